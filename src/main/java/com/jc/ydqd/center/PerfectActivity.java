/*
 * Loads the user's stored profile, lets the user edit it, and submits it once every field and
 * image is present. getData fills the form and the image state from the reply. The ID photo screen
 * returns its values through onActivityResult, while the badge and card images are uploaded here
 * and replaced by the returned url. The fields ending in an underscore hold what will be submitted
 * and drive the three green marks through showGreen. The review status isCheck decides whether the
 * ID photos stay editable and whether the submit button is shown.
 */
package com.jc.ydqd.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.center.perfect.BadgeActivity;
import com.jc.ydqd.center.perfect.CardActivity;
import com.jc.ydqd.center.perfect.IDnumberActivity;
import com.jc.ydqd.databinding.ActivityPerfectBinding;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.jc.ydqd.views.PickerViewHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善资料: name, ID number, organisation and city, the three ID photos (IDnumberActivity, 4001),
 * badge (BadgeActivity, 8000) and card (CardActivity, 8001). Loads 1069, submits 1007.
 */
public class PerfectActivity extends BaseActivity implements PickerViewHelper.CityListener {
    private ActivityPerfectBinding binding;
    /**
     * Review status from the load reply: 1 and 2 hide the submit button and lock the ID photos, 3
     * shows the resubmit notice, and other values show neither.
     */
    private int isCheck;
    /**
     * id0 to id2 go to and come back from IDnumberActivity; id0_ to id2_ and zizhi0_/zizhi1_ are
     * the values submitted, and null means not yet provided, which showGreen and commit both test.
     */
    private String id0, id1, id2, id0_, id1_, id2_, zizhi0_, zizhi1_;
    /**
     * These start empty, so commit's cityCode check fails until the load reply or the picker sets
     * a code.
     */
    private String province = "", provinceCode = "", city = "", cityCode = "";

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPerfectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The picker reports the choice through choseCity, which this activity implements.
        PickerViewHelper picker = new PickerViewHelper(this, getMyApp().getProvinces());
        picker.setCityListener(this);
        binding.city.setOnClickListener(v -> picker.showView());
        binding.click0.setOnClickListener(v -> {
            // Under review or approved (isCheck 1 or 2), click is empty, so every *_is_click extra
            // is empty and shenhetongguo is "1"; otherwise click is "1" and shenhetongguo is
            // empty.
            String click = isCheck == 1 || isCheck == 2 ? "" : "1";
            startActivityForResult(new Intent(this, IDnumberActivity.class)
                    .putExtra("id0", id0).putExtra("id1", id1).putExtra("id2", id2)
                    .putExtra("id0_is_click", click).putExtra("id1_is_click", click).putExtra("id2_is_click", click)
                    .putExtra("shenhetongguo", click.isEmpty() ? "1" : ""), 4001);
        });
        // These screens return a local file path, which upImage uploads.
        binding.click1.setOnClickListener(v -> startActivityForResult(new Intent(this, BadgeActivity.class), 8000));
        binding.click2.setOnClickListener(v -> startActivityForResult(new Intent(this, CardActivity.class), 8001));
        binding.perfect.setOnClickListener(v -> commit());
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_USER_INFO_CHECK_DETAFAL, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject r = new JSONObject(response.body()).getJSONObject("result");
                    // optInt and optString give 0 and "" for missing keys, so a new user gets an
                    // empty form with isCheck 0.
                    isCheck = r.optInt("isCheck");
                    binding.editName.setText(r.optString("userName"));
                    binding.editId.setText(r.optString("idNumber"));
                    binding.editCName.setText(r.optString("orgName"));
                    binding.editType.setText(r.optString("orgType"));
                    province = r.optString("province");
                    provinceCode = r.optString("provinceCode");
                    city = r.optString("city");
                    cityCode = r.optString("cityCode");
                    binding.city.setText(city);
                    // Shown and submitted ID values start equal; empty strings become null so
                    // showGreen and commit treat them as missing.
                    id0 = id0_ = empty(r.optString("sfzzmImg"));
                    id1 = id1_ = empty(r.optString("sfzfmImg"));
                    id2 = id2_ = empty(r.optString("sfzscImg"));
                    zizhi0_ = empty(r.optString("zzzmGpImg"));
                    zizhi1_ = empty(r.optString("zzzmMpImg"));
                    showGreen();
                    if (isCheck == 1 || isCheck == 2) {
                        binding.msg.setText(isCheck == 1 ? "资料审核中" : "资料已通过审核");
                        binding.msg.setVisibility(View.VISIBLE);
                        binding.perfect.setVisibility(View.GONE);
                    } else if (isCheck == 3) {
                        binding.msg.setText("资料未通过审核，请修改后重新提交");
                        binding.msg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps both null and "" to null, so each image field has a single missing value.
     */
    private static String empty(String s) {
        return TextUtils.isEmpty(s) ? null : s;
    }

    private void showGreen() {
        // The ID mark needs all three photos; e.g. two of three gives INVISIBLE, which keeps the
        // mark's layout space, unlike GONE.
        binding.click0Green.setVisibility(id0_ != null && id1_ != null && id2_ != null ? View.VISIBLE : View.INVISIBLE);
        binding.click1Green.setVisibility(zizhi0_ != null ? View.VISIBLE : View.INVISIBLE);
        binding.click2Green.setVisibility(zizhi1_ != null ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned intent nothing changes.
        if (data == null) return;
        // Both the request code and the child's result code must match, so a result with any other
        // code is ignored even when it carries data.
        if (requestCode == 4001 && resultCode == 4001) {
            id0 = data.getStringExtra("id0");
            id1 = data.getStringExtra("id1");
            id2 = data.getStringExtra("id2");
            id0_ = data.getStringExtra("id0_");
            id1_ = data.getStringExtra("id1_");
            id2_ = data.getStringExtra("id2_");
            showGreen();
        } else if (requestCode == 8000 && resultCode == 8000) {
            upImage(0, data.getStringExtra("zizhi0"));
        } else if (requestCode == 8001 && resultCode == 8001) {
            upImage(1, data.getStringExtra("zizhi1"));
        }
    }

    private void upImage(int index, String path) {
        // Sends the file as the imgData part next to an empty json part; until the reply arrives
        // the old value stays, so commit may still find it null.
        OkGo.<String>post(Urls.uploadImage())
                .params("json", "{}")
                .params("imgData", new File(path))
                .execute(new MyHttp.MyStringCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String url = new JSONObject(response.body()).getJSONObject("result").getString("url");
                            // Index 0 sets the badge url, any other index the card url.
                            if (index == 0) zizhi0_ = url;
                            else zizhi1_ = url;
                            showGreen();
                        } catch (Exception e) {
                            // A reply without result.url counts as a failed upload and shows the
                            // retry toast.
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("上传失败,请重新选择,完成上传");
                    }
                });
    }

    @Override
    public void choseCity(String str) {
        // The picked text is province-city with an optional county; getCityMap gives the codes for
        // those names, index 0 for the province and index 1 for the city.
        String[] list = str.split("-");
        List<Integer> codes = getMyApp().getCityMap(list[0], list[1], list.length > 2 ? list[2] : "");
        province = list[0];
        // For the placeholder cities 市辖区 and 县 the province name is used as the city; e.g. picking
        // province P with city 县 sends city P, and cityCode then equals provinceCode.
        city = "市辖区".equals(list[1]) || "县".equals(list[1]) ? list[0] : list[1];
        provinceCode = codes.size() > 0 ? "" + codes.get(0) : "";
        // A missing code leaves an empty string, which commit rejects as no city chosen.
        cityCode = city.equals(province) ? provinceCode : codes.size() > 1 ? "" + codes.get(1) : "";
        binding.city.setText(city);
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void commit() {
        // Checks stop at the first failure, with its own toast, in this order: empty text field,
        // ID number not 18 characters, no city code, any ID photo missing, badge or card missing.
        if (text(binding.editName).isEmpty() || text(binding.editId).isEmpty()
                || text(binding.editCName).isEmpty() || text(binding.editType).isEmpty()) {
            toast("请完整填写资料");
            return;
        }
        if (text(binding.editId).length() != 18) {
            toast("身份证号码有误");
            return;
        }
        if (cityCode.isEmpty()) {
            toast("请选择所在城市");
            return;
        }
        if (id0_ == null || id1_ == null || id2_ == null) {
            toast("请上传身份证照片");
            return;
        }
        if (zizhi0_ == null || zizhi1_ == null) {
            toast("请上传工牌和名片");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        map.put("phone", getMyApp().getUserBean().getTel());
        map.put("name", text(binding.editName));
        // The same name is sent under both name and userName.
        map.put("userName", text(binding.editName));
        map.put("idNumber", text(binding.editId));
        map.put("orgName", text(binding.editCName));
        map.put("orgType", text(binding.editType));
        map.put("province", province);
        map.put("provinceCode", provinceCode);
        map.put("city", city);
        map.put("cityCode", cityCode);
        map.put("sfzzmImg", id0_);
        map.put("sfzfmImg", id1_);
        map.put("sfzscImg", id2_);
        map.put("zzzmGpImg", zizhi0_);
        map.put("zzzmMpImg", zizhi1_);
        MyHttp.post(new Requests(Urls.APP_SHIMING_APPROVE, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    toast(object.getString("message"));
                    // Only code 0 closes the screen; any other code shows the server message and
                    // leaves the form open for correction.
                    if (object.getInt("code") == 0) finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
