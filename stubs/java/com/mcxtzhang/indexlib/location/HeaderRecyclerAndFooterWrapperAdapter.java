// Stands in for the index-list library's location.HeaderRecyclerAndFooterWrapperAdapter: puts header rows (each a
// layout and a model, bound by onBindHeaderHolder) before the rows of the wrapped adapter.
package com.mcxtzhang.indexlib.location;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter innerAdapter;
    private final List<Integer> headerLayouts = new ArrayList<>();
    private final List<Object> headerDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model);

    public void setHeaderView(int pos, int layoutId, Object data) {
        if (pos < headerLayouts.size()) {
            headerLayouts.set(pos, layoutId);
            headerDatas.set(pos, data);
        } else {
            headerLayouts.add(layoutId);
            headerDatas.add(data);
        }
    }

    public int getHeaderViewCount() {
        return headerLayouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) return headerLayouts.get(position);
        return innerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headerLayouts.contains(viewType))
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount())
            onBindHeaderHolder((ViewHolder) holder, position, headerLayouts.get(position), headerDatas.get(position));
        else
            innerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        // This stub has no footers, so the count is the headers plus the inner rows; the library's
        // wrapper also adds footer views after the inner rows.
        return getHeaderViewCount() + innerAdapter.getItemCount();
    }
}
