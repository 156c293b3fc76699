/*
 * Robolectric tests of MainActivity's tabs, home entries, account gates, banner, back handling and
 * refresh, all run against the Backend test server. Each test starts the server, sets a user and
 * then builds the activity. The userId picks the server's account state: 10001 passes the checks,
 * 10002 gets the auth-check dialog, 10003 is refused recharge and 99999 has its refresh refused.
 * Started activities are read from the shadow's queue one at a time, and waits poll because
 * replies arrive asynchronously.
 */
package com.jc.ydqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jc.ydqd.auth.UserAuthActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.center.SettingActivity;
import com.jc.ydqd.center.VoiceActivity;
import com.jc.ydqd.loan.LoanActivity;
import com.jc.ydqd.main.AuthCheckDialog;
import com.jc.ydqd.main.BinaryActivity;
import com.jc.ydqd.main.ManActivity;
import com.jc.ydqd.pay.PayFreeActivity;
import com.jc.ydqd.counter.CounterActivity;
import com.jc.ydqd.main.ListActivity;
import com.jc.ydqd.main.dial.MyDialActivity;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.event.SwitchHomeTabEvent;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.values.Values;

import java.lang.reflect.Field;

import backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    /**
     * Builds a new MainActivity on each call, so a test can call it twice to compare accounts;
     * main then points at the newest one.
     */
    private void start(String userId) {
        Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"" + userId + "\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper first so pending fragment transactions apply, then returns the first
     * non-hidden fragment, or null if every one is hidden.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchAndTheCenterTabShowsTheAccount() {
        start("10001");
        assertTrue(shown() instanceof MainFragment);
        // Values.WX_ID is set asynchronously after start, so the test waits for it.
        Wait.until(() -> "ydqd_kefu01".equals(Values.WX_ID));

        // The overlay count passed is 2 for user 10001 and 1 for the other accounts in these
        // tests.
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.center));
        assertTrue(shown() instanceof PersonFragment);
        // The selected tab's text turns mainColor while the others turn gray.
        assertEquals(ContextCompat.getColor(main, R.color.mainColor), ((TextView) main.findViewById(R.id.center)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.gray), ((TextView) main.findViewById(R.id.main)).getCurrentTextColor());
        Wait.until(() -> text(R.id.tv_balance).equals("520.5"));
        assertEquals("已认证", text(R.id.tv_status));
        Tap.on(main.findViewById(R.id.view_go_user_center));
        assertEquals(SettingActivity.class.getName(), next());

        Tap.on(main.findViewById(R.id.custom));
        assertTrue(shown() instanceof LoanFragment);
        // The event switches tabs asynchronously, hence the wait rather than a direct check.
        EventBus.getDefault().post(new SwitchHomeTabEvent(2));
        Wait.until(() -> shown() instanceof CustomerFragment);
    }

    @Test
    public void aRecreatedMainKeepsOneOfEachTab() {
        Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The center tab's first account reply lands before the recreate, not on its destroyed view.
        Wait.until(() -> text(R.id.tv_balance).equals("520.5"));
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the container must hold exactly four fragments, not restored copies plus
        // new ones, and just one of them may be visible once a tab is chosen.
        assertEquals(4, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.vessel).count());
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.center));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.vessel && !f.isHidden()).count());
        assertTrue(shown() instanceof PersonFragment);
    }

    /**
     * getNextStartedActivity removes the entry it returns, so each call reads the next recorded
     * start in order.
     */
    private String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsNewsToolsCityAndTheMessageDot() {
        Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"province\":\"北京市\",\"city\":\"市辖区\"}", UserBean.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user's city is 市辖区, and the label is expected to show the province instead.
        assertEquals("北京市", text(R.id.city));
        Wait.until(() -> text(R.id.tishi).startsWith("温馨提示"));
        // The first child of root is expected to hold the first news line, in which the phone
        // number appears masked.
        assertEquals("138****0001 刚刚抢到一笔5万信用贷", ((TextView) ((ViewGroup) main.findViewById(R.id.root)).getChildAt(0)).getText().toString());
        Wait.until(() -> main.findViewById(R.id.gongju_layout).getVisibility() == View.VISIBLE);
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.gongju0));
        assertEquals(MyDialActivity.class.getName(), next());
        Tap.on(main.findViewById(R.id.diyadai));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        // The diyadai entry passes orderType 2.
        assertEquals(2, list.getIntExtra("orderType", 0));
        Tap.on(main.findViewById(R.id.gongju2));
        assertEquals(CounterActivity.class.getName(), next());

        // Leaving the home tab and coming back is expected to show the red_c dot.
        Tap.on(main.findViewById(R.id.center));
        Tap.on(main.findViewById(R.id.main));
        Wait.until(() -> main.findViewById(R.id.red_c).getVisibility() == View.VISIBLE);
    }

    /**
     * peekNextStartedActivity leaves the queue intact, so the wait can poll for a start that
     * follows an asynchronous check before next removes the entry.
     */
    private String waitForStart() {
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next();
    }

    @Test
    public void homeEntriesCheckTheAccountFirst() {
        start("10002");
        Tap.closeStartOverlays(main, 1);
        Tap.on(main.findViewById(R.id.miaosha));
        // Account 10002 gets the AuthCheckDialog instead of a start, and tapping tv_gb dismisses
        // it.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AuthCheckDialog);
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gb));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        start("10001");
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.miaosha));
        assertEquals(BinaryActivity.class.getName(), waitForStart());
        // The tap targets the parent of R.id.man rather than that view itself.
        Tap.on((View) main.findViewById(R.id.man).getParent());
        assertEquals(ManActivity.class.getName(), waitForStart());
        Tap.on(main.findViewById(R.id.search));
        assertEquals(LoanActivity.class.getName(), next());
    }

    @Test
    public void centerGatesRechargeAndAuthByReviewState() {
        start("10003");
        Tap.closeStartOverlays(main, 1);
        Tap.on(main.findViewById(R.id.center));
        Tap.on(main.findViewById(R.id.btn_pay));
        // Account 10003 is refused with a toast.
        Wait.until(() -> "您的认证信息未通过...不能执行此操作".equals(ShadowToast.getTextOfLatestToast()));

        start("10001");
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.center));
        Tap.on(main.findViewById(R.id.btn_pay));
        assertEquals(PayFreeActivity.class.getName(), waitForStart());
        // For an approved account, rel_auth still starts UserAuthActivity and also shows the
        // already-approved toast.
        Tap.on(main.findViewById(R.id.rel_auth));
        assertEquals(UserAuthActivity.class.getName(), waitForStart());
        assertEquals("认证已通过，不可重复认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirstBannerOpensTheVoiceNotice() {
        start("10001");
        Tap.closeStartOverlays(main, 2);
        // The banner's first child is its ViewPager; the page tapped is the one whose left edge is
        // at 0, the page currently in view.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == 0) Tap.on(pager.getChildAt(i));
        assertEquals(VoiceActivity.class.getName(), next());
    }

    @Test
    public void backTwiceExits() {
        start("10001");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The two presses arrive with no clock advance between them; the first only toasts, the
        // second finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void refreshStopsWhenTheServerRefuses() throws Exception {
        start("99999");
        Tap.closeStartOverlays(main, 1);
        Tap.on(main.findViewById(R.id.center));
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        // Reads SwipeRefreshLayout's private mListener by reflection and calls it, running the
        // same refresh handler a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The real sleep gives the reply time to arrive; the second idle then runs whatever it
        // posted to the main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }
}
