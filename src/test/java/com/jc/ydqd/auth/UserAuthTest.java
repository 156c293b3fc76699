/*
 * Robolectric tests of the two-step verification form in UserAuthActivity, run against the fake
 * backend. Each test makes or picks a user, drives the form through helpers that type, tap and
 * pick album photos, and then checks toasts, the locally kept draft from AppData and the record
 * the backend received. Every helper idles the looper after acting, so reading draft() sees the
 * latest edits. setUp gives the album a temporary image and clears any saved draft, so each test
 * starts from an empty first step.
 */
package com.jc.ydqd.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.center.CenterPagesTest;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.AppData;
import com.jc.ydqd.utils.GsonTools;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserAuthTest {
    private Backend backend;
    private UserAuthActivity a;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test; the field is used to create users and to read the submitted
        // auths records.
        backend = Backend.start();
        // A tiny temporary file is enough: the album pick hands back whatever path
        // ydqd.album.image names.
        File image = File.createTempFile("auth", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        System.setProperty("ydqd.album.image", image.getPath());
        // Without this, a draft left by an earlier test would prefill the form or resume it at the
        // second step.
        AppData.instance().saveAuth(null);
    }

    @After
    public void tearDown() {
        System.clearProperty("ydqd.album.image");
    }

    /** A new user with this review state, logged in. */
    private String login(int isCheck) {
        // The shared login helper also makes the user the app's current one; only the id is kept,
        // to look up that user's auths record.
        return Backend.s(CenterPagesTest.login(backend, isCheck), "userId");
    }

    private void start() {
        a = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        // The form is filled in asynchronously. Waiting for either step's view covers a draft that
        // resumes at the second step.
        Wait.until(() -> a.findViewById(R.id.ed_name) != null || a.findViewById(R.id.btn_finish) != null);
    }

    /** Lets the fragments' 200 ms saves run. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        settle();
    }

    private void tap(int id) {
        Tap.on(a.findViewById(id));
        settle();
    }

    /** Taps a photo slot, picks from the album and waits for the upload to land in the draft. */
    private void photo(int id, Supplier<String> field) {
        tap(id);
        Tap.on(a.findViewById(R.id.album));
        // Idles inside the condition so the upload reply can land. A null or empty field means the
        // address has not yet been written into the draft.
        Wait.until(() -> {
            settle();
            return field.get() != null && !field.get().isEmpty();
        });
    }

    private static AuthResp draft() {
        return AppData.instance().getAuth();
    }

    private static void confirm() {
        // Takes the most recent AlertDialog, so it serves both the city picker and the submit
        // confirmation.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    @Test
    public void bothStepsSubmitTheDraftWithItsLatestEdits() {
        String id = login(0);
        start();
        type(R.id.ed_name, "王五");
        type(R.id.ed_IDCard, "11010119900101123X");
        photo(R.id.iv_sfzzm, () -> draft().getSfzzmImg());
        photo(R.id.iv_sfzfm, () -> draft().getSfzfmImg());
        photo(R.id.iv_sfzsc, () -> draft().getSfzscImg());
        tap(R.id.btn_next);
        // Passing the first step's checks shows the second step's finish button.
        assertTrue(a.findViewById(R.id.btn_finish).isShown());
        tap(R.id.btn_pre);
        // Renaming after going back checks that the submit carries this later edit, not the name
        // saved when leaving the first step.
        type(R.id.ed_name, "王六");
        tap(R.id.btn_next);
        tap(R.id.rel_citySel);
        // Accepting the picker's default gives 北京市, which is sent as cityCode 110000.
        confirm();
        assertEquals("北京市", ((TextView) a.findViewById(R.id.tv_citySel)).getText().toString());
        type(R.id.ed_orgName, "城西支行");
        type(R.id.ed_orgType, "银行");
        photo(R.id.iv_badgeCard, () -> draft().getZzzmGpImg());
        photo(R.id.iv_businessCard, () -> draft().getZzzmMpImg());
        tap(R.id.btn_finish);
        confirm();
        Wait.until(() -> a.isFinishing());
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.db.getAsJsonObject("auths").getAsJsonObject(id);
        assertEquals("王六/11010119900101123X/110000/城西支行", Backend.s(sent, "name") + "/" + Backend.s(sent, "idNumber")
                + "/" + Backend.s(sent, "cityCode") + "/" + Backend.s(sent, "orgName"));
        // A successful submit removes the local draft.
        assertEquals(null, draft());
    }

    @Test
    public void stepsRefuseMissingParts() {
        login(0);
        start();
        tap(R.id.btn_next);
        // The empty-name refusal reuses the field's hint as its toast text.
        assertEquals(((EditText) a.findViewById(R.id.ed_name)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(R.id.ed_name, "王五");
        // Ten characters are refused as an ID number; the 18-character value below is accepted.
        type(R.id.ed_IDCard, "1101011990");
        tap(R.id.btn_next);
        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast());
        type(R.id.ed_IDCard, "11010119900101123X");
        tap(R.id.btn_next);
        // With the name and ID accepted, the first missing photo is the next refusal, so the
        // checks stop at the first gap.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        // A draft saved at step 2 resumes there; the city comes first.
        AuthResp saved = draft();
        // The step index counts from zero, so 1 is the second step.
        saved.setSteps(1);
        AppData.instance().saveAuth(saved);
        start();
        tap(R.id.btn_finish);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the auth from the center tab, as user 10003 (refused) does. */
    private void openFromCenter() {
        // Follows the real path: the main screen, one start overlay closed, the center tab, then
        // the auth entry. UserAuthActivity is built from the intent main started, so any extras it
        // carries reach the form.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.closeStartOverlays(main, 1);
        Tap.on(main.findViewById(R.id.center));
        Tap.on(main.findViewById(R.id.rel_auth));
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        a = Robolectric.buildActivity(UserAuthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The form's fragment is added when the 1069 reply lands.
        Wait.until(() -> a.findViewById(R.id.ed_name) != null && ((EditText) a.findViewById(R.id.ed_name)).length() > 0);
    }

    private void tapAndSettle(int id) {
        Tap.on(a.findViewById(id));
        settle();
    }

    /**
     * Unlike photo(), this helper expects the field never to be null; a null would throw inside
     * the wait.
     */
    private void upload(int id, Supplier<String> field) {
        tapAndSettle(id);
        tapAndSettle(R.id.album);
        Wait.until(() -> {
            settle();
            return !field.get().isEmpty();
        });
    }

    @Test
    public void aRefusedUsersCorrectedNameComesBackOnReopening() {
        // Sets the user directly instead of calling login, so the form loads the backend's
        // existing record for this id.
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10003\",\"tel\":\"13800000003\"}", UserBean.class));
        openFromCenter();
        type(R.id.ed_name, "李娜娜");
        upload(R.id.iv_sfzzm, () -> draft().getSfzzmImg());
        upload(R.id.iv_sfzfm, () -> draft().getSfzfmImg());
        upload(R.id.iv_sfzsc, () -> draft().getSfzscImg());
        tapAndSettle(R.id.btn_next);
        upload(R.id.iv_badgeCard, () -> draft().getZzzmGpImg());
        upload(R.id.iv_businessCard, () -> draft().getZzzmMpImg());
        // This flow reaches the confirm dialog without choosing a city first.
        tapAndSettle(R.id.btn_finish);
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Wait.until(() -> a.isFinishing());
        // A successful submit clears the local draft, so the name seen on reopening comes from the
        // backend's reply.
        openFromCenter();
        assertEquals("李娜娜", ((EditText) a.findViewById(R.id.ed_name)).getText().toString());
    }

    @Test
    public void reviewStatesShowReasonsOrLockTheForm() {
        String id = login(3);
        JsonObject auth = new JsonObject();
        auth.addProperty("name", "李四");
        JsonArray refused = new JsonArray();
        // Codes 3 and 10 appear in the reason text as the two named items, 身份证正面 and 工牌.
        refused.add(3);
        refused.add(10);
        auth.add("isRefuseList", refused);
        backend.db.getAsJsonObject("auths").add(id, auth);
        start();
        Wait.until(() -> "李四".equals(((EditText) a.findViewById(R.id.ed_name)).getText().toString()));
        assertEquals("您的资料并不符合相关规定，请重新上传：身份证正面、工牌",
                ((TextView) a.findViewById(R.id.tv_refuse_reason)).getText().toString());
        // Review state 3, with reasons, leaves the form editable.
        assertTrue(a.findViewById(R.id.ed_name).isEnabled());

        // Review state 1 locks both the text fields and the photo slots.
        login(1);
        start();
        assertFalse(a.findViewById(R.id.ed_name).isEnabled());
        assertFalse(a.findViewById(R.id.iv_sfzzm).isEnabled());
    }
}
