/*
 * Shows the user's VIP level and leads to the two-step page. getLevel posts request 1028 and maps
 * the returned vip number to a name and an icon. The upgrade and change buttons both start
 * NewUpVipTwoActivity, told apart only by the type_int extra.
 */
package com.jc.ydqd.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.databinding.ActivityUpVipNewBinding;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * VIP upgrade page: shows the current level (1028); upgrade and change lead to NewUpVipTwoActivity
 * with type_int 1 and 2.
 */
public class NewUpVipActivity extends BaseActivity {
    private ActivityUpVipNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpVipNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvUp.setOnClickListener(v -> two(1));
        binding.tvChange.setOnClickListener(v -> two(2));
        getLevel();
    }

    /**
     * typeInt 1 comes from the upgrade button and 2 from the change button; the next screen
     * receives it as type_int.
     */
    private void two(int typeInt) {
        Intent intent = new Intent(context, NewUpVipTwoActivity.class);
        intent.putExtra("type_int", typeInt);
        startActivity(intent);
    }

    private void getLevel() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(1028, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        int vip = jsonObject.getJSONObject("result").getInt("vip");
                        // Indexed by vip: 0 and 1 share the first icon, and 3 and 4 both show the
                        // diamond name and icon.
                        String[] names = {"普通用户", "普通会员", "黄金会员", "钻石会员", "钻石会员"};
                        int[] icons = {R.mipmap.new_vip_one, R.mipmap.new_vip_one, R.mipmap.new_vip_two, R.mipmap.new_vip_three, R.mipmap.new_vip_three};
                        // A vip outside 0 to 4 leaves the laid-out name and icon as they are
                        // instead of indexing past the arrays.
                        if (vip >= 0 && vip < names.length) {
                            binding.tvVip.setText(names[vip]);
                            binding.ivVip.setImageResource(icons[vip]);
                        }
                    } else {
                        toast(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    // Any failure, in parsing or otherwise, is only printed, and the level views
                    // keep their layout values.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}
