/*
 * Robolectric tests for the settings screens with user 10003 signed in: choosing, uploading and
 * storing an avatar and then logging out, and the two-step phone change. The avatar test writes a
 * small PNG and places its path in the system property ydqd.album.image before tapping the album
 * option. tearDown clears that property so later tests are not affected. The phone change reads
 * each verification code from the backend through lastCode and types it in, as a user would after
 * receiving the code.
 */
package com.jc.ydqd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.SplashActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.center.change.Change1;
import com.jc.ydqd.center.change.Change2;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10003\",\"tel\":\"13800000003\"}", UserBean.class));
    }

    @After
    public void tearDown() {
        System.clearProperty("ydqd.album.image");
    }

    @Test
    public void avatarIsPickedCroppedAndUploadedThenLogOut() throws Exception {
        // An 8 by 8 PNG written to the app's cache directory, so the picked image is a real,
        // decodable file.
        File png = new File(MyApp.instance.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("ydqd.album.image", png.getPath());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("13800000003", ((TextView) setting.findViewById(R.id.phone)).getText().toString());
        // The 头像 label's parent is tapped, because the whole row carries the click.
        Tap.on((View) Tap.text(setting, "头像").getParent());
        // The album option is found through the window's decor view rather than the activity's
        // content view.
        Tap.on(setting.getWindow().getDecorView().findViewById(R.id.album));
        Wait.until(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar lives in SharedPreferences named after the user id, under TOUXIANG,
        // and holds the picked file's path.
        assertEquals(png.getPath(), setting.getSharedPreferences("10003", 0).getString("TOUXIANG", null));

        Tap.on(Tap.text(setting, "退出登录"));
        Intent splash = shadowOf(setting).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Logging out must restart at SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set and leave
        // no stored user JSON.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(MyApp.instance.getUserJson());
    }

    @Test
    public void phoneChangeVerifiesTheOldNumberThenTheNewOne() {
        Change1 change1 = Robolectric.buildActivity(Change1.class).setup().get();
        Tap.on(change1.findViewById(R.id.tv_getsms));
        Wait.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change1.findViewById(R.id.et_sms)).setText(backend.lastCode("13800000003"));
        Tap.on(change1.findViewById(R.id.tv_next));
        Wait.until(() -> change1.isFinishing());
        // Change1 finishes and starts Change2; the test then builds Change2 itself, because
        // Robolectric only records the start.
        assertEquals(Change2.class.getName(), shadowOf(change1).getNextStartedActivity().getComponent().getClassName());

        Change2 change2 = Robolectric.buildActivity(Change2.class).setup().get();
        ((EditText) change2.findViewById(R.id.et_new)).setText("13800000009");
        // Clears the recorded toasts, so Change1's identical 验证码发送成功 cannot satisfy the next wait.
        ShadowToast.reset();
        Tap.on(change2.findViewById(R.id.tv_getsms));
        Wait.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change2.findViewById(R.id.et_sms)).setText(backend.lastCode("13800000009"));
        Tap.on(change2.findViewById(R.id.tv_commit));
        Wait.until(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SplashActivity.class.getName(), shadowOf(change2).getNextStartedActivity().getComponent().getClassName());
    }
}
