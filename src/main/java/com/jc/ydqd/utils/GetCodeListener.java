/*
 * Click listener that starts a 60-step countdown on the clicked view's text. getTag is checked on
 * every click and can veto it. An accepted click calls click once, then a background thread posts
 * the remaining seconds through a Handler until the final label re-enables clicks.
 */
package com.jc.ydqd.utils;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public abstract class GetCodeListener implements View.OnClickListener {

    private boolean canClick = true;
    private Handler handler;
    private boolean tag = false;

    /**
     * Checked before anything else; returning false drops the click with no countdown and no call
     * to click.
     */
    public abstract boolean getTag();

    @Override
    public void onClick(View view) {
        // Created on the first click on the clicking thread, so posted updates run on that
        // thread's looper, which for click events is the UI thread.
        if (handler == null) {
            handler = new Handler();
        }
        tag = getTag();
        if (!tag) {
            return;
        }

        TextView tv = (TextView) view;
        // While canClick is false, further clicks are ignored. Only the final posted runnable sets it
        // back.
        if (canClick) {
            canClick = false;
            click(view);
            // 60 second countdown before the button can be used again
            new Thread(new Runnable() {
                int i = 60;

                @Override
                public void run() {
                    while (i > 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                tv.setText(i + "s");
                            }
                        });
                        try {
                            Thread.sleep(999);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        i--;
                    }
                    // canClick is set back on the handler's thread, the same thread that tests it
                    // in onClick.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            canClick = true;
                            tv.setText("重新获取");
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Runs once per accepted click, before the countdown starts.
     */
    public abstract void click(View view);
}
