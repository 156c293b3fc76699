/*
 * Opens the grabbed-order details screens with the extras the list passes and checks refunding,
 * unlocking, calling and paying against the in-process Backend, reading outcomes from
 * Robolectric's toasts, result codes and started intents. open builds the activity and waits until
 * the name has loaded, so each check runs on fetched data. dialog climbs from the affirm button up
 * to the content view's direct child, so lookups go through the overlay rather than the screen
 * behind it.
 */
package com.jc.ydqd.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;



import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineDetailsActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    /**
     * lockStatus and bt_msg vary per test, while type 1 and grabType "3" are fixed.
     */
    private <T extends Activity> T open(Class<T> c, String applyId, String id, int lockStatus, String btMsg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("applyId", applyId).putExtra("id", id)
                .putExtra("type", 1).putExtra("lockStatus", lockStatus).putExtra("bt_msg", btMsg).putExtra("grabType", "3");
        T a = Robolectric.buildActivity(c, intent).setup().get();
        Wait.until(() -> ((TextView) a.findViewById(R.id.name)).length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The DetailsDialog overlay (its ids repeat the screen's own). */
    private static View dialog(Activity a) {
        View content = a.findViewById(android.R.id.content);
        // findViewById returns the first match, so this expects a single affirm under content;
        // with none shown it is null and the climb throws.
        View v = content.findViewById(R.id.affirm);
        while (v.getParent() != content) v = (View) v.getParent();
        return v;
    }

    private static void affirm(Activity a) {
        Tap.on(dialog(a).findViewById(R.id.affirm));
    }

    @Test
    public void myOrderRefundAnswers6000AndALockedOrderRefusesIt() {
        MineDetailsActivity a = open(MineDetailsActivity.class, "A240601003", "1", 0, "");
        assertEquals("张先生", text(a, R.id.name));
        assertEquals("1391234****", text(a, R.id.call1));
        Tap.on(a.findViewById(R.id.shenqingtuidan1));
        assertEquals("退单申请", ((TextView) dialog(a).findViewById(R.id.title)).getText().toString());
        affirm(a);
        // Submitting the refund finishes the screen with result 6000 and a confirming toast.
        Wait.until(a::isFinishing);
        assertEquals(6000, shadowOf(a).getResultCode());
        assertEquals("退单申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());

        // With lockStatus 1, the tap toasts bt_msg and adds no dialog, so no affirm exists.
        MineDetailsActivity b = open(MineDetailsActivity.class, "A240603007", "4", 1, "审核中");
        Tap.on(b.findViewById(R.id.shenqingtuidan1));
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, b.findViewById(R.id.affirm));
    }

    @Test
    public void callingAsksForTheAgreementAndUnlockingShowsThePhone() {
        MineDetailsActivity a = open(MineDetailsActivity.class, "A240603008", "5", 1, "审核通过");
        Tap.on(a.findViewById(R.id.jiesuotel));
        // tv_check is ticked in the unlock dialog before affirming; afterwards the full number
        // replaces the masked one.
        Tap.on(dialog(a).findViewById(R.id.tv_check));
        affirm(a);
        assertEquals("13912345608", text(a, R.id.call1));
        // The first tap on calltel starts nothing and shows a dialog; only its affirm starts a
        // tel: intent with the number shown.
        Tap.on(a.findViewById(R.id.calltel));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(null, dial);
        affirm(a);
        assertEquals("tel:" + text(a, R.id.call1), shadowOf(a).getNextStartedActivity().getData().toString());
    }

    @Test
    public void pushedOrderIsPaidToUnlockAndAnswers6000() {
        MinePushDetailsActivity a = open(MinePushDetailsActivity.class, "A240604009", "6", 0, "");
        assertEquals("吴先生", text(a, R.id.name));
        assertEquals("120.0金币", text(a, R.id.msg_price));
        assertEquals("1391234****", text(a, R.id.call));
        // The dialog's message carries the price shown on the screen.
        Tap.on(a.findViewById(R.id.bt_1));
        assertEquals("解锁电话不支持退单，将会扣除120.0金币", ((TextView) dialog(a).findViewById(R.id.msg)).getText().toString());
        affirm(a);
        // Payment completes asynchronously; its toast marks the end.
        Wait.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13912345609", text(a, R.id.call));
        assertEquals(6000, shadowOf(a).getResultCode());
        // Paying sets the result and stays on the screen rather than starting another activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Paying again ends in the already-paid toast.
        Tap.on(a.findViewById(R.id.bt_0));
        affirm(a);
        Wait.until(() -> "该订单已支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
