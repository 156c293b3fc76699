/*
 * Robolectric tests for the coupon list and picker, the favourites list, the coupon-king ranking
 * and the pay-success screen, each run against an in-process Backend. Before each test, login
 * starts the backend, copies its handler map into funcs and signs in user 10001, and restore
 * writes those handlers back afterwards. Tests that simulate failures replace a handler with a
 * wrapper that calls note for every request and delegates to the saved handler. loadMore then
 * keeps dragging until the chosen request count is reached, and the order of requested pages is
 * asserted at the end.
 */
package com.jc.ydqd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.loan.DetailsActivity;
import com.jc.ydqd.loan.PaySuccActivity;
import com.jc.ydqd.main.MainTicketImp;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponsAndSavesTest {
    private Backend backend;
    /**
     * Snapshot of the backend's handlers, taken before any test replaces one, so overrides can
     * wrap the original and be undone.
     */
    private Map<String, Backend.Handler> funcs;
    /**
     * Every pageIndex a wrapped list handler receives, in arrival order; it is shared between
     * handler calls and loadMore's condition.
     */
    private final List<String> pages = new ArrayList<>();

    @Before
    public void login() {
        backend = Backend.start();
        // Copied into a new map so that later put calls on backend.funcs leave the saved originals
        // untouched.
        funcs = new HashMap<>(backend.funcs);
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    @After
    public void restore() {
        // putAll restores each entry a test overwrote; a key that a test only added would stay in
        // the map.
        backend.funcs.putAll(funcs);
    }

    /** Notes the page a list request asks for; returns how many have been asked. */
    static int note(List<String> pages, JsonObject params) {
        // Locks on the list itself, the same lock loadMore's condition takes, so the count a
        // handler sees and the count the test waits on never disagree.
        synchronized (pages) {
            pages.add(params.get("pageIndex").getAsString());
            // The count is 1-based and includes the initial load and any refresh, so a wrapper can
            // single out a request: n == 2 is the first load-more after the first load.
            return pages.size();
        }
    }

    /** Drags past the end of the list, as often as a user must, until the n-th list request has gone out. */
    static void loadMore(SmartRefreshLayout refresh, RecyclerView rv, List<String> pages, int n) {
        // The supplier is checked between drags; n is a total count of requests, not a number of
        // drags, so a drag whose request fails still counts.
        Tap.loadMore(refresh, rv, () -> {
            synchronized (pages) {
                return pages.size() >= n;
            }
        });
    }

    /** The laid-out row at that position, scrolled to as a user would. */
    private static View row(RecyclerView rv, int position) {
        // A row off screen has no view holder until the list has scrolled and laid out, so the
        // wait covers that gap.
        rv.scrollToPosition(position);
        Wait.until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void paySuccessShowsTheNewCouponAndGoesToMyCustomers() {
        // A coupon for the signed-in user worth 5; the pay-success title is expected to mention it
        // as 5元代豆券.
        backend.list("coupons").add(Backend.obj("id", "900", "userId", "10001", "type", 1, "vouchersAmount", 5,
                "effectiveDate", "2024-06-01", "expiryDate", "2099-01-01", "valid", 1, "whether", 0, "announced", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccActivity.class).putExtra("isShow", true);
        PaySuccActivity a = Robolectric.buildActivity(PaySuccActivity.class, intent).setup().get();
        // The view with id x appears only after the screen finishes its asynchronous setup, so
        // nothing is tapped before then.
        Wait.until(() -> a.findViewById(R.id.x) != null);
        assertTrue(((TextView) a.findViewById(R.id.title)).getText().toString().contains("5元代豆券"));
        Tap.on(a.findViewById(R.id.bt));
        Tap.on(a.findViewById(R.id.bt0));
        // After tapping bt and then bt0, the screen is expected to return result code 1041 and
        // finish.
        assertEquals(1041, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void couponPickerReturnsTheTappedCoupon() {
        // The select extra opens the list in picker mode, where tapping a row returns result 1001
        // with the coupon as JSON under CouponBean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class).putExtra("select", "select");
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        Tap.on(a.findViewById(R.id.coupon_msg));
        // The coupon_msg link must open CouponMsgActivity; this is checked before a row is tapped,
        // so getNextStartedActivity sees only that start.
        assertEquals(CouponMsgActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Tap.on(rv.getChildAt(0));
        assertEquals(1001, shadowOf(a).getResultCode());
        String bean = shadowOf(a).getResultIntent().getStringExtra("CouponBean");
        assertTrue(bean, bean.contains("\"vouchersAmount\""));
    }

    @Test
    public void favouritesShowInsuranceByItsCodeAndOpenTheDetail() {
        // The list loads while uInsurance is 1; it is changed to 2 once rows exist, so rows bound
        // later while scrolling must still show the value that was loaded.
        backend.find("orders", "applyId", "A240601001").addProperty("uInsurance", 1);
        MySaveActivity a = Robolectric.buildActivity(MySaveActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() >= 2);
        backend.find("orders", "applyId", "A240601001").addProperty("uInsurance", 2);
        Map<String, String> shebao = new HashMap<>();
        int wang = -1;
        // Each position is scrolled into view in turn, collecting name to 社保 text and the position
        // of 王先生.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View v = row(rv, p);
            String name = ((TextView) v.findViewById(R.id.name)).getText().toString();
            shebao.put(name, ((TextView) v.findViewById(R.id.shebao)).getText().toString());
            if (name.equals("王先生")) wang = p;
        }
        assertEquals("无社保", shebao.get("王先生"));
        assertEquals("有社保", shebao.get("孙先生"));
        Tap.on(row(rv, wang));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping 王先生's row must open the detail for A240601001, the order whose uInsurance was
        // changed.
        assertEquals("A240601001", next.getStringExtra("applyId"));
    }

    @Test
    public void aFavouriteSetOnTheDetailShowsUnderMyFavouritesOnTheOrdersTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.closeStartOverlays(main, 2);
        // The custom tab shows loanFragment, whose list supplies the order that is saved below.
        Tap.on(main.findViewById(R.id.custom));
        RecyclerView orders = main.loanFragment.requireView().findViewById(R.id.rv);
        Wait.until(() -> orders.getChildCount() > 0);
        String name = ((TextView) row(orders, 0).findViewById(R.id.name)).getText().toString();
        Tap.on(row(orders, 0).findViewById(R.id.qiangdan));
        // The detail is built from the intent that the tap recorded, so it opens the same order as
        // row 0.
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Wait.until(() -> d.findViewById(R.id.iv_save).isShown());
        Tap.on(d.findViewById(R.id.iv_save));
        Wait.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Tap.on(main.findViewById(R.id.my_save));
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertEquals(MySaveActivity.class.getName(), entry.getComponent().getClassName());
        MySaveActivity a = Robolectric.buildActivity(MySaveActivity.class, entry).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // Three or more favourites must exist, and the one just saved is expected to be listed
        // first.
        Wait.until(() -> rv.getAdapter().getItemCount() >= 3);
        assertEquals(name, ((TextView) row(rv, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void couponKingRankingAndTicketClaim() {
        CouponKingActivity king = Robolectric.buildActivity(CouponKingActivity.class).setup().get();
        RecyclerView rv = king.findViewById(R.id.rv);
        // The right-hand control is tapped before waiting for rows, so the ranking being checked
        // is the one that tap selects.
        Tap.on(king.findViewById(R.id.right));
        Wait.until(() -> rv.getAdapter().getItemCount() > 0);

        // Creating MainTicketImp on the king screen brings up the ticket overlay (bg_img) with a
        // count of 3个; claiming it hides the button and the overlay.
        MainTicketImp ticket = new MainTicketImp(king);
        Wait.until(() -> king.findViewById(R.id.bg_img) != null);
        assertEquals("3个", ((TextView) king.findViewById(R.id.amount)).getText().toString());
        Tap.on(king.findViewById(R.id.bt));
        Wait.until(() -> king.findViewById(R.id.bt).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, king.findViewById(R.id.bg_img).getVisibility());
    }

    @Test
    public void couponsAskAFailedPageAgainAndARefreshAfterItReplacesTheList() throws Exception {
        // The original 1066 handler, so the wrapper serves normal pages exactly as the backend
        // would.
        Backend.Handler h = funcs.get("1066");
        // The first load-more fails on the network, the second on the server's side.
        backend.funcs.put("1066", (p, r) -> {
            int n = note(pages, p);
            // Trace: request 1 loads page 1; request 2 (page 2) returns null; request 3 is the
            // refresh of page 1; request 4 (page 2) fails with code 1; request 5 asks page 2 again
            // and succeeds.
            return n == 2 ? null : n == 4 ? Backend.fail(1, "系统繁忙") : h.handle(p, r);
        });
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        ViewGroup content = a.findViewById(android.R.id.content);
        // The first page yields 3 coupons, which is the count the refresh must restore.
        Wait.until(() -> rv.getAdapter().getItemCount() == 3);
        loadMore(refresh, rv, pages, 2);
        // The refresh is started only once the content frame holds a single child.
        Wait.until(() -> content.getChildCount() == 1);
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // the callback a pull-to-refresh gesture would invoke.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh is request 3 and asks page 1; after it the list holds 3 items again, so it
        // replaced the list rather than appending to it.
        Wait.until(() -> pages.size() == 3 && content.getChildCount() == 1);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Request 4 fails on the server side, so dragging continues until request 5 asks the same
        // page again.
        loadMore(refresh, rv, pages, 5);
        assertEquals(List.of("1", "2", "1", "2", "2"), pages);
    }

    @Test
    public void favouritesLoadMoreAfterAFailedLoadAndAskAFailedOrEmptyPageAgain() throws Exception {
        // Sixteen favourites, two pages; the first load and the first load-more fail on the network.
        for (JsonElement o : backend.list("orders"))
            backend.list("favorites").add(Backend.obj("userId", "10001", "applyId", Backend.s(o.getAsJsonObject(), "applyId"), "time", "2024-06-01 09:00:00"));
        Backend.Handler h = funcs.get("1009");
        backend.funcs.put("1009", (p, r) -> {
            int n = note(pages, p);
            // Trace: request 1 (page 1) returns null; request 2 asks page 2 and adds 6 rows;
            // request 3 (page 3) returns null; requests 4 and 5 ask page 3 again.
            return n == 1 || n == 3 ? null : h.handle(p, r);
        });
        MySaveActivity a = Robolectric.buildActivity(MySaveActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> pages.size() == 1);
        // Gives the failed first request time to be answered, then runs the main looper's queued
        // work so its handling is done before the first drag.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        loadMore(a.findViewById(R.id.refreshLayout), rv, pages, 2);
        Wait.until(() -> rv.getAdapter().getItemCount() == 6);
        // One drag sequence per target count, from 3 to 5, so each further request for page 3 is
        // triggered on its own.
        for (int n = 3; n <= 5; n++) loadMore(a.findViewById(R.id.refreshLayout), rv, pages, n);
        assertEquals(List.of("1", "2", "3", "3", "3"), pages);
    }

    @Test
    public void aTodayKingWithoutARankIsListed() {
        // The ranking answer holds one today entry with no rank field and an empty history; the
        // row must still be listed, titled with the masked phone.
        backend.funcs.put("1067", (p, r) -> Backend.ok(JsonParser.parseString(
                "{\"todayList\":[{\"todayPhone\":\"138****0001\",\"todayOrderCount\":2,\"todayJDCount\":10}],\"historyList\":[]}")));
        CouponKingActivity king = Robolectric.buildActivity(CouponKingActivity.class).setup().get();
        RecyclerView rv = king.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        assertEquals("138****0001", ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
