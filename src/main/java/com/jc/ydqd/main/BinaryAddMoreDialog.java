/*
 * Centered dialog at 90% of the display width. tv_dis runs the listener given to setClickListener
 * and tv_gb dismisses the dialog. The listener is read only in onCreate, so it has to be set
 * before the dialog is first shown.
 */
package com.jc.ydqd.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jc.ydqd.R;

public class BinaryAddMoreDialog extends Dialog {
    private View.OnClickListener clickListener;

    public BinaryAddMoreDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binary_addmore_activity);

        if (clickListener != null) {
            // Without a listener, tv_dis gets no click handler. Dismissing on confirm is left to
            // the listener, as BinaryActivity's does.
            findViewById(R.id.tv_dis).setOnClickListener(clickListener);
        }
        findViewById(R.id.tv_gb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        init();

    }

    private void init() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is truncated: a display 720 pixels wide gives a dialog 648 pixels wide.
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);
    }

}
