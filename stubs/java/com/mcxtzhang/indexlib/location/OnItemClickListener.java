// Stands in for the index-list library's location.OnItemClickListener: taps on a CommonAdapter row.
package com.mcxtzhang.indexlib.location;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object o, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object o, int position);
}
