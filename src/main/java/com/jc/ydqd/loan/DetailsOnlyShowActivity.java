/*
 * Loads one application's details by the applyId passed in the intent, renders them through
 * DetailsUiHelper, and lets the user favorite or unfavorite it, dial the client, or act on choices
 * made in DetailsDialog. onCreate reads the extras, binds the views, starts the detail request and
 * then builds the dialog. The reply handler fills the shared data field, redraws, may blur a
 * covering view, shows the dialog for alert states and creates the payment and query helpers. The
 * detail, favorite and grab requests all take their userId and applyId pair from getRequesMap.
 */
package com.jc.ydqd.loan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jc.ydqd.R;
import com.jc.ydqd.auth.UserAuthActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.helper.DetailsQureyHelper;
import com.jc.ydqd.helper.DetailsUiHelper;
import com.jc.ydqd.helper.PayDuoTouJieDaiHelper;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import net.qiujuer.genius.blur.StackBlur;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 只用于查看详情
 * 没有回访 录单等功能
 */
public class DetailsOnlyShowActivity extends BaseActivity {
    private TextView name;
    private TextView time;
    private TextView zone; //区域
    private TextView salary;
    private TextView iv_save;
    private TextView amount;
    private TextView amount_;
    private TextView deadline;
    private TextView qiangdan;
    private TextView sourceTypeName;
    private TextView tv0;
    private TextView age;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv8_;
    private TextView tv9;
    private TextView tv10;
    private TextView tv11;
    private ImageView pull;

    private TextView myPhoneText;
    private TextView myButtonCall;
    private RelativeLayout bottomButtonRoot;

    /**
     * Guards save(): false while a favorite request is in flight, so repeated taps send nothing.
     * Every reply and error set it back to true.
     */
    boolean canSave = true;

    /**
     * Read from the launching intent; sent with each request built by getRequesMap and passed to
     * the payment helper.
     */
    String applyId;
    /**
     * Parsed detail reply, null until getData succeeds; the click handlers and displace check for
     * null before using it.
     */
    DetailsUiHelper.DetailsBean data;
    /**
     * Set from the isBinary extra; it chooses the detail request code in getData and whether the
     * call button is shown.
     */
    private boolean isBinaryZone = false;
    /**
     * Built in onCreate after getData has started; the detail reply handler and the grab handler
     * show it by type.
     */
    DetailsDialog detailsDialog;
    DetailsQureyHelper detailsQureyHelper;
    DetailsUiHelper uiHelper;

    @Override
    public void back(View v) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        applyId = getIntent().getStringExtra("applyId");
        isBinaryZone = getIntent().getBooleanExtra("isBinary", false);
        // Hidden on this view-only page.
        findViewById(R.id.zhihuan).setVisibility(View.GONE);

        initView();
        getData();
        // Dialog choices: 0 opens the payment page, 1 the auth page, 2 sends the grab request, 14
        // starts the helper payment and 4 tries a swap; any other type does nothing.
        detailsDialog = new DetailsDialog(getDecorView(), new DetailsDialog.AffirmListener() {
            @Override
            public void affirm(int type) {
                switch (type) {
                    case 0:
                        startActivity(new Intent(getBaseContext(), PayBeforeActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getBaseContext(), UserAuthActivity.class));
                        break;
                    case 2:
                        vip();
                        break;
                    case 14:
                        // The helper exists only after the detail reply has arrived, so an earlier
                        // choice 14 is ignored.
                        if (payDuoTouJieDaiHelper != null) {
                            payDuoTouJieDaiHelper.pay();
                        }
                        break;
                    case 4:
                        displace();
                        break;
                }
            }
        });
    }

    private void initView() {
        name = findViewById(R.id.name);
        time = findViewById(R.id.time);
        zone = findViewById(R.id.zone);
        salary = findViewById(R.id.salary);
        iv_save = findViewById(R.id.iv_save);
        amount = findViewById(R.id.amount);
        amount_ = findViewById(R.id.amount_);
        deadline = findViewById(R.id.deadline);
        qiangdan = findViewById(R.id.qiangdan);
        // The qiangdan view gets a fixed message instead of a live label, since this page does not
        // grab.
        qiangdan.setText("客户已走丢..");
        sourceTypeName = findViewById(R.id.sourceTypeName);
        tv0 = findViewById(R.id.tv0);
        age = findViewById(R.id.age);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        tv7 = findViewById(R.id.tv7);
        tv8 = findViewById(R.id.tv8);
        tv8_ = findViewById(R.id.tv8_);
        tv9 = findViewById(R.id.tv9);
        tv10 = findViewById(R.id.tv10);
        tv11 = findViewById(R.id.tv11);
        pull = findViewById(R.id.pull);

        // These rows are forced visible here, whatever their state in the layout.
        tv5.setVisibility(View.VISIBLE);
        tv6.setVisibility(View.VISIBLE);
        tv7.setVisibility(View.VISIBLE);
        tv8.setVisibility(View.VISIBLE);
        tv11.setVisibility(View.VISIBLE);

        // Chooses the request by the current flag: 0 adds a favorite, anything else removes it.
        // Taps before the details load do nothing.
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    if (data.getIsFravorite() == 0) {
                        save(Urls.APP_FAVORITE_CLIENT);
                    } else {
                        save(Urls.APP_REMOVE_FAVORITE);
                    }
                }
            }
        });

        myPhoneText = findViewById(R.id.call);
        myButtonCall = findViewById(R.id.my_btn_call);
        // The call button appears only for the binary zone; the bottom button row is hidden in
        // every case.
        if (isBinaryZone) {
            myButtonCall.setVisibility(View.VISIBLE);
        } else {
            myButtonCall.setVisibility(View.GONE);
        }
        bottomButtonRoot = findViewById(R.id.bottom_button_root);
        bottomButtonRoot.setVisibility(View.GONE);
    }

    //收藏
    public void save(final String func) {
        // A second tap while a request is pending returns here without sending anything.
        if (!canSave)
            return;
        canSave = false;

        Map<String, String> map = getRequesMap();
        MyHttp.post(new Requests(func, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    final int code = jsonObject.getInt("code");
                    // The flag change and the redraw run on the main thread because they touch
                    // views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only code 0 flips the flag. For example, adding a favorite while the
                            // flag is 0 sets it to 1 and redraws. Any other code leaves the flag
                            // unchanged but still re-enables saving.
                            if (code == 0) {
                                if (func.equals(Urls.APP_FAVORITE_CLIENT)) {
                                    data.setIsFravorite(1);
                                    toast("收藏成功");
                                } else {
                                    data.setIsFravorite(0);
                                    toast("取消收藏成功");
                                }
                                setData();
                            }
                            canSave = true;
                        }
                    });
                } catch (Exception e) {
                    // A body that fails to parse goes through onError, so saving is re-enabled and
                    // the failure toast is shown.
                    onError(response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                canSave = true;
                if (func.equals(Urls.APP_FAVORITE_CLIENT)) {
                    toast("收藏失败");
                } else {
                    toast("取消收藏失败");
                }
            }
        });
    }


    //布局中的点击回调，此页面不处理
    public void kefu(View view) {
    }

    /**
     * 弹窗确认后拨打客户电话
     */
    public void vip(View view) {
        // Returns quietly when the details have not loaded or the phone is empty, so no dialog
        // opens with nothing to dial.
        if (data == null) return;
        final String telNum = data.getPhone();
        if (TextUtils.isEmpty(telNum)) return;
        // The dialog cannot be cancelled by tapping outside it, so the user must choose dial or
        // cancel.
        new AlertDialog.Builder(this)
                .setTitle("一键拨号")
                .setMessage(telNum)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        //建立拨打电话的Action，其中uri是带拨打电话号码的
                        Uri uri = Uri.parse("tel:" + telNum);
                        Intent intent = new Intent();
                        // ACTION_DIAL opens the dialer with the number filled in and needs no
                        // permission, as the other dial buttons do.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //请求抢单接口
    public void vip() {
        // Sends the grab request with the same userId and applyId as the detail request.
        Map<String, String> map = getRequesMap();
        MyHttp.post(new Requests(Urls.APP_GRAB_APPLY, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    // Codes 101 and 103 open dialog type 0, and confirming that dialog opens the
                    // payment page.
                    if (code == 101 || code == 103) {
                        detailsDialog.show(0);
                    } else if (code == 0) {
                        // A code of 0 closes the page only when the message contains the success
                        // text; otherwise nothing visible happens.
                        if (jsonObject.getString("message").contains("抢单成功")) {
                            handlerToast("抢单成功，请前往我的客户查看");
                            finish();
                        }
                    } else if (code == 3) {
                        toast("该客户已走丢...");
                    }
                    else if (code == 104) {
                        toast(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 此页面不支持换单
     */
    public void displace(View view) {
    }

    /**
     * Null until the detail reply arrives; choice 14 in the dialog checks it for that reason.
     */
    PayDuoTouJieDaiHelper payDuoTouJieDaiHelper;

    /**
     * Builds a new map on each call, so callers can add keys without affecting other requests.
     */
    public Map<String, String> getRequesMap() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", ((MyApp) getApplication()).getUserBean().getUserId());
        map.put("applyId", applyId);
        return map;
    }

    public void getData() {
        String function;
        // The binary zone uses the fixed request code "1095"; every other case uses the standard
        // detail code.
        if (isBinaryZone) {
            function = "1095";
        } else {
            function = Urls.APP_GET_APPLY_INFO;
        }
        Map<String, String> map = getRequesMap();
        MyHttp.post(new Requests(function, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A reply without a result object throws here, and the exception is only
                    // printed, so the page stays empty.
                    data = GsonTools.fromJson(jsonObject.getJSONObject("result").toString(), DetailsUiHelper.DetailsBean.class);
                    runOnUiThread(() -> {
                        setData();


                        if (data != null) {
                            // When hide_status is 1, the view with id blur is covered with a
                            // blurred snapshot of its parent.
                            if (data.hide_status == 1) {
                                View tv_hide = findViewById(R.id.blur);
                                View parent = (View) tv_hide.getParent();
                                // Posted so the snapshot is taken after layout, when the parent
                                // has a size and content to draw.
                                parent.post(() -> {
                                    parent.setDrawingCacheEnabled(true);
                                    parent.buildDrawingCache();
                                    // The cached bitmap is copied before the drawing cache is
                                    // disabled, because disabling it discards that bitmap.
                                    Bitmap bitmap = Bitmap.createBitmap(parent.getDrawingCache());
                                    parent.setDrawingCacheEnabled(false);
                                    Bitmap blurBitmap = StackBlur.blurNatively(bitmap, 20, false);
                                    tv_hide.setBackground(new BitmapDrawable(blurBitmap));
                                });

                                //拦截点击
                                tv_hide.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });

                            }
                            // An alert_status of 1 opens dialog type 1 (auth page) and 2 opens
                            // type 0 (payment page). Other values show no dialog.
                            if (data.alert_status == 1) {
                                detailsDialog.show(1);
                            }
                            if (data.alert_status == 2) {
                                detailsDialog.show(0);
                            }
                        }

                        if (data != null) {
                            // Built only once the credit fields are known; the query helper below
                            // depends on it.
                            payDuoTouJieDaiHelper = new PayDuoTouJieDaiHelper(data.creditSwitchStatus,
                                    data.creditOrderPriceShow, data.creditPrice, getMyApp().getUserBean().getUserId(),
                                    applyId,
                                    detailsDialog,
                                    DetailsOnlyShowActivity.this,
                                    DetailsOnlyShowActivity.this);
                            detailsQureyHelper = new DetailsQureyHelper(findViewById(R.id.query), data.applyId, payDuoTouJieDaiHelper);
                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 换单操作
     */
    public void displace() {
        // Only an application with status 2 can be swapped; every other status gets the refusal
        // toast at once.
        if (data != null && data.status == 2) {
            // This request carries no parameters and uses a plain callback, and only code 0 opens
            // the swap page.
            MyHttp.post(new Requests(Urls.APP_SUBSTITUTION_REQUEST), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            // Starting the activity runs on the main thread, passing the loaded
                            // applyId to DisplaceActivity.
                            runOnUiThread(() -> {
                                Intent intent = new Intent(getBaseContext(), DisplaceActivity.class);
                                intent.putExtra("applyId", data.getApplyId());
                                startActivity(intent);
                            });


                        } else {
                            handlerToast("sorry,此单已经不能被置换了");
                        }

                    } catch (Exception e) {
                        handlerToast("sorry,程序员开小差了...");
                        e.printStackTrace();
                    }
                }
            });
        } else {
            toast("sorry,此单已经不能被置换了");
        }
    }


    public void setData() {
        // The helper is created on the first call and reused afterwards. It redraws the whole
        // content view from data after loading and after each favorite change.
        if (uiHelper == null) {
            uiHelper = new DetailsUiHelper();
        }
        uiHelper.setUiHelperData(findViewById(android.R.id.content), data);
    }
}
