/*
 * KAdapter backed by a plain list: the item count and each row's model come from als, and
 * notityData swaps the list and redraws.
 */
package com.jc.ydqd.base;

import java.util.ArrayList;

/**
 * 简单版KAdapter
 */
public abstract class SimpleKAdapter<Model> extends KAdapter<Model> {
    public ArrayList<Model> als;

    public SimpleKAdapter(ArrayList<Model> als) {
        this.als = als;
    }

    public SimpleKAdapter() {
        this(null);
    }

    @Override
    public int getKItemCount() {
        // A null list counts as empty, so passing null clears the rows.
        return als == null ? 0 : als.size();
    }

    /**
     * A footer, bound by its place after the rows, gets no row.
     */
    @Override
    public Model getData(int position) {
        return als == null || position >= als.size() ? null : als.get(position);
    }

    public void notityData(ArrayList<Model> als) {
        this.als = als;
        notifyDataSetChanged();
    }
}
