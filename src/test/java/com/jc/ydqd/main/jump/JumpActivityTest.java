/*
 * Tests JumpActivity and the customer list it leads to, with the backend's "1077" list handler
 * wrapped for each test. The wrapper logs every request as listType and pageIndex in sent and,
 * when failNext is set, answers one failure before handing requests to the original handler again;
 * tearDown puts the original back. The list test uses that log to check what each action asks for:
 * a failed load more followed by a retry of the same page, a pause and resume reloading page 1,
 * and the two tab buttons switching listType between 3 and 1.
 */
package com.jc.ydqd.main.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JumpActivityTest {
    private Backend backend;
    private Backend.Handler h1077;
    /**
     * Appended by the handler and read by the test, both under its own lock.
     */
    private final List<String> sent = new ArrayList<>();
    /** The next 1077 answers a failure with no result. */
    private volatile boolean failNext;

    @Before
    public void setUp() {
        backend = Backend.start();
        h1077 = backend.funcs.get("1077");
        backend.funcs.put("1077", (p, r) -> {
            synchronized (sent) {
                // Each entry is the two request values joined by a space, such as "1 2" for
                // listType 1, page 2.
                sent.add(p.get("listType") + " " + p.get("pageIndex"));
            }
            if (failNext) {
                // Cleared before answering, so only one request fails per setting.
                failNext = false;
                return Backend.fail(1, "服务器繁忙");
            }
            return h1077.handle(p, r);
        });
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    @After
    public void tearDown() {
        backend.funcs.put("1077", h1077);
    }

    private String last() {
        synchronized (sent) {
            // Throws when nothing was sent yet; the test only calls it after the first load.
            return sent.get(sent.size() - 1);
        }
    }

    /** The laid-out row of that name, scrolled to as a user would. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, String name) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        // One holder is bound to each position in turn to read names, since rows off screen have
        // no view; returns null if no row has that name.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
        for (int i = 0; i < ad.getItemCount(); i++) {
            ad.bindViewHolder(h, i);
            if (((TextView) h.itemView.findViewById(R.id.name)).getText().toString().equals(name)) {
                int p = i;
                // The matching row is then scrolled to and waited for, so taps land on a laid-out
                // view.
                rv.scrollToPosition(p);
                Wait.until(() -> rv.findViewHolderForAdapterPosition(p) != null);
                return rv.findViewHolderForAdapterPosition(p).itemView;
            }
        }
        return null;
    }

    @Test
    public void jumpingTheQueueShowsTheAnswerAndOnlyOnceADay() {
        JumpActivity a = Robolectric.buildActivity(JumpActivity.class).setup().get();
        Wait.until(() -> a.pro_num.length() > 0);
        // Kept to see the progress text change after a successful jump.
        String before = a.pro_num.getText().toString();
        Tap.on(a.findViewById(R.id.bt));
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // A second child on the decor view is the answer overlay.
        Wait.until(() -> decor.getChildCount() > 1);
        View dialog = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("插队成功，已为您分配客户", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        Wait.until(() -> !a.pro_num.getText().toString().equals(before));
        Tap.on(dialog.findViewById(R.id.bt));
        Tap.on(a.findViewById(R.id.bt));
        // A second jump on the same day shows the already-jumped message in a new overlay.
        Wait.until(() -> decor.getChildCount() > 1 && ((TextView) decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.msg)).getText().toString().startsWith("您今天已经插过队了"));
        Tap.on(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.bt));
        Tap.on(a.findViewById(R.id.list));
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals("插队客户列表", list.getStringExtra("title"));
    }

    @Test
    public void queueListOpensDetailsAndReloadsFromPageOne() throws Exception {
        // Marks that order with uInsurance 1; its row shows the text asserted below.
        backend.find("orders", "applyId", "A240604010").addProperty("uInsurance", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialAndJumpListActivity.class).putExtra("title", "插队客户列表");
        ActivityController<DialAndJumpListActivity> c = Robolectric.buildActivity(DialAndJumpListActivity.class, intent).setup();
        DialAndJumpListActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        assertEquals("插队客户列表", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // The first load asks for listType 1, page 1.
        assertEquals("1 1", sent.get(0));
        View row = row(rv, "郑女士");
        assertEquals("无社保", ((TextView) row.findViewById(R.id.shebao)).getText().toString());

        // A failed load more gives its page back: the next one asks for page 2 again.
        ViewGroup content = a.findViewById(android.R.id.content);
        failNext = true;
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).onNestedScroll(rv, 0, 0, 0, 20, ViewCompat.TYPE_TOUCH, new int[2]);
        Wait.until(() -> last().equals("1 2") && content.getChildCount() == 1);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).onNestedScroll(rv, 0, 0, 0, 20, ViewCompat.TYPE_TOUCH, new int[2]);
        // The third request asks for page 2 again, so the failed page was given back.
        Wait.until(() -> sent.size() == 3);
        assertEquals("1 2", last());
        // Lets 300 ms of real time pass, then runs what the main looper has due, before pausing.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Pause and resume make the list reload from page 1 of the current tab.
        c.pause().resume();
        Wait.until(() -> last().equals("1 1") && content.getChildCount() == 1);
        // bt1 switches to listType 3 and bt0 back to 1, each from page 1.
        Tap.on(a.findViewById(R.id.bt1));
        Wait.until(() -> last().equals("3 1") && content.getChildCount() == 1);
        Tap.on(a.findViewById(R.id.bt0));
        Wait.until(() -> last().equals("1 1") && rv.getChildCount() > 0 && content.getChildCount() == 1);
        Tap.on(row(rv, "郑女士"));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().startsWith("com.jc.ydqd.mine."));
        // A row opens a screen in the mine package with type 3.
        assertEquals(3, started.getIntExtra("type", 0));
    }
}
