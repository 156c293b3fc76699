package com.jc.ydqd.main.dial;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jc.ydqd.R;
import com.jc.ydqd.main.jump.DialAndJumpListActivity;

/**
 * "Won an order" overlay on the decor view, like MsgDialog: bt closes it, bt1 opens the wheel's
 * customer list.
 */
public class OrderDialog {
    ViewGroup viewGroup;
    View view;

    public OrderDialog(Activity activity) {
        viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        view = View.inflate(activity, R.layout.dial_order_dialog, null);
        view.findViewById(R.id.bt).setOnClickListener(v -> viewGroup.removeView(view));
        view.findViewById(R.id.bt1).setOnClickListener(v -> {
            viewGroup.removeView(view);
            activity.startActivity(new Intent(activity, DialAndJumpListActivity.class));
        });
        view.setOnClickListener(v -> {
        });
    }

    public void show() {
        viewGroup.removeView(view);
        viewGroup.addView(view);
    }
}
