/*
 * Sends login requests through MyHttp and reports each outcome to the LoginI given to the
 * constructor. Password login and SMS login pass the raw response to loginSuccess. Code login
 * first posts the image-code check and calls smsLogin only when that response has code 0. smsLogin
 * reads its fields from getSmsMap when it sends. Failed requests and unparseable bodies end in a
 * toast through loginI.
 */
package com.jc.ydqd.login;

import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginPre {

    /**
     * Set once in the constructor; every request result in this class is reported through it.
     */
    private final LoginI loginI;

    public LoginPre(LoginI loginI) {
        this.loginI = loginI;
    }

    public void loginPassword(Map<String, String> map, MyHttp.ProgressListener progressListener) {
        MyHttp.post(Urls.login_password(), new Requests(Urls.APP_PW_LOGIN, map), new MyHttp.MyStringCallback(progressListener) {
            @Override
            public void onSuccess(Response<String> response) {
                loginI.loginSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loginI.toast("登录失败");
            }
        });
    }

    public void checkMapCode(Map<String, Object> map, final MyHttp.ProgressListener progressListener) {
        MyHttp.post(Urls.login_code(), new Requests(Urls.APP_YZM_LOGIN, map), new MyHttp.MyStringCallback(progressListener) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that is not JSON or has no int code throws here and is routed to onError,
                // so the user still sees the login-failed toast.
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The same progressListener is passed on, so the second request reports to
                        // the same progress UI as the first.
                        smsLogin(progressListener);
                    } else {
                        loginI.toast("图形验证码输入有误");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loginI.toast("登录失败");
            }
        });
    }

    public void smsLogin(MyHttp.ProgressListener progressListener) {
        // Unlike the other requests, no URL is passed, and the SMS fields are fetched from the
        // view at this moment, so they reflect the input at the time the image code was accepted.
        MyHttp.post(new Requests(Urls.APP_YZM_LOGIN, loginI.getSmsMap()), new MyHttp.MyStringCallback(progressListener) {
            @Override
            public void onSuccess(Response<String> response) {
                loginI.loginSuccess(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loginI.toast("登录失败");
            }
        });
    }


    // 获取图形验证码
    public void getImageCode(MyHttp.ProgressListener progressListener) {
        HLog.v("aaaaa",Urls.getImageCode());
        MyHttp.post(Urls.getImageCode(), new Requests(Urls.APP_SEND_MAP_CODE), new MyHttp.MyStringCallback(progressListener) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Both values are read with getString, so a missing bs or code key throws and
                    // falls to onError, which shows the refresh-image toast.
                    Map map = new HashMap();
                    map.put("bs", jsonObject.getString("bs"));
                    map.put("code", jsonObject.getString("code"));//返回的code
                    loginI.getImageCodeSucc(map);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loginI.toast("网络不给力，点击刷新图片验证码");
            }
        });
    }
}
