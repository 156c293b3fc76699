/*
 * Builds an ItemTouchHelper that lets RecyclerView items be swiped left or right, fading them as
 * they move. It reports each completed swipe to a RemoveCall and leaves any change to the adapter
 * to that RemoveCall.
 */
package com.jc.ydqd.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyitHelper {

    private RemoveCall removeCall;
    /**
     * No drag directions are set, so items can't be dragged to reorder even with long-press drag
     * on, and onMove refuses every move.
     */
    private ItemTouchHelper.Callback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (removeCall != null) {
                removeCall.onSwiped(viewHolder, direction);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // Alpha falls linearly with swipe distance in either direction: an item 1000 wide with
            // dX of -250 gives 0.75, and a full-width swipe gives 0. Other action states keep the
            // default drawing.
            float alpha;
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // fade the item out as it is swiped away
                alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                viewHolder.itemView.setAlpha(alpha);
                viewHolder.itemView.setTranslationX(dX);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

    };

    /**
     * Each call replaces the stored listener and returns a new helper on the same callback, so
     * every helper from one instance reports to the latest RemoveCall.
     */
    public ItemTouchHelper getHelper(RemoveCall removeCall) {
        this.removeCall = removeCall;
        return new ItemTouchHelper(callback);

    }
    public interface RemoveCall {
        void onSwiped(RecyclerView.ViewHolder viewHolder,int direction);
    }

}
