/*
 * Shows seven loan calculators behind a horizontal tab strip, one CounterHelper per tab, and swaps
 * the selected helper's view into root. Title holds the helper list and the selected index, and
 * both the tab binding and addview read them. A tap sets the index, rebinds every tab so the
 * highlight moves, then replaces the content. One keyboard helper, built on the decor view, goes
 * only to the "零用贷" calculator and is released in onDestroy.
 */
package com.jc.ydqd.counter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.KHolder;
import com.jc.ydqd.base.KItem;
import com.jc.ydqd.base.SimpleKAdapter;

import java.util.ArrayList;

public class CounterActivity extends BaseActivity {
    Title          title;
    SimpleKAdapter adapter;
    LinearLayout   root;
    RecyclerView   recyclerView;

    /**
     * Created in initData and handed only to the "零用贷" helper; onDestroy calls its onDestory so it
     * does not outlive the activity.
     */
    OnSoftKeyboardStateChangedHelper keyboardHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter);
        recyclerView = findViewById(R.id.rv);
        root = findViewById(R.id.root);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        adapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup parent, int type) {
                return new CounterItem();
            }
        };
        // Must run before notityData because title is created inside initData; its addview(0) also
        // needs root, which is found above.
        initData();
        adapter.notityData(title.items);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void back(View v) {
        finish();
    }

    public void initData() {
        keyboardHelper = new OnSoftKeyboardStateChangedHelper(getDecorView());
        title = new Title();
        CounterHelper shyd = new CounterHelper("商业贷", getActivity());
        title.items.add(shyd);
        CounterHelper gjjd = new CounterHelper("公积金贷", getActivity());
        title.items.add(gjjd);
        CounterHelper zhd = new CounterHelper("组合贷", getActivity());
        title.items.add(zhd);
        CounterHelper mjd = new CounterHelper("民间贷", getActivity());
        title.items.add(mjd);
        CounterHelper lyd = new CounterHelper("零用贷", getActivity(),keyboardHelper);
        title.items.add(lyd);
        CounterHelper zzgq = new CounterHelper("垫资过桥", getActivity());
        title.items.add(zzgq);
        CounterHelper xezk = new CounterHelper("小额贷款", getActivity());
        title.items.add(xezk);
        // Shows the first helper's view so the content matches Title.position's starting value of
        // 0.
        addview(0);
    }

    class CounterItem extends KItem<CounterHelper> {
        @Override
        protected int creatItemRes(int type) {
            return R.layout.activity_counter_title_item;
        }

        @Override
        protected void bindItem(KHolder holder, final int position, int type, int what) {
            ((TextView) holder.getView(R.id.tv)).setText(this.data.mode.name);
            ((TextView) holder.getView(R.id.tv)).setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.getView(R.id.line).setVisibility(View.GONE);
            // Only the tab whose index equals title.position gets the main colour and the visible
            // underline; all others keep the black, hidden-line state set just above.
            if (title.position == position) {
                ((TextView) holder.getView(R.id.tv)).setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                holder.getView(R.id.line).setVisibility(View.VISIBLE);

            }
            // The listener captures this row's position, so tapping the third tab sets position 2
            // and shows items.get(2).
            holder.itemView.setOnClickListener(view -> {
                title.position = position;
                // Rebinding every row is what turns the previously selected tab back to black;
                // rebinding only the tapped row would leave two highlighted.
                adapter.notifyDataSetChanged();
                addview(position);
            });
        }
    }

    /**
     * Clearing root first keeps exactly one calculator view on screen at a time.
     */
    public void addview(int position) {
        root.removeAllViews();
        root.addView(title.items.get(position).getView());
    }

    /**
     * Shared by the tab items and addview; position indexes items and starts at 0.
     */
    static class Title {
        ArrayList<CounterHelper> items    = new ArrayList<>();
        int    position = 0;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that ended before initData assigned the helper.
        if (keyboardHelper != null) {
            keyboardHelper.onDestory();
        }
        super.onDestroy();
    }
}
