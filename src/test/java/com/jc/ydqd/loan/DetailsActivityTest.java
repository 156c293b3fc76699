/*
 * Robolectric tests for the order detail screens with user 10001 signed in. open builds
 * DetailsActivity for an applyId and waits until a.data holds the backend's answer. The screen's
 * dialogs are overlays added to the decor frame; inDialogView searches those overlays from the
 * newest down, and withText finds a view by its exact text. Tests edit backend records (users,
 * grabs, favorites) to steer server answers and restore them where later steps depend on the
 * original values.
 */
package com.jc.ydqd.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.center.CouponListActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.pay.PayFreeActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.values.Urls;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private Backend backend;

    @Before
    public void login() {
        backend = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    private DetailsActivity open(String applyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("applyId", applyId);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // data is filled only after the detail request answers; the tests read and change its
        // fields directly.
        Wait.until(() -> a.data != null);
        return a;
    }

    /** The view of the id in the overlay added last to the content frame (the dialog showing now). */
    private static View inDialogView(DetailsActivity a, int id) {
        ViewGroup frame = a.getDecorView();
        // Child 0, the screen's own layout, is skipped, and the latest overlay is searched first,
        // so a dialog shown on top wins.
        for (int i = frame.getChildCount() - 1; i > 0; i--) {
            if (frame.getChildAt(i).findViewById(id) != null) return frame.getChildAt(i).findViewById(id);
        }
        // A new, unattached TextView stands in when no overlay has the id; it has empty text and
        // is never shown, so a Wait keeps waiting instead of failing on null.
        return new TextView(a);
    }

    private static TextView inDialog(DetailsActivity a, int id) {
        return (TextView) inDialogView(a, id);
    }

    private static View withText(View v, String text) {
        // Depth-first, in child order; the text must match exactly, and null means no view in the
        // tree has it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(DetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void grabConfirmedOpensPaySuccess() {
        DetailsActivity a = open("A240601002");
        assertEquals("李女士", text(a, R.id.name));
        assertEquals("3万元", text(a, R.id.amount));
        // The customer's phone is shown with its last four digits masked.
        assertEquals("139-1234-****", text(a, R.id.call));
        assertEquals("8.5折", text(a, R.id.boon_discount));
        Tap.on(a.findViewById(R.id.qiangdan));
        Wait.until(() -> "您确定要购买该订单吗?".contentEquals(inDialog(a, R.id.msg).getText()));
        Tap.on(inDialog(a, R.id.affirm));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySuccActivity.class.getName(), next.getComponent().getClassName());
        // A confirmed grab opens PaySuccActivity with isShow set to true.
        assertEquals(true, next.getBooleanExtra("isShow", false));
    }

    @Test
    public void favouriteTogglesAndAFailedRequestKeepsTheState() {
        DetailsActivity a = open("A240602004");
        assertEquals("收藏", text(a, R.id.iv_save));
        Tap.on(a.findViewById(R.id.iv_save));
        Wait.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", text(a, R.id.iv_save));
        // Removed behind the screen's back: 1011 answers code 2, the state stays and the button stays live.
        backend.list("favorites").remove(backend.list("favorites").size() - 1);
        Tap.on(a.findViewById(R.id.iv_save));
        Wait.until(() -> a.canSave);
        assertEquals(1, a.data.getIsFravorite());
        // Resetting the local flag to 0 makes the next tap favourite the order again rather than
        // unfavourite it.
        a.data.setIsFravorite(0);
        Tap.on(a.findViewById(R.id.iv_save));
        Wait.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && a.data.getIsFravorite() == 1);
        Tap.on(a.findViewById(R.id.iv_save));
        Wait.until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏", text(a, R.id.iv_save));
    }

    /** Taps the grab button and confirms the purchase dialog (1028, then 1015). */
    private static void grab(DetailsActivity a) {
        Tap.on(a.findViewById(R.id.qiangdan));
        Wait.until(() -> "您确定要购买该订单吗?".contentEquals(inDialog(a, R.id.msg).getText()));
        Tap.on(inDialog(a, R.id.affirm));
    }

    /** An order grabbed before opens with dialog 11 over it: tick the agreement and confirm. */
    private static void agreeToGrabAgain(DetailsActivity a) {
        Tap.on(inDialogView(a, R.id.tv_check));
        Tap.on(inDialog(a, R.id.affirm));
    }

    @Test
    public void grabCodes() {
        // The live user record: changes to its balance or level alter the backend's next answers
        // until they are restored.
        JsonObject u = backend.find("users", "userId", "10001");
        // 3: the order is gone.
        DetailsActivity a = open("A240601003");
        // A240601003 was grabbed before, so its dialog must be accepted before the grab button can
        // be used.
        agreeToGrabAgain(a);
        grab(a);
        Wait.until(() -> "该客户已走丢...".equals(ShadowToast.getTextOfLatestToast()));
        // 104: the server message.
        a = open("A240601001");
        backend.list("grabs").add(Backend.obj("userId", "10001", "applyId", "A240601001"));
        // The server now holds a grab by this user, while iHave is cleared locally so the screen
        // still sends the purchase.
        a.data.iHave = 0;
        grab(a);
        Wait.until(() -> "您已抢过该订单".equals(ShadowToast.getTextOfLatestToast()));
        // The extra grab is removed so later opens of A240601001 are not treated as grabbed.
        backend.list("grabs").remove(backend.list("grabs").size() - 1);
        // 101 and 103: the recharge dialog, whose affirm opens PayFreeActivity.
        for (String[] c : new String[][]{{"balance", "0"}, {"level", "0"}}) {
            String old = u.get(c[0]).getAsString();
            // Each case zeroes one field, balance or level, and the loop restores the old value
            // after the check.
            u.addProperty(c[0], Double.parseDouble(c[1]));
            DetailsActivity b = open("A240601001");
            // A balance below the price opens the page with this dialog already: closed first.
            if (inDialogView(b, R.id.cancel).isShown()) Tap.on(inDialog(b, R.id.cancel));
            grab(b);
            Wait.until(() -> "您的余额不足是否立即充值".contentEquals(inDialog(b, R.id.msg).getText()));
            Tap.on(inDialog(b, R.id.affirm));
            assertEquals(PayFreeActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
            u.addProperty(c[0], Double.parseDouble(old));
        }
    }

    @Test
    public void couponPriceAndPickerBackWithoutCoupon() {
        DetailsActivity a = open("A240601001");
        Tap.on(a.findViewById(R.id.qiangdan));
        // Grabbing an order that has a price opens the purchase dialog, which includes a coupon
        // row.
        Wait.until(() -> inDialogView(a, R.id.coupon).isShown());
        Tap.on(inDialogView(a, R.id.coupon));
        // couponTv is the coupon row's second child, showing the chosen coupon; couponTv1 is the
        // dialog's price message.
        TextView couponTv = (TextView) ((ViewGroup) inDialogView(a, R.id.coupon)).getChildAt(1), couponTv1 = inDialog(a, R.id.msg);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(CouponListActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, 1001, new Intent().putExtra("CouponBean", "{\"id\":\"9\",\"vouchersAmount\":10}"));
        assertEquals("10代豆券", couponTv.getText().toString());
        // Price 30 less a 10 coupon: 20.0 is deducted. A 50 coupon below gives 0.0, not a negative
        // amount.
        assertEquals("将从您的余额扣除20.0金豆", couponTv1.getText().toString());
        shadowOf(a).receiveResult(pick, 1001, new Intent().putExtra("CouponBean", "{\"id\":\"9\",\"vouchersAmount\":50}"));
        assertEquals("将从您的余额扣除0.0金豆", couponTv1.getText().toString());
        // Back from the picker: 1001 without a coupon drops the choice.
        shadowOf(a).receiveResult(pick, 1001, new Intent());
        assertNull(a.couponBean);
        assertEquals("有可用", couponTv.getText().toString());
        // With no coupon the full 30.0 is deducted again and the row shows 有可用.
        assertEquals("将从您的余额扣除30.0金豆", couponTv1.getText().toString());
    }

    @Test
    public void readOnlyDetailsAndDisplaceForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsOnlyShowActivity.class).putExtra("applyId", "A240601003");
        DetailsOnlyShowActivity s = Robolectric.buildActivity(DetailsOnlyShowActivity.class, intent).setup().get();
        Wait.until(() -> s.data != null);
        assertEquals("张先生", ((TextView) s.findViewById(R.id.name)).getText().toString());
        // The read-only screen hides both the bottom buttons and the call button.
        assertEquals(View.GONE, s.findViewById(R.id.bottom_button_root).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.my_btn_call).getVisibility());

        DetailsActivity a = open("A240602004");
        Tap.on(a.findViewById(R.id.zhihuan));
        Wait.until(() -> "你确定置换该客户吗?".contentEquals(inDialog(a, R.id.msg).getText()));
        Tap.on(inDialog(a, R.id.affirm));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals("A240602004", form.getStringExtra("applyId"));
        DisplaceActivity d = Robolectric.buildActivity(DisplaceActivity.class, form).setup().get();
        ((TextView) d.findViewById(R.id.edit_name)).setText("周先生");
        ((TextView) d.findViewById(R.id.edit_phone)).setText("13711112222");
        ((TextView) d.findViewById(R.id.edit_amount)).setText("60000");
        Tap.on(d.findViewById(R.id.haveCar_0));
        // The submit button is found by its 提交 text within the content view.
        Tap.on(withText(d.findViewById(android.R.id.content), "提交"));
        Wait.until(d::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The last record in substitutions is the one just submitted, with its fields prefixed x_.
        JsonObject x = backend.list("substitutions").get(backend.list("substitutions").size() - 1).getAsJsonObject();
        assertEquals("A240602004", x.get("x_applyId").getAsString());
        assertEquals(1, x.get("x_haveCar").getAsInt());
    }

    /** A binary-zone order offers 拨打电话: its confirm hands the number to the dialer, which asks for no permission. */
    @Test
    public void callingABinaryZoneCustomerOpensTheDialer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsOnlyShowActivity.class).putExtra("applyId", "A240606013").putExtra("isBinary", true);
        DetailsOnlyShowActivity s = Robolectric.buildActivity(DetailsOnlyShowActivity.class, intent).setup().get();
        Wait.until(() -> s.data != null);
        Tap.on(s.findViewById(R.id.my_btn_call));
        // The call button shows an AlertDialog whose positive button starts the dialer.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI of the loaded phone number.
        assertEquals("tel:" + s.data.getPhone(), dial.getDataString());
    }

    @Test
    public void creditQueriesByIsCreditAndTheMultiHeadReportBehind510And511() {
        // A240601002: isCredit answers security only; that entry opens its page directly.
        DetailsActivity a = open("A240601002");
        ViewGroup q = a.findViewById(R.id.query);
        Wait.until(() -> q.getVisibility() == View.VISIBLE);
        // Of the query row's three entries only the middle one, 社保查询, is visible for this order.
        assertEquals(View.GONE, q.getChildAt(0).getVisibility());
        assertEquals(View.GONE, q.getChildAt(2).getVisibility());
        assertEquals("社保查询", ((TextView) ((ViewGroup) q.getChildAt(1)).getChildAt(0)).getText().toString());
        Tap.on(q.getChildAt(1));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The security entry opens WebActivity directly at the URL built by Urls.details_qurey for
        // shebao and this applyId.
        assertEquals(Urls.details_qurey("shebao", "A240601002"), web.getStringExtra("serviceUrl"));
        // A240601001 (multiple, not bought): 510 asks to buy, 511 answers unpaid.
        DetailsActivity b = open("A240601001");
        ViewGroup q1 = b.findViewById(R.id.query);
        Wait.until(() -> q1.getChildAt(0).getVisibility() == View.VISIBLE);
        Tap.on(q1.getChildAt(0));
        Wait.until(() -> "查询多头借贷信息将扣除5金币，立即查看。".contentEquals(inDialog(b, R.id.msg).getText()));
        Tap.on(inDialog(b, R.id.affirm));
        Wait.until(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));
        // After 购买失败 nothing is started, so the report page stays closed.
        assertNull(shadowOf(b).getNextStartedActivity());
        // A240601003 (bought before): 510 lets the report page open.
        DetailsActivity c = open("A240601003");
        // This order was grabbed before, so its dialog is accepted before the query row is used.
        agreeToGrabAgain(c);
        ViewGroup q2 = c.findViewById(R.id.query);
        Wait.until(() -> q2.getChildAt(0).getVisibility() == View.VISIBLE);
        Tap.on(q2.getChildAt(0));
        Wait.until(() -> shadowOf(c).peekNextStartedActivity() != null);
        web = shadowOf(c).getNextStartedActivity();
        assertEquals("多头借贷", web.getStringExtra("TITLE"));
        // Here the report opens titled 多头借贷 at the pingtaizuce query URL for this applyId.
        assertEquals(Urls.details_qurey("pingtaizuce", "A240601003"), web.getStringExtra("serviceUrl"));
    }

    /** 13800000002 is not verified: each detail screen opens blurred, with the 认证 prompt over it. */
    @Test
    public void anUnverifiedUserSeesEitherDetailScreenBlurredUnderTheAuthPrompt() {
        // Switches to user 10002 (phone 13800000002) before MainActivity is built, so every screen
        // sees that user.
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10002\",\"tel\":\"13800000002\"}", UserBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.closeStartOverlays(main, 1);
        Tap.on(main.findViewById(R.id.custom));
        RecyclerView orders = main.loanFragment.requireView().findViewById(R.id.rv);
        // Two rows are needed: row 0 opens the grab screen and row 1 the read-only screen.
        Wait.until(() -> orders.getChildCount() > 1);
        // Row 0 (何女士) can be grabbed, row 1 (冯先生) is read-only.
        List<Class<? extends Activity>> screens = Arrays.asList(DetailsActivity.class, DetailsOnlyShowActivity.class);
        for (int row = 0; row < 2; row++) {
            Tap.on(orders.getChildAt(row).findViewById(R.id.qiangdan));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(row).getName(), next.getComponent().getClassName());
            Activity d = Robolectric.buildActivity(screens.get(row), next).setup().get();
            // The blur view must be shown and have a background set before the 认证 prompt is
            // checked.
            Wait.until(() -> Tap.shows(d.findViewById(R.id.blur)) && d.findViewById(R.id.blur).getBackground() != null);
            assertTrue(Tap.shows(Tap.text(d, "认证")) && Tap.shows(Tap.text(d, "您还没有认证信息，是否前往认证")));
        }
    }
}
