/*
 * Robolectric test of LoanFragment against the Backend test server. The fragment is hosted in a
 * bare activity, and the test checks the first page, paging with one failed request, the amount
 * and time sorts, a keyword search and opening an order's details. Rows are read through row and
 * waitFor, which poll until the list reaches the expected state.
 */
package com.jc.ydqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.loan.DetailsActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoanFragmentTest {
    /**
     * Minimal host whose only content is a frame with the R.id.vessel id, the container the
     * fragment is added to; the theme is set before super.onCreate.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.vessel);
            setContentView(frame);
        }

        @Override
        public void back(View v) {
        }
    }

    private RecyclerView rv;

    /** The text of a row the list shows, after its layout pass. */
    private String row(int position, int id) {
        // Idles 20 ms so a pending layout runs; a position not yet laid out yields "" instead of
        // failing, so callers can keep polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? "" : ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /**
     * Passes only once both the item count and the first row's name match.
     */
    private void waitFor(int count, String firstName) {
        Wait.until(() -> rv.getAdapter().getItemCount() == count && row(0, R.id.name).equals(firstName));
    }

    @Test
    public void ordersTabListsSortsPagesAndSearches() {
        Backend backend = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoanFragment f = new LoanFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.vessel, f).commitNow();
        View root = f.requireView();
        rv = root.findViewById(R.id.rv);
        // Newest first, ten a page; 5/7/8 orders stay out of the list.
        waitFor(10, "何女士");
        assertEquals("20万元", row(0, R.id.amount));
        assertEquals("36期", row(0, R.id.deadline));
        assertTrue(root.findViewById(R.id.iv_sort_1).isSelected());
        // Load more appends page 2, asked for again after the first try fails.
        Backend.Handler h1012 = backend.funcs.get("1012");
        boolean[] failed = {false};
        // The assignment inside the condition sets the flag and yields true, so only the first
        // page-2 request fails and every later one goes to the saved handler.
        backend.funcs.put("1012", (p, r) -> Backend.i(p, "pageIndex") == 2 && !failed[0] && (failed[0] = true) ? Backend.fail(1, "服务器繁忙") : h1012.handle(p, r));
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshLayout);
        // finally puts the original handler back even if the load-more wait fails.
        try {
            Tap.loadMore(refresh, rv, () -> rv.getAdapter().getItemCount() == 12);
        } finally {
            backend.funcs.put("1012", h1012);
        }
        assertTrue(failed[0]);
        // Amount sort: desc first, then asc; the time sort is dropped.
        Tap.on(root.findViewById(R.id.sortAmount));
        waitFor(10, "吴先生");
        assertTrue(root.findViewById(R.id.iv_sort_3).isSelected());
        assertTrue(!root.findViewById(R.id.iv_sort_1).isSelected());
        Tap.on(root.findViewById(R.id.sortAmount));
        waitFor(10, "刘先生");
        // Tapping time after amount brings back the order led by 何女士; a second tap changes it to
        // one led by 王先生.
        Tap.on(root.findViewById(R.id.sortTime));
        waitFor(10, "何女士");
        Tap.on(root.findViewById(R.id.sortTime));
        waitFor(10, "王先生");
        // getData(keyword) from the home search.
        f.getData("杭州市西湖区");
        waitFor(1, "王先生");
        // rv.getChildAt(0) is the single remaining row.
        Tap.on(rv.getChildAt(0).findViewById(R.id.qiangdan));
        assertEquals(DetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
