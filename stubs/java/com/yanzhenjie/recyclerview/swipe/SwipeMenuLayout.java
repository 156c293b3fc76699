// Part of the SwipeRecyclerView 1.x stand-in: one row, its content with its left and right menus laid over the
// content's ends, hidden until the row is long-pressed.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

class SwipeMenuLayout extends FrameLayout implements Closeable {
    private final LinearLayout left, right;

    SwipeMenuLayout(Context context, View content, SwipeMenu leftMenu, SwipeMenu rightMenu) {
        super(context);
        setLayoutParams(content.getLayoutParams() != null ? new LayoutParams(content.getLayoutParams())
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, content.getLayoutParams() != null
                ? content.getLayoutParams().height : LayoutParams.WRAP_CONTENT));
        left = menu(context, leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION, Gravity.START);
        right = menu(context, rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION, Gravity.END);
        // A long press opens one side only, the right menu when it has items; the library reveals
        // whichever side the row is swiped toward.
        setOnLongClickListener(v -> {
            if (left.getChildCount() == 0 && right.getChildCount() == 0) return false;
            (right.getChildCount() > 0 ? right : left).setVisibility(VISIBLE);
            return true;
        });
    }

    private LinearLayout menu(Context context, SwipeMenu menu, int direction, int gravity) {
        LinearLayout bar = new LinearLayout(context);
        bar.setVisibility(GONE);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundColor(item.backgroundColor);
            tv.setText(item.text);
            tv.setTextColor(item.textColor);
            if (item.textSize > 0) tv.setTextSize(item.textSize);
            int menuPosition = i;
            tv.setOnClickListener(v -> {
                SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) getParent();
                if (rv != null && rv.swipeMenuItemClickListener != null)
                    rv.swipeMenuItemClickListener.onItemClick(this, rv.getChildAdapterPosition(this), menuPosition, direction);
            });
            bar.addView(tv, new LinearLayout.LayoutParams(item.width, item.height));
        }
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity | Gravity.CENTER_VERTICAL));
        return bar;
    }

    @Override
    public void smoothCloseMenu() {
        // Hides the menus at once, without the library's closing animation.
        left.setVisibility(GONE);
        right.setVisibility(GONE);
    }
}
