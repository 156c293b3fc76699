/*
 * Drives CustomerFragment inside a bare BaseActivity host against the in-process Backend, checking
 * which list requests it sends and which rows it shows. setUp wraps the backend's 1027 and 1041
 * handlers so that each request is recorded in sent as a five-part string and then answered by the
 * original handler; tearDown puts the originals back. Tests wait on the rows the adapter binds and
 * on the recorded requests, which sit in sent in arrival order. tap waits for the progress overlay
 * to leave the content view before touching a control, since a user cannot tap through it.
 */
package com.jc.ydqd.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jc.ydqd.CustomerFragment;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerFragmentTest {
    /** Plays MainActivity's part: a BaseActivity holding the fragment. */
    public static class Host extends BaseActivity {
        /**
         * The FrameLayout gets id vessel so the transactions in setUp, and the replace in the
         * load-more test, can put the fragment into it.
         */
        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            FrameLayout f = new FrameLayout(this);
            f.setId(R.id.vessel);
            setContentView(f);
        }

        /**
         * Overridden with an empty body, so a call to back does nothing in this host.
         */
        @Override
        public void back(View view) {
        }
    }

    private Backend backend;
    /**
     * The backend's own handlers, kept so the wrappers can delegate to them and tearDown can
     * restore them.
     */
    private Backend.Handler h1027, h1041;
    /** Each list request as "func type pageIndex queryMark queryDate". */
    private final List<String> sent = new ArrayList<>();
    private Host host;
    /**
     * Reassigned when the load-more test replaces the fragment, so the helpers then read the new
     * view.
     */
    private View root;

    @Before
    public void setUp() {
        backend = Backend.start();
        // Read before wrapping; if the wrappers were stored first, these would be the wrappers and
        // each would call itself.
        h1027 = backend.funcs.get("1027");
        h1041 = backend.funcs.get("1041");
        // The handler runs as an argument before log does, so a request is recorded only once its
        // reply is ready, and a held reply also holds back its entry.
        backend.funcs.put("1027", (p, r) -> log("1027", p, h1027.handle(p, r)));
        backend.funcs.put("1041", (p, r) -> log("1041", p, h1041.handle(p, r)));
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
        host = Robolectric.buildActivity(Host.class).setup().get();
        CustomerFragment fragment = new CustomerFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        host.getSupportFragmentManager().beginTransaction().add(R.id.vessel, fragment).commitNow();
        root = fragment.requireView();
    }

    @After
    public void tearDown() {
        // Restores the unwrapped handlers, including after the load-more test installed its own
        // 1027 wrappers.
        backend.funcs.put("1027", h1027);
        backend.funcs.put("1041", h1041);
    }

    /**
     * JsonElement.toString prints numbers bare and strings quoted, and concatenating an absent key
     * gives null: type 1, page 1, mark 0 and no date read "1027 1 1 0 null", and a date reads
     * "2024-06-01" in quotes.
     */
    private JsonObject log(String func, JsonObject p, JsonObject reply) {
        // Locked like last and times, since a handler can record while the test thread reads the
        // list.
        synchronized (sent) {
            sent.add(func + " " + p.get("type") + " " + p.get("pageIndex") + " " + p.get("queryMark") + " " + p.get("queryDate"));
        }
        return reply;
    }

    /**
     * Throws if nothing has been recorded yet.
     */
    private String last() {
        synchronized (sent) {
            return sent.get(sent.size() - 1);
        }
    }

    /**
     * One holder for every binding in rows; it belongs to the current adapter and is cleared when
     * the fragment is replaced.
     */
    private RecyclerView.ViewHolder holder;

    /** Binds every row into one holder, as a recycled one is, and reads the view ("-" when hidden). */
    @SuppressWarnings("unchecked")
    private List<String> rows(int id) {
        RecyclerView rv = root.findViewById(R.id.rv);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // Created once and kept, so each row binds over the state the previous row left, and a
        // label one row hides shows only if the adapter sets it back for the next.
        if (holder == null) holder = ad.createViewHolder(rv, 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ad.getItemCount(); i++) {
            ad.bindViewHolder(holder, i);
            TextView v = holder.itemView.findViewById(id);
            // A hidden label reads as "-", so contains("-") tells whether any row hid it.
            out.add(v.getVisibility() == View.VISIBLE ? v.getText().toString() : "-");
        }
        return out;
    }

    /** The laid-out row of that name, scrolled to as a user would. */
    private View row(String name) {
        // Position in adapter order, found by binding rather than from what is laid out.
        int p = rows(R.id.name).indexOf(name);
        RecyclerView rv = root.findViewById(R.id.rv);
        rv.scrollToPosition(p);
        // scrollToPosition only requests the scroll; the holder exists once a layout pass has
        // placed the row.
        Wait.until(() -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    /** Taps the control once the progress overlay of a pending request is gone, as a user must. */
    private void tap(int id) {
        ViewGroup content = host.findViewById(android.R.id.content);
        // The content view's only child is the host's FrameLayout, so a second child is the
        // overlay of a request still pending.
        Wait.until(() -> content.getChildCount() == 1);
        Tap.on(root.findViewById(id));
    }

    @Test
    public void grabbedOrdersShowAndARowOpensItsDetailsWhose6000ReloadsPageOne() {
        Wait.until(() -> rows(R.id.name).contains("张先生"));
        // The first request is the start one: func 1027, type 1, page 1, mark 0, no date.
        assertEquals("1027 1 1 0 null", sent.get(0));
        RecyclerView rv = root.findViewById(R.id.rv);
        View row = row("张先生");
        assertEquals("30万元", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        // The row's qiangdan control starts the details screen with the row's applyId, id and type
        // 1.
        Tap.on(row.findViewById(R.id.qiangdan));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MineDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A240601003", started.getStringExtra("applyId"));
        assertEquals("1", started.getStringExtra("id"));
        assertEquals(1, started.getIntExtra("type", 0));

        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).onNestedScroll(rv, 0, 0, 0, 20, ViewCompat.TYPE_TOUCH, new int[2]);
        Wait.until(() -> last().equals("1027 1 2 0 null"));
        // Counting first lets the wait catch the very next request, which must be page 1 again
        // rather than page 3.
        int before = sent.size();
        shadowOf(host).receiveResult(started, 6000, null);
        Wait.until(() -> sent.size() > before);
        assertEquals("1027 1 1 0 null", last());
    }

    @Test
    public void aFirstSubTabRowOpensItsOwnSubstitution() {
        Wait.until(() -> !rows(R.id.name).isEmpty());
        Tap.on(root.findViewById(R.id.tv0));
        RecyclerView rv = root.findViewById(R.id.rv);
        // Reads the laid-out first child rather than a bound holder, so the check is on what the
        // list actually shows after the switch.
        Wait.until(() -> rv.getChildCount() > 0 && "钱先生".equals(((TextView) rv.getChildAt(0).findViewById(R.id.name)).getText().toString()));
        Tap.on(rv.getChildAt(0).findViewById(R.id.qiangdan));
        // Builds the details screen from the captured intent, so the check covers what it loads
        // for the 1041 row's ids.
        MineDetailsActivity d = Robolectric.buildActivity(MineDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Wait.until(() -> ((TextView) d.findViewById(R.id.name)).length() > 0);
        assertEquals("钱先生 33岁 80000元", ((TextView) d.findViewById(R.id.name)).getText() + " " + ((TextView) d.findViewById(R.id.age)).getText()
                + " " + ((TextView) d.findViewById(R.id.amount)).getText());
    }

    @Test
    public void subTabsAskTheirFuncAndFileEachReplyUnderTheTabItWasSentFor() throws Exception {
        Wait.until(() -> !rows(R.id.name).isEmpty());
        tap(R.id.tv0);
        Wait.until(() -> rows(R.id.name).contains("钱先生"));
        // Tab tv0 asks func 1041 with type 2.
        assertEquals("1041 2 1 0 null", last());
        // Two tabs asked in turn: each reply lands under its own tab.
        tap(R.id.tv2);
        tap(R.id.tv3);
        // Both requests must be recorded and tv3's row shown, so both replies have come back
        // before switching.
        Wait.until(() -> sent.contains("1027 3 1 0 null") && sent.contains("1027 4 1 0 null") && rows(R.id.name).contains("孙先生"));
        // Sleeping, then idling the main looper, lets any reply still on its way land before the
        // switch back.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.tv2);
        Wait.until(() -> rows(R.id.name).contains("刘先生"));
        // Tab tv2's rows show again without a second type-3 request, and tv3's row is not among
        // them.
        assertEquals(1, java.util.Collections.frequency(sent, "1027 3 1 0 null"));
        assertTrue(!rows(R.id.name).contains("孙先生"));
    }

    /**
     * The reply is computed before this runs; only its delivery waits, for the latch or at most 5
     * seconds.
     */
    private static JsonObject after(CountDownLatch late, JsonObject reply) {
        try {
            late.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupted wait fails the test rather than answering early.
            throw new AssertionError(e);
        }
        return reply;
    }

    private int times(String request) {
        synchronized (sent) {
            return java.util.Collections.frequency(sent, request);
        }
    }

    private void loadMore() {
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).onNestedScroll(root.findViewById(R.id.rv), 0, 0, 0, 20, ViewCompat.TYPE_TOUCH, new int[2]);
    }

    /** Drags again while nothing happens, as a user would, until that request goes out. */
    private void loadMore(String request) {
        int before = times(request);
        // Tap.loadMore repeats the drag until the count of that exact request rises, so this
        // returns only once it has gone out again.
        Tap.loadMore(root.findViewById(R.id.refreshLayout), root.findViewById(R.id.rv), () -> times(request) > before);
    }

    @Test
    public void aTabsReplyLandingDuringALoadMoreStaysItsOwnAndAFailedPageIsAskedAgain() throws Exception {
        // Lets the first fragment's two recorded requests settle and drains the looper so none of
        // their replies reach the replacement.
        Wait.until(() -> sent.size() == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A slow line: the second of the two start requests and the 3rd tab's answer late.
        CountDownLatch second = new CountDownLatch(1), third = new CountDownLatch(1);
        AtomicInteger starts = new AtomicInteger();
        // Type-3 replies wait for third and the second type-1 request waits for second; starts
        // counts only type-1 requests, and all others pass straight through.
        backend.funcs.put("1027", (p, r) -> log("1027", p, Backend.i(p, "type") == 3 ? after(third, h1027.handle(p, r))
                : Backend.i(p, "type") == 1 && starts.incrementAndGet() == 2 ? after(second, h1027.handle(p, r)) : h1027.handle(p, r)));
        CustomerFragment fragment = new CustomerFragment();
        // Replacing the fragment restarts the screen under the slow wrappers; the old holder
        // belongs to the old adapter, hence the reset.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.vessel, fragment).commitNow();
        root = fragment.requireView();
        holder = null;
        Wait.until(() -> rows(R.id.name).contains("张先生"));
        // Tab tv2 is chosen while the second start reply is held; tv1 and a load more follow while
        // tv2's type-3 reply is still held, and it is released mid load-more.
        tap(R.id.tv2);
        second.countDown();
        tap(R.id.tv1);
        loadMore();
        third.countDown();
        // The page-2 request for tab 1 goes out exactly once.
        Wait.until(() -> times("1027 1 2 0 null") == 1);
        tap(R.id.tv2);
        Wait.until(() -> rows(R.id.name).contains("刘先生"));
        // The held reply was kept for tv2: its row shows and no second type-3 request went out.
        assertEquals(1, times("1027 3 1 0 null"));

        // A load more that fails is asked for again by the next one.
        tap(R.id.tv1);
        // From here each 1027 request is still recorded but answered with a 500 failure.
        backend.funcs.put("1027", (p, r) -> log("1027", p, Backend.fail(500, "服务器错误")));
        // The failed page-3 request is asked for again after tv1 is tapped, not skipped to page 4.
        loadMore("1027 1 3 0 null");
        tap(R.id.tv1);
        loadMore("1027 1 3 0 null");
    }

    @Test
    public void filterAndDateGoOutPerTabAndRecycledRowsKeepTheirLabels() {
        Wait.until(() -> !rows(R.id.name).isEmpty());
        // 1041 rows carry no house fund: the recycled rows of tab 1 must show theirs again.
        tap(R.id.tv0);
        Wait.until(() -> rows(R.id.name).contains("钱先生"));
        tap(R.id.tv1);
        Wait.until(() -> rows(R.id.name).contains("张先生"));
        // Tab tv0's 1041 rows are bound first; back on tv1 every recycled row must show the jijin
        // label again, none hidden.
        assertTrue(rows(R.id.jijin).contains("有公积金") && !rows(R.id.jijin).contains("-"));

        tap(R.id.tv2);
        Wait.until(() -> rows(R.id.name).contains("刘先生"));
        tap(R.id.select_top);
        assertEquals(View.VISIBLE, root.findViewById(R.id.select).getVisibility());
        // Choosing select1 sends queryMark 1 for type 3, closes the panel and leaves one row.
        tap(R.id.select1);
        Wait.until(() -> last().equals("1027 3 1 1 null") && rows(R.id.name).equals(List.of("赵女士")));
        assertEquals(View.GONE, root.findViewById(R.id.select).getVisibility());
        // The third child of select_top opens the date picker.
        Tap.on(((LinearLayout) root.findViewById(R.id.select_top)).getChildAt(2));
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectTimeActivity.class.getName(), picker.getComponent().getClassName());
        // Result 1001 with a text extra sets the date, which goes out quoted in the next request
        // for tab 3; the list then comes back empty.
        shadowOf(host).receiveResult(picker, 1001, new Intent().putExtra("text", "2024-06-01"));
        Wait.until(() -> last().equals("1027 3 1 1 \"2024-06-01\"") && rows(R.id.name).isEmpty());
        assertEquals("2024-06-01", ((TextView) root.findViewById(R.id.time)).getText().toString());
        // Tab 1 keeps its own (empty) choice, tab 3 gets its own back.
        tap(R.id.tv1);
        // Tab tv1 shows its own, unset, date label again, while tv2 gets its chosen date back.
        assertEquals("选择时间", ((TextView) root.findViewById(R.id.time)).getText().toString());
        tap(R.id.tv2);
        assertEquals("2024-06-01", ((TextView) root.findViewById(R.id.time)).getText().toString());
    }
}
