/*
 * Robolectric tests, run against the fake backend, of screens reached from the center tab and of
 * the forms behind them: the help page, the member centre and service, voice notice, messages,
 * password setting, profile completion and ID photo upload. setUp keeps the backend's upload
 * handler; tearDown restores it and clears the album property, because some tests replace both.
 * The public static login is shared with UserAuthTest. pick runs a photo screen that the activity
 * under test has just started and feeds its result back.
 */
package com.jc.ydqd.center;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.center.perfect.BadgeActivity;
import com.jc.ydqd.center.perfect.CardActivity;
import com.jc.ydqd.center.perfect.IDnum0Activity;
import com.jc.ydqd.center.perfect.IDnumberActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterPagesTest {
    private Backend backend;
    private Backend.Handler upload;

    @Before
    public void setUp() {
        backend = Backend.start();
        // Kept so that a test can wrap this handler and tearDown can put the original back.
        upload = backend.paths.get("/app/uploadImage.do");
    }

    @After
    public void tearDown() {
        System.clearProperty("ydqd.album.image");
        backend.paths.put("/app/uploadImage.do", upload);
    }

    /** A new user with this review state, logged in; returns the backend's record. */
    public static JsonObject login(Backend backend, int isCheck) {
        // Uses the second seeded user as a template; deepCopy keeps edits off the seed record.
        JsonObject u = backend.list("users").get(1).getAsJsonObject().deepCopy();
        String id = "" + backend.nextId("users", "userId");
        u.addProperty("userId", id);
        // The phone is 137 followed by the id padded to eight digits; for example, id 10004 gives
        // 13700010004. The id must be numeric for parseInt.
        String tel = String.format("137%08d", Integer.parseInt(id));
        u.addProperty("tel", tel);
        u.addProperty("isCheck", isCheck);
        // The same object goes into the backend's list, so callers holding the return value see
        // later changes the backend makes to it.
        backend.list("users").add(u);
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"" + id + "\",\"tel\":\"" + tel + "\"}", UserBean.class));
        return u;
    }

    /** Runs the photo screen that a started: taps its image, picks from the album, hands its result back to a. */
    private static Class<?> pick(android.app.Activity a) throws Exception {
        // Consumes the next started intent, so pick must follow straight after the tap that opens
        // the photo screen.
        Intent intent = shadowOf(a).getNextStartedActivity();
        android.app.Activity p = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), intent).setup().get();
        Tap.on(p.findViewById(R.id.showCamera));
        Tap.on(p.getWindow().getDecorView().findViewById(R.id.album));
        // Hands the photo screen's result code and intent to a's result handling, as if that
        // screen had finished.
        shadowOf(a).receiveResult(intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // The returned class lets callers check which photo screen was opened.
        return p.getClass();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Seed user 10001's center tab, with this entry tapped. */
    private static MainActivity fromCenterTab(int entry) {
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\"}", UserBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.center));
        Tap.on(main.findViewById(entry));
        return main;
    }

    @Test
    public void centerTabProblemPageLoadsAtTheHostSetting() throws Exception {
        MainActivity main = fromCenterTab(R.id.btn_problem);
        Intent page = shadowOf(main).getNextStartedActivity();
        // The URL is built from the same ydqd.host setting the app uses, on port 10030.
        String url = "http://" + System.getProperty("ydqd.host") + ":10030/pages/webpage/question.jsp";
        WebActivity w = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals(url, shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl());
        // Fetches the page over the network, so the backend must actually serve it.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), UTF_8).contains("<title>常见问题</title>"));
    }

    @Test
    public void centerTabOpensMemberCentreWithServiceAndPages() {
        MainActivity main = fromCenterTab(R.id.btn_leaguer);
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertEquals(LeaguerActivity.class.getName(), entry.getComponent().getClassName());
        LeaguerActivity l = Robolectric.buildActivity(LeaguerActivity.class, entry).setup().get();
        Tap.on(Tap.text(l, "联系客服"));
        Intent next = shadowOf(l).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), next.getComponent().getClassName());
        Tap.on(Tap.text(l, "信贷经理公约"));
        // The convention page is a bundled asset, passed on as the serviceUrl extra.
        assertEquals("file:///android_asset/云钉抢单信贷经理公约.html", shadowOf(l).getNextStartedActivity().getStringExtra("serviceUrl"));
        Tap.on(Tap.text(l, "等级介绍"));
        assertEquals(WebActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());

        ServiceActivity s = Robolectric.buildActivity(ServiceActivity.class, next).setup().get();
        // The service phone arrives from the backend, so the test waits for it before reading the
        // other texts.
        Wait.until(() -> "400-800-1234".equals(text(s, R.id.phone)));
        assertTrue(text(s, R.id.tv1).startsWith("云钉抢单客服  09:00-18:00"));
        Tap.on(s.findViewById(R.id.ivTop));
        assertTrue(s.isFinishing());
    }

    @Test
    public void voiceNoticeIsKeptAndAdvantagesListed() {
        VoiceActivity v = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        assertEquals("语音提醒已关闭", text(v, R.id.tv));
        Tap.on(v.findViewById(R.id.voice_bt));
        // A newly built screen shows the state the tap stored.
        v = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        assertEquals("语音提醒已开启", text(v, R.id.tv));
        assertEquals(View.VISIBLE, v.findViewById(R.id.open_root).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.close_root).getVisibility());

        YouShiActivity y = Robolectric.buildActivity(YouShiActivity.class).setup().get();
        assertEquals(4, ((RecyclerView) y.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void messagesAreListedAndCounted() {
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\"}", UserBean.class));
        MyMsgActivity m = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        // The MSG_TAG preference ends up holding the message count. Waiting for 2 signals that the
        // list has loaded.
        Wait.until(() -> m.getSharedPreferences("MSG_TAG", 0).getInt("MSG_TAG", 0) == 2);
        assertEquals(2, ((RecyclerView) m.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void passwordIsSetWithTheSmsCode() {
        // The code sent by SMS is read back from the backend by the phone number.
        String tel = Backend.s(login(backend, 2), "tel");
        SettingPasswordActivity p = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        type(p, R.id.phone, tel);
        Tap.on(p.findViewById(R.id.getCode));
        Wait.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(p, R.id.code, backend.lastCode(tel));
        type(p, R.id.passWord, "pw2024");
        type(p, R.id.passWord_, "pw2024");
        Tap.on(p.findViewById(R.id.make_sure));
        Wait.until(p::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // The backend stores the new password on the user's record.
        assertEquals("pw2024", Backend.s(backend.find("users", "tel", tel), "password"));
    }

    @Test
    public void passwordRefusesGapsMismatchAndAWrongCode() {
        // No login is needed: the first two refusals are decided on the device and are checked
        // without waiting.
        SettingPasswordActivity p = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        type(p, R.id.phone, "13800000002");
        type(p, R.id.code, "000000");
        type(p, R.id.passWord, "a1");
        Tap.on(p.findViewById(R.id.make_sure));
        assertEquals("请完整输入信息", ShadowToast.getTextOfLatestToast());
        type(p, R.id.passWord_, "a2");
        Tap.on(p.findViewById(R.id.make_sure));
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(p, R.id.passWord_, "a1");
        Tap.on(p.findViewById(R.id.make_sure));
        // Only the wrong code is judged by the backend, so this refusal is awaited.
        Wait.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileIsCompletedAndSubmitted() throws Exception {
        JsonObject u = login(backend, 0);
        JsonObject draft = new JsonObject();
        draft.addProperty("name", "赵七");
        // An auths record holding only a name is enough to prefill the name field.
        backend.db.getAsJsonObject("auths").add(Backend.s(u, "userId"), draft);
        File image = File.createTempFile("badge", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});

        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class).setup().get();
        Wait.until(() -> "赵七".equals(text(a, R.id.edit_name)));
        type(a, R.id.edit_id, "11010119900101123X");
        type(a, R.id.edit_c_name, "城东支行");
        type(a, R.id.edit_type, "银行");
        Tap.on(a.findViewById(R.id.perfect));
        // The city is checked before any of the photos.
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        Tap.on(a.findViewById(R.id.city));
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Idling lets the picker's choice reach the city text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市", text(a, R.id.city));

        Tap.on(a.findViewById(R.id.click0));
        Intent ids = shadowOf(a).getNextStartedActivity();
        // Tapping the first item passes "1" as id0_is_click to the ID screen.
        assertEquals("1", ids.getStringExtra("id0_is_click"));
        // Stands in for the ID screen returning with code 4001, three paths and three upload
        // addresses, without running that screen.
        shadowOf(a).receiveResult(ids, 4001, new Intent().putExtra("id0", "a").putExtra("id1", "b").putExtra("id2", "c")
                .putExtra("id0_", "u0").putExtra("id1_", "u1").putExtra("id2_", "u2"));
        // Set only now, before the badge and card picks that read it.
        System.setProperty("ydqd.album.image", image.getPath());
        Tap.on(a.findViewById(R.id.click1));
        assertEquals(BadgeActivity.class, pick(a));
        Wait.until(() -> a.findViewById(R.id.click1_green).getVisibility() == View.VISIBLE);
        Tap.on(a.findViewById(R.id.click2));
        assertEquals(CardActivity.class, pick(a));
        Wait.until(() -> a.findViewById(R.id.click2_green).getVisibility() == View.VISIBLE);

        Tap.on(a.findViewById(R.id.perfect));
        Wait.until(a::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // u is the object login added to the backend, so the raised review state is visible here.
        assertEquals(1, Backend.i(u, "isCheck"));
        assertEquals("110000", Backend.s(backend.db.getAsJsonObject("auths").getAsJsonObject(Backend.s(u, "userId")), "cityCode"));
    }

    @Test
    public void anIdPhotoWhoseUploadFailsIsNotReturnedWithTheEarlierUpload() throws Exception {
        login(backend, 0);
        File image = File.createTempFile("id0", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        System.setProperty("ydqd.album.image", image.getPath());
        int[] uploads = {0};
        // Counts calls: the second upload gets a null reply, and every other call goes to the
        // saved handler.
        backend.paths.put("/app/uploadImage.do", (p, r) -> ++uploads[0] == 2 ? null : upload.handle(p, r));
        // id1 and id2 are already filled and id0_is_click is "1", so only the front photo is
        // missing.
        IDnumberActivity a = Robolectric.buildActivity(IDnumberActivity.class, new Intent(RuntimeEnvironment.getApplication(), IDnumberActivity.class)
                .putExtra("id1", "u1").putExtra("id2", "u2").putExtra("id0_is_click", "1")).setup().get();
        for (int i = 1; i <= 3; i++) {
            Tap.on(Tap.text(a, "上传身份证正面照"));
            Intent intent = shadowOf(a).getNextStartedActivity();
            IDnum0Activity p = Robolectric.buildActivity(IDnum0Activity.class, intent).setup().get();
            Tap.on(Tap.text(p, "拍照或从相册选择身份证正面照"));
            Tap.on(p.getWindow().getDecorView().findViewById(R.id.album));
            shadowOf(a).receiveResult(intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
            Wait.until(() -> ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildCount() == 1);
            // The second upload fails: its photo must not go back with the first one's address.
            if (i > 1) Tap.on(a.findViewById(R.id.ok));
            // Only the third round finishes: the first leaves the screen open, the second's failed
            // upload is refused, and the third succeeds.
            assertEquals(i == 3, a.isFinishing());
        }
        // The result carries the picked image path and the address from the upload that succeeded.
        assertEquals(image.getPath(), shadowOf(a).getResultIntent().getStringExtra("id0"));
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("id0_").length() > 0);
    }
}
