/*
 * Drives the login screen under Robolectric against the in-process Backend, tapping buttons and
 * reading the latest toast to check each step in order. The SMS test asks for a code, reads the
 * code the backend issued, submits a code that differs from it to see the rejection, then submits
 * the issued one and checks that MainActivity starts and that MyApp holds the user. The password
 * test switches the login mode first and checks that the user id is saved in the "user" shared
 * preferences.
 */
package com.jc.ydqd.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;
    private LoginActivity login;

    @Before
    public void setUp() {
        // Started before the activity is built, and kept so the test can read the SMS code the
        // backend issued.
        backend = Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Reads the toast right after the tap, so it only suits checks the screen makes without a
     * request; server answers are awaited with Wait.until instead.
     */
    private String tapLogin() {
        Tap.on(login.findViewById(R.id.btn_login));
        return ShadowToast.getTextOfLatestToast();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void smsLoginChecksFieldsThenTheServersCode() {
        assertEquals("请输入正确的手机号码", tapLogin());
        type(R.id.ed_phone, "13800000002");
        assertEquals("请输入验证码", tapLogin());
        Tap.on(login.findViewById(R.id.btn_verify));
        Wait.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.lastCode("13800000002");
        // Always differs from the issued code: an issued "000000" gives "111111", and any other
        // code gives "000000".
        type(R.id.ed_pass, code.equals("000000") ? "111111" : "000000");
        assertEquals("请阅读并同意相关协议", tapLogin());
        Tap.on(login.findViewById(R.id.checkbox_agree));
        // The return value is ignored because the server's answer comes later and is awaited on
        // the next line.
        tapLogin();
        Wait.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.ed_pass, code);
        tapLogin();
        Wait.until(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10002", MyApp.instance.getUserBean().getUserId());
    }

    @Test
    public void passwordLoginSavesTheUser() {
        // Switches to password mode; the label of the second field changes, which the next assert
        // checks.
        Tap.on(login.findViewById(R.id.btn_login_type));
        assertEquals("密码", ((TextView) login.findViewById(R.id.tv3)).getText().toString());
        type(R.id.ed_phone, "13800000001");
        assertEquals("请输入密码", tapLogin());
        type(R.id.ed_pass, "123456");
        Tap.on(login.findViewById(R.id.checkbox_agree));
        tapLogin();
        Wait.until(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", login.getSharedPreferences("user", 0).getString("userId", null));
    }
}
