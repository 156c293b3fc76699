// Stands in for the index-list library's location.DividerItemDecoration: a thin grey line after each row
// (below it in a vertical list, right of it in a horizontal one).
package com.mcxtzhang.indexlib.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    private final Paint paint = new Paint();
    private final int orientation;
    private final int size;

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // The classic DividerItemDecoration takes its drawable and thickness from the theme's
        // android.R.attr.listDivider; this stub draws a fixed light grey line about one dp thick
        // instead.
        size = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFE0E0E0);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL_LIST)
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            else
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }
}
