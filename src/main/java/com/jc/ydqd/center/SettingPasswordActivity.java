/*
 * Resets the password from a phone number, an SMS code and a new password typed twice. The
 * get-code button checks the phone length in getTag and posts the phone to the SMS endpoint,
 * toasting only on a code of "0". The confirm button requires all four fields and matching
 * passwords, then posts userName, password and code through ParamsBean. It finishes on code 0 and
 * otherwise shows the server's message.
 */
package com.jc.ydqd.center;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GetCodeListener;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPasswordActivity extends BaseActivity {
    private EditText code;
    private TextView getCode;
    private EditText phone;
    private EditText passWord;
    private EditText passWord_;
    private TextView make_sure;
    boolean tag = true;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        getCode = findViewById(R.id.getCode);
        code = findViewById(R.id.code);
        phone = findViewById(R.id.phone);
        passWord_ = findViewById(R.id.passWord_);
        passWord = findViewById(R.id.passWord);
        make_sure = findViewById(R.id.make_sure);
        // The listener has two hooks: getTag checks the input and click sends the code request.
        getCode.setOnClickListener(new GetCodeListener() {
            @Override
            public void click(View v) {
                Map map = new HashMap<>();
                map.put("phone", phone.getText().toString());
                MyHttp.post(new Requests(Urls.APP_SEND_SMS_CODE, map), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // result stays null when the body is not JSON, and the check below then
                        // returns without any message.
                        JSONObject result = null;
                        try {
                            result = new JSONObject(response.body());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(response==null||response.body()==null||result==null){
                            return;
                        }
                        try {
                            // Compares the code as a string, so only "0" toasts success; any other
                            // code, or a missing one caught below, shows nothing.
                            if (result.getString("code").equals("0")) {
                                handlerToast(("验证码发送成功"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public boolean getTag() {
                String phoneStr = phone.getText().toString();
                // Checks length only: exactly 11 characters of any kind pass, while 10 or 12 show
                // the toast and return false.
                if (phoneStr.isEmpty() || phoneStr.length() != 11) {
                    toast("请输入正确手机号");
                    return false;
                }
                return true;
            }
        });

        make_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneStr = phone.getText().toString();
                String codeStr = code.getText().toString();
                String passWordStr = passWord.getText().toString();
                String passWordSureStr = passWord_.getText().toString();

                // Each field must be non-empty; spaces count as content since nothing is trimmed.
                if (phoneStr.isEmpty() || codeStr.isEmpty() || passWordStr.isEmpty() || passWordSureStr.isEmpty()) {
                    toast("请完整输入信息");
                } else {
                    // Exact, case-sensitive match of the two password fields.
                    if(passWordStr.equals(passWordSureStr)){
                        // Unlike the SMS request, this one carries its parameters as a ParamsBean
                        // set on the Requests object instead of a map.
                        Requests requests = new Requests(Urls.APP_SET_PW);
                        ParamsBean paramsBean = new ParamsBean();
                        paramsBean.setCode(codeStr);
                        paramsBean.setPassword(passWordStr);
                        paramsBean.setUserName(phoneStr);
                        requests.setParams(paramsBean);
                        MyHttp.post(requests, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    JSONObject result = new JSONObject(response.body());
                                    String  message = result.getString("message");
                                    int code = result.getInt("code");
                                    // Code 0 shows the server message and closes the screen; any
                                    // other code shows the message and keeps the input for another
                                    // try.
                                    if(code==0){
                                        toast(message);
                                        finish();
                                    }else{
                                        toast(message);
                                    }
                                } catch (Exception e) {
                                    // A body that is not JSON or lacks "message" or "code" is only
                                    // logged, with no toast.
                                    e.printStackTrace();
                                }

                            }
                        });
                    }else{
                        toast("两次密码不一致");
                    }
                }
            }
        });
    }

    public void sure(View view) {
    }

    public void codeError(String msg) {
    }

    /**
     * Holds the three values for the set-password request; the phone number goes in as userName.
     */
    class ParamsBean {

        private String userName;
        private String password;
        private String code;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
