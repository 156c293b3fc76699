/*
 * Builds an overlay view for a given parent ViewGroup; its button opens JumpActivity, or
 * MyDialActivity when showMineDial is true, and then hides the overlay. The cancel button also
 * hides it.
 */
package com.jc.ydqd.main.jump;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.main.dial.MyDialActivity;

public class DialJumpForMainDialog {


    View dialog;
    ViewGroup viewGroup;
    public DialJumpForMainDialog(ViewGroup viewGroup,boolean showMineDial){
        this.viewGroup=viewGroup;
        dialog= View.inflate(viewGroup.getContext(), R.layout.dial_jump_for_main_dialog, null);
        // Without showMineDial, the title and message are replaced and the button opens
        // JumpActivity; otherwise the layout's own texts stay.
        if(!showMineDial) {
            ((TextView)dialog.findViewById(R.id.title)).setText("- 插队 -");
            ((TextView) dialog.findViewById(R.id.msg)).setText("您的插队成功率已到达\n100%，赶快去获取优质订单吧");
            dialog.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(viewGroup.getContext(), JumpActivity.class);
                    viewGroup.getContext().startActivity(intent);
                    hide();
                }
            });
            }else{
                dialog.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(viewGroup.getContext(), MyDialActivity.class);
                        viewGroup.getContext().startActivity(intent);
                        hide();
                    }
                });

        }
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so they don't reach the views underneath
            }
        });
dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        hide();
    }
});
    }

    public  void show(){
        // Removing first means repeated show calls never add the view twice, and it ends up on top
        // of the parent's other children.
        viewGroup.removeView(dialog);
        viewGroup.addView(dialog);
    }
    public  void hide(){
        viewGroup.removeView(dialog);
    }

}
