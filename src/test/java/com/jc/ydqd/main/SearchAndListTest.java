/*
 * Covers the loan filter screen, the search results it opens, and the category list screen,
 * against the in-process backend with a logged-in user. Tests steer the answers by editing backend
 * records or by wrapping a request handler ("1012" here), and read rows through row, which idles
 * the main looper so RecyclerView has laid them out first. The search test also checks that a
 * recycled holder restores a hidden tag and that a failed load more is retried with the same page.
 * The list test follows the keyword flow from a category list through LoanActivity and back with
 * its result.
 */
package com.jc.ydqd.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.loan.DetailsActivity;
import com.jc.ydqd.loan.LoanActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchAndListTest {
    @Before
    public void login() {
        Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    /** A row the list shows, after its layout pass. */
    private static View row(RecyclerView rv, int position) {
        // 20 ms of main-looper time lets the pending layout pass run; before it, the holder for a
        // just-bound position may not exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void loanTagsAndKeywordOpenSearchResults() {
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class).setup().get();
        RecyclerView tags = loan.findViewById(R.id.rv0);
        Wait.until(() -> tags.getAdapter().getItemCount() == 10);
        Tap.on(row(tags, 0).findViewById(R.id.tv));
        // The first tag passes condition 1 to the next screen; 0 is only the default for a missing
        // extra.
        assertEquals(1, shadowOf(loan).getNextStartedActivity().getIntExtra("condition", 0));
        ((TextView) loan.findViewById(R.id.tv_root)).setText("女士");
        Tap.on(loan.findViewById(R.id.make_sure));
        Intent next = shadowOf(loan).getNextStartedActivity();
        assertEquals("女士", next.getStringExtra("keyWord"));

        // 陈女士 (5th, newest first) gets an unknown car code, so her row hides the tag.
        Backend.start().find("orders", "applyId", "A240602004").addProperty("haveCar", 0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 6);
        // Restored once the results are loaded; the list keeps the haveCar 0 it received, which
        // the loop below relies on.
        Backend.start().find("orders", "applyId", "A240602004").addProperty("haveCar", 2);
        Tap.on(row(rv, 0));
        assertEquals(DetailsActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // One holder recycled through every row: the hidden tag comes back on the next row.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        for (int p = 0; p < 6; p++) {
            rv.getAdapter().bindViewHolder(h, p);
            // Only position 4 hides the tag, and expecting VISIBLE on position 5 right after
            // binding 4 shows the adapter sets the tag back, not only hides it.
            assertEquals(p == 4 ? View.GONE : View.VISIBLE, h.itemView.findViewById(R.id.haveCar).getVisibility());
        }
        // A failed load more gives its page back: the next one asks for page 2 again.
        Backend backend = Backend.start();
        // Kept to delegate to and put back at the end of the test.
        Backend.Handler h1012 = backend.funcs.get("1012");
        // The handler appends to this list while the test polls its size.
        List<String> pages = new CopyOnWriteArrayList<>();
        backend.funcs.put("1012", (p, r) -> {
            pages.add(p.get("pageIndex").getAsString());
            // Only the first call fails, with code 1; every later call goes to the original
            // handler.
            return pages.size() == 1 ? Backend.fail(1, "服务器繁忙") : h1012.handle(p, r);
        });
        SmartRefreshLayout refresh = search.findViewById(R.id.refresh_layout);
        // An unconsumed 20 px upward scroll at the end of the list starts a load more.
        refresh.onNestedScroll(rv, 0, 0, 0, 20, ViewCompat.TYPE_TOUCH, new int[2]);
        Wait.until(() -> pages.size() == 1);
        // Dragged again, as a user would while nothing happens, until the next page is asked for.
        Tap.loadMore(refresh, rv, () -> pages.size() == 2);
        backend.funcs.put("1012", h1012);
        // The retry asks for page 2 again, so the failed page was not counted as loaded.
        assertEquals("2", pages.get(1));
    }

    @Test
    public void categoryListAndItsKeywordSearch() {
        // orderType 2 opens the list with the title asserted below and the VIP rule hidden, and
        // loads 4 rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("orderType", 2);
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals("抵押贷", ((TextView) list.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.vip_rule).getVisibility());
        Wait.until(() -> rv.getAdapter().getItemCount() == 4);

        // The same intent is reused with orderType replaced by 6, which yields a single row.
        ListActivity boon = Robolectric.buildActivity(ListActivity.class, intent.putExtra("orderType", 6)).setup().get();
        RecyclerView rv6 = boon.findViewById(R.id.rv);
        Wait.until(() -> rv6.getAdapter().getItemCount() == 1);
        assertEquals("何女士", text(row(rv6, 0), R.id.name));
        Tap.on(row(rv6, 0).findViewById(R.id.qiangdan));
        assertEquals(DetailsActivity.class.getName(), shadowOf(boon).getNextStartedActivity().getComponent().getClassName());
        Tap.on(boon.findViewById(R.id.msg));
        Intent pick = shadowOf(boon).getNextStartedActivity();
        LoanActivity loan = Robolectric.buildActivity(LoanActivity.class, pick).setup().get();
        ((TextView) loan.findViewById(R.id.tv_root)).setText("王");
        Tap.on(loan.findViewById(R.id.make_sure));
        // LoanActivity answers with result code 2001 on confirm; feeding that result back makes
        // the list reload with the keyword, which matches none of its rows.
        assertEquals(2001, shadowOf(loan).getResultCode());
        shadowOf(boon).receiveResult(pick, 2001, shadowOf(loan).getResultIntent());
        Wait.until(() -> rv6.getAdapter().getItemCount() == 0);
    }
}
