// Stands in for SwipeRecyclerView 1.x's SwipeMenuAdapter: wraps each row's content view with the menus of the
// SwipeMenuRecyclerView's creator before the holder is made.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        SwipeMenu leftMenu = new SwipeMenu(), rightMenu = new SwipeMenu();
        if (parent instanceof SwipeMenuRecyclerView && ((SwipeMenuRecyclerView) parent).swipeMenuCreator != null)
            ((SwipeMenuRecyclerView) parent).swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        if (leftMenu.items.isEmpty() && rightMenu.items.isEmpty()) return onCompatCreateViewHolder(content, viewType);
        return onCompatCreateViewHolder(new SwipeMenuLayout(parent.getContext(), content, leftMenu, rightMenu), viewType);
    }
}
