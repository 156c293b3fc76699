/*
 * Shows a won-amount message as an overlay added straight onto the activity's decor view, not as a
 * system dialog. setMsg fills the text, show attaches the view, and either button removes it
 * again.
 */
package com.jc.ydqd.main.dial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.ydqd.R;

/**
 * "Won a red packet" overlay on the decor view, like MsgDialog; msg holds the amount in yuan.
 */
public class MoneyDialog {
    ViewGroup viewGroup;
    View view;
    TextView msg;

    public MoneyDialog(Activity activity) {
        viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        view = View.inflate(activity, R.layout.dial_money_dialog, null);
        view.findViewById(R.id.bt).setOnClickListener(v -> viewGroup.removeView(view));
        view.findViewById(R.id.bt1).setOnClickListener(v -> viewGroup.removeView(view));
        msg = view.findViewById(R.id.msg);
        // The empty click handler makes the overlay consume taps, so touches on it do not reach
        // the screen underneath.
        view.setOnClickListener(v -> {
        });
    }

    public void show() {
        // Removing first lets show be called again while the overlay is up, since addView throws
        // for a view that already has a parent.
        viewGroup.removeView(view);
        viewGroup.addView(view);
    }

    public void setMsg(String s) {
        msg.setText(s);
    }
}
