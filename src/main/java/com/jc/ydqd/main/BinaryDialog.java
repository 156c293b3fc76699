/*
 * Centered two-button dialog that forwards tv_gb and tv_dis clicks to an optional OnClick
 * callback. Neither button dismisses the dialog itself, so the callback has to do it. The type
 * fixed at construction adjusts the buttons once the layout is set.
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
import android.widget.TextView;

import com.jc.ydqd.R;

public class BinaryDialog extends Dialog {
    private OnClick onClick;
    /**
     * Only 0 and 1 change the buttons. Any other value keeps the layout as inflated.
     */
    private final int type;

    public BinaryDialog(Context context, int type) {
        super(context, R.style.CustomDialog);
        this.type = type;
    }

    public interface OnClick {
        void onCancelClick();

        void onConfirmClick();
    }

    /**
     * The callback is read at click time, so it can be set after show. With none set, both buttons
     * do nothing.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binary);
        findViewById(R.id.tv_gb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null)
                    onClick.onCancelClick();
            }
        });
        findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null)
                    onClick.onConfirmClick();
            }
        });
        init();
        // setType has to follow setContentView, because it looks up the inflated buttons.
        setType();

    }

    private void init() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // A display 1080 pixels wide gives a dialog 972 pixels wide, with any fraction truncated.
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);

    }

    /** 根据 type 设置按钮：0 显示 tv_gb，1 隐藏 tv_gb 并把 tv_dis 改为“关闭” */
    private void setType() {
        switch (type) {
            case 0:
                findViewById(R.id.tv_gb).setVisibility(View.VISIBLE);
                break;
            case 1:
                findViewById(R.id.tv_gb).setVisibility(View.GONE);
                TextView tvDis = findViewById(R.id.tv_dis);
                tvDis.setText("关闭");
                break;
        }

    }
}
