/*
 * Shows a centered dialog, 80% of the screen wide, with a caller-supplied title and body, a tv_gb
 * button that dismisses it and a tv_dis button that hands off to an OnClick callback. The texts
 * are read only in onCreate, so setTitle and setContent take effect only when called before the
 * dialog is first shown.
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

public class BinarySwitchDialog extends Dialog {

    /**
     * The body text shown in tv_context.
     */
    private String title, content;
    /**
     * Callback run when tv_dis is tapped; the listener calls it directly, so setOnClick has to
     * come before that tap.
     */
    private OnClick onClick;//监听

    public interface OnClick{
        void onClick();
    }
    public BinarySwitchDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnClick(OnClick onClick){
        this.onClick=onClick;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binary_swicth);
        // Window gravity and width are set right after the content view is attached, before the
        // texts are bound.
        init();

        TextView tv_gb, tv_title, tv_context;
        tv_gb = findViewById(R.id.tv_gb);
        tv_title = findViewById(R.id.tv_title);
        tv_context = findViewById(R.id.tv_context);

        tv_title.setText(title);
        tv_context.setText(content);
        tv_gb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BinarySwitchDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike tv_gb this does not dismiss the dialog; closing it is left to the
                // callback.
                onClick.onClick();
            }
        });
    }

    /**
     * 初始化
     */
    private void init() {
        Window dialogWindow = this.getWindow();
        // These attributes are written back unchanged; only the gravity set on the next line
        // differs.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER ); //此处可以设置dialog显示的位置为居中
        dialogWindow.setAttributes(lp);

        //获取屏幕尺寸
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 80% of the display width, truncated to int: a 1080-pixel-wide display gives
        // 864.
        p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的80%
        dialogWindow.setAttributes(p);//设置生效

    }

}
