/*
 * Runs the first step of changing the account's phone number: it shows the current number, sends a
 * code to that number when asked, and checks the entered code before going on. Both requests go
 * through MyHttp.post with the stored number as "phone". Only a result status of 1 from the check
 * opens Change2 and closes this screen, so Change2 is reached only after the current number has
 * been verified.
 */
package com.jc.ydqd.center.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GetCodeListener;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Change1 extends BaseActivity {

    EditText sms;
    TextView next, getsms, tv1;
    /**
     * Current number, read once in onCreate from the app's user bean; both requests send it, so
     * the user never types it here.
     */
    String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change1);
        sms = findViewById(R.id.et_sms);
        next = findViewById(R.id.tv_next);
        getsms = findViewById(R.id.tv_getsms);
        tv1 = findViewById(R.id.tv1);
        num = getMyApp().getUserBean().getTel();
        tv1.setText("更换手机号需要先验证您的手机号" + num);
        next.setOnClickListener(view -> {
            // Only empty text is blocked; any other text, even spaces, is sent to check unchanged.
            if (TextUtils.isEmpty(sms.getText().toString())) {
                toast("请输入短信验证码");
                return;
            }
            check();
        });
        GetCodeListener listener = new GetCodeListener() {
            @Override
            public boolean getTag() {
                return true;
            }

            @Override
            public void click(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("phone", num);
                // The success handler only shows a toast; a body that is not JSON or has no "code"
                // key throws, is printed in the catch, and the user sees nothing.
                MyHttp.post(new Requests(1083, map), new MyHttp.MyStringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            String code = json.getString("code");
                            if ("0".equals(code)) {
                                handlerToast("验证码发送成功");
                            } else {
                                handlerToast("验证码发送失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        getsms.setOnClickListener(listener);
    }

    @Override
    public void back(View view) {
        finish();
    }

    private void check() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", num);
        map.put("smsCode", sms.getText().toString());
        MyHttp.post(new Requests(1081, map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    String message = null;
                    // message stays null when the body has no "message" key, and that null is what
                    // the else branch passes to toast.
                    if (json.has("message")) {
                        message = json.getString("message");
                    }
                    JSONObject result = json.getJSONObject("result");
                    int status = result.getInt("status");
                    // Calling finish after starting Change2 removes this step from the back stack,
                    // so pressing back in Change2 does not come back here.
                    if (status == 1) {
                        startActivity(new Intent(context, Change2.class));
                        finish();
                    } else {
                        toast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
