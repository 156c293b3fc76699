/*
 * Requests the support contact on open and shows it. Name, hours, online state, QQ and WeChat go
 * into one text, the phone number into its own view, and the QR code image is loaded with Glide. A
 * reply with a non-zero code only shows its message.
 */
package com.jc.ydqd.center.leaguer;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.databinding.ActivityServiceBinding;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 客服: func 1033 answers {name, phone, qq, wx, time, online, qrCode}.
 */
public class ServiceActivity extends BaseActivity {
    private ActivityServiceBinding binding;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The top image acts as a second back button.
        binding.ivTop.setOnClickListener(this::back);
        MyHttp.post(new Requests(Urls.APP_GET_CUSTOMER_SERVICE_INFO), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") != 0) {
                        toast(object.optString("message"));
                        return;
                    }
                    JSONObject r = object.getJSONObject("result");
                    // getString and getInt throw on any missing key, so a partial result leaves
                    // every view empty and only prints the stack trace; online 1 shows 在线 and any
                    // other value 离线.
                    binding.tv1.setText(r.getString("name") + "  " + r.getString("time")
                            + (r.getInt("online") == 1 ? "  在线" : "  离线") + "\nQQ: " + r.getString("qq") + "\n微信: " + r.getString("wx"));
                    binding.phone.setText(r.getString("phone"));
                    // Glide is bound to this activity, so the load stops when the activity is
                    // destroyed.
                    Glide.with(ServiceActivity.this).load(r.getString("qrCode")).into(binding.iv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
