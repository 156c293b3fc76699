/*
 * Runs the second step of the phone change: the user types a new number, asks for a code to be
 * sent to it, and submits the old number, the new number and the code together. A status of 1
 * shows a success toast and calls exit, which resets the app and starts again from SplashActivity.
 * Statuses 2 and 3 show the server's message, and any other status does nothing. No field is
 * checked before sending, so empty text is sent unchanged.
 */
package com.jc.ydqd.center.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.SplashActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GetCodeListener;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Change2 extends BaseActivity {

    EditText smsCode, phone;
    TextView getsms, commit;
    /**
     * Current number from the user bean; it is sent as "phone", with the new number sent as
     * "newsPhone".
     */
    String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change2);
        smsCode = findViewById(R.id.et_sms);
        phone = findViewById(R.id.et_new);
        getsms = findViewById(R.id.tv_getsms);
        commit = findViewById(R.id.tv_commit);
        num = getMyApp().getUserBean().getTel();
        GetCodeListener listener = new GetCodeListener() {
            @Override
            public boolean getTag() {
                return true;
            }

            @Override
            public void click(View view) {
                Map<String, Object> map = new HashMap<>();
                // Unlike Change1, the code goes to the number typed in et_new, read when the
                // button is clicked, so the new number must be entered before asking for a code.
                map.put("phone", phone.getText().toString());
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
        commit.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", num);
            map.put("newsPhone", phone.getText().toString());
            map.put("smsCode", smsCode.getText().toString());
            MyHttp.post(new Requests(1082, map), new MyHttp.MyStringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        // result and status are read before message, so a body without "result"
                        // goes straight to the catch and shows no toast.
                        JSONObject result = json.getJSONObject("result");
                        int status = result.getInt("status");
                        String message = null;
                        if (json.has("message")) {
                            message = json.getString("message");
                        }
                        // Cases 2 and 3 share one toast; any other status passes through the
                        // switch with no effect.
                        switch (status) {
                            case 1:
                                toast("更换成功");
                                exit();
                                break;
                            case 2:
                            case 3:
                                toast(message);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Calls the app-level exit, sets result code 1001, then opens SplashActivity with NEW_TASK
     * plus CLEAR_TASK. CLEAR_TASK finishes the activities already in the task, this one included,
     * which is why the method has no finish call of its own.
     */
    public void exit() {
        getMyApp().exit();
        setResult(1001);
        Intent i = new Intent(getBaseContext(), SplashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
