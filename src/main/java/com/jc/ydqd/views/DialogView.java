/*
 * Shows a list of strings as an overlay: the inflated dialog layout is added to the ViewGroup
 * given at construction and removed again after a choice or a cancel. show fills the adapter's
 * list and re-attaches the view. Tapping a row passes the string, its position and the showCode of
 * that show call to the ClickListener, while the cancel button calls cancel. showCode lets one
 * instance serve several lists and tell their results apart.
 */
package com.jc.ydqd.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class DialogView {
    private View dialogView;
    private RecyclerView recyclerView;
    private ClickListener clickListener;
    private ViewGroup viewGroup;
    private ArrayList<String> als = new ArrayList<>();
    /**
     * Stays -1 unless a show call passes another code; each show call overwrites it.
     */
    private int showCode = -1;
    private MyAdapter adapter = new MyAdapter();

    public DialogView(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        dialogView = View.inflate(viewGroup.getContext(), R.layout.dialog, null);
        // An empty click listener makes the overlay clickable, so taps on its background are
        // consumed instead of reaching views underneath.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        recyclerView = dialogView.findViewById(R.id.rv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext()));
        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.cancel();
                hide();
            }
        });
    }

    public void show(ArrayList<String> list) {
        show(list, -1);
    }

    public void show(ArrayList<String> list, int showCode) {
        this.showCode = showCode;
        // Keeps the caller's list by reference, so later changes to it show up on the next rebind.
        this.als = list;
        adapter.notifyDataSetChanged();
        // Detaching first avoids the exception Android throws when a view that already has a
        // parent is added again, so show can be called while the dialog is up.
        if (dialogView.getParent() != null)
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        viewGroup.addView(dialogView);
    }

    public void show(String[] list) {
        show(list, -1);
    }

    public void show(String[] list, int showCode) {
        this.showCode = showCode;
        // A list of its own, so a list the caller handed to show earlier is left as it was.
        als = new ArrayList<>();
        for (String s : list) {
            als.add(s);
        }
        adapter.notifyDataSetChanged();
        if (dialogView.getParent() != null)
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        viewGroup.addView(dialogView);
    }

    /**
     * Only removes the view; the list and the listener stay for the next show.
     */
    private void hide() {
        viewGroup.removeView(dialogView);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void click(String s, int position, int showCode);

        void cancel();
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @NonNull
        @Override
        public MyAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            holder.tv.setText(als.get(position));
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.click(als.get(position), position, showCode);
                    // The dialog closes after the listener returns, whatever the listener did.
                    hide();
                }
            });
        }

        @Override
        public int getItemCount() {
            return als.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {

            TextView tv;

            public MyHolder(View view) {
                super(view);
                AutoUtils.autoSize(view);
                tv = view.findViewById(R.id.tv);
            }
        }
    }

    /**
     * Supplies a no-op cancel so that callers need to implement only click.
     */
    public static abstract class SimpleListener implements ClickListener {
        @Override
        public void cancel() {

        }
    }
}
