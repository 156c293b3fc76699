/*
 * Shows a message as an overlay view added to the activity's decor view rather than as a system
 * dialog. setMsg fills the text, show attaches the overlay, and its inner button detaches it
 * again, so one instance can be shown many times.
 */
package com.jc.ydqd.main.dial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.ydqd.R;

public class MsgDialog {
    ViewGroup viewGroup;
    View view;
    TextView msg;

    public MsgDialog(Activity activity) {
        viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        view = View.inflate(activity, R.layout.dial_msg_dialog, null);
        view.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewGroup.removeView(MsgDialog.this.view);
            }
        });
        msg = view.findViewById(R.id.msg);
        // Consume clicks so they don't reach the views underneath the overlay
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void show() {
        // Removing first keeps a repeated show from adding the view twice, which addView would
        // reject, and it also brings the overlay back on top of later views.
        viewGroup.removeView(view);
        viewGroup.addView(view);
    }

    public void setMsg(String s) {
        msg.setText(s);
    }
}
