/*
 * Centered dialog at 90% of the display width that shows one of three fixed messages and icons,
 * chosen by the code passed to the constructor. The optional click listener is attached to tv_dis
 * only inside onCreate, so it has to be set before the dialog is first created. tv_gb always
 * dismisses.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jc.ydqd.R;

public class AuthCheckDialog extends Dialog {
    private TextView tvUp;
    private ImageView iv;
    private TextView tv;
    /**
     * 0 means not verified, 1 means not topped up, and 2 means grab-order members are excluded.
     * Any other value keeps the layout's default text and image.
     */
    private final int code;
    private View.OnClickListener clickListener;

    public AuthCheckDialog(Context context, int code) {
        super(context, R.style.CustomDialog);
        this.code=code ;
    }

    public void setClickListener(View.OnClickListener clickListener){
        this.clickListener=clickListener ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_check);

        // init has to run before the listener setup and showMessage, because it assigns the tvUp,
        // iv and tv views they use.
        init();

        if(clickListener!=null){
            tvUp.setOnClickListener(clickListener);
        }
        findViewById(R.id.tv_gb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        showMessage();

    }

    private void init() {
        iv=findViewById(R.id.type_iv);
        tv=findViewById(R.id.type_message);
        tvUp=findViewById(R.id.tv_dis);
        Window dialogWindow = this.getWindow();
        if(dialogWindow==null){
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The cast truncates, so a display 1080 pixels wide gives a dialog 972 pixels wide.
        p.width = (int)(d.getWidth()*0.9);
        dialogWindow.setAttributes(p);
    }


    private void showMessage() {
        switch (code){
            case 0:
                tv.setText("未认证、暂不可查看");
                iv.setImageResource(R.drawable.icon_unauth);
                // Only code 2 makes tv_dis visible, so the click listener can only be reached for
                // that code.
                tvUp.setVisibility(View.GONE);

                break;

            case 1:
                tv.setText("未充值、暂不可查看");
                iv.setImageResource(R.drawable.icon_unpayment);
                tvUp.setVisibility(View.GONE);

                break;

            case 2:
                tv.setText("暂不支持抢单会员参与此活动");
                iv.setImageResource(R.drawable.icon_unrobe);
                tvUp.setVisibility(View.VISIBLE);
                break;
        }
    }

}
