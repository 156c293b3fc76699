/*
 * Exercises LoginPre directly, with no activity, through a stub LoginI whose loginSuccess parses
 * each response body into the shared reply field. Every call is followed by await, which waits for
 * a reply and then clears it, so two calls in one test never read each other's answer. The
 * password test checks both the server's failure message and the parsed UserBean. The SMS test
 * first requests a code through MyHttp with request "1005", then checks a wrong code and the
 * issued one.
 */
package com.jc.ydqd.login;

import static org.junit.Assert.assertEquals;

import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginPreTest {
    private Backend backend;
    /**
     * Returned by the stub's getSmsMap, so smsLogin takes the user name and code from whatever the
     * test puts here before calling it.
     */
    private final Map<String, String> sms = new HashMap<>();
    /**
     * Set by loginSuccess and reset by await; null means no answer has arrived yet.
     */
    private JSONObject reply;

    private final LoginI screen = new LoginI() {
        public Map<String, String> getSmsMap() { return sms; }
        public void getImageCodeSucc(Map<String, String> map) { }
        public void loginSuccess(Response<String> response) {
            try {
                reply = new JSONObject(response.body());
            } catch (Exception e) {
                // A body that is not JSON fails the test at once instead of leaving reply null
                // while await keeps polling.
                throw new AssertionError(e);
            }
        }
        public void toast(String s) { }
    };

    @Before
    public void setUp() {
        backend = Backend.start();
    }

    private JSONObject await() {
        Wait.until(() -> reply != null);
        JSONObject r = reply;
        // Cleared so that the next await waits for a new reply rather than returning this one
        // again.
        reply = null;
        return r;
    }

    @Test
    public void passwordLoginAnswersTheUserOrTheServersMessage() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("userName", "13800000001");
        map.put("password", "wrong");
        LoginPre pre = new LoginPre(screen);
        pre.loginPassword(map, null);
        JSONObject r = await();
        assertEquals(1, r.getInt("code"));
        assertEquals("手机号或密码错误", r.getString("message"));

        map.put("password", "123456");
        pre.loginPassword(map, null);
        r = await();
        assertEquals(0, r.getInt("code"));
        UserBean user = GsonTools.fromJson(r.getString("result"), UserBean.class);
        assertEquals("10001", user.getUserId());
        assertEquals("13800000001", user.getTel());
    }

    @Test
    public void smsLoginChecksTheIssuedCode() throws Exception {
        boolean[] sent = new boolean[1];
        // Requests the SMS code directly; sent flips only when the callback reports success, and
        // the issued code is then read back from the backend.
        MyHttp.post(new Requests("1005", java.util.Collections.singletonMap("phone", "13800000002")), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                sent[0] = true;
            }
        });
        Wait.until(() -> sent[0]);
        String code = backend.lastCode("13800000002");
        sms.put("userName", "13800000002");
        // Same rule as on the screen test: "111111" if the issued code is "000000", otherwise
        // "000000", so this code is always wrong.
        sms.put("smsCode", code.equals("000000") ? "111111" : "000000");
        LoginPre pre = new LoginPre(screen);
        pre.smsLogin(null);
        JSONObject r = await();
        assertEquals(2, r.getInt("code"));
        assertEquals("验证码错误或已失效", r.getString("message"));

        sms.put("smsCode", code);
        pre.smsLogin(null);
        r = await();
        assertEquals(0, r.getInt("code"));
        assertEquals("10002", GsonTools.<UserBean>fromJson(r.getString("result"), UserBean.class).getUserId());
    }
}
