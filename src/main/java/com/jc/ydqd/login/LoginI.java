/*
 * Callback contract through which LoginPre reads SMS login fields and reports results to its
 * screen.
 */
package com.jc.ydqd.login;

import com.lzy.okgo.model.Response;

import java.util.Map;

public interface LoginI {
    Map<String, String> getSmsMap();

    void getImageCodeSucc(Map<String, String> map);

    void loginSuccess(Response<String> response);

    void toast(String s);
}
