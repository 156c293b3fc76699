/*
 * Shows the static activity_coupon_msg layout with no data of its own; the back handler closes it.
 */
package com.jc.ydqd.center;

import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;

public class CouponMsgActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_msg);
    }

    @Override
    public void back(View view) {
        finish();
    }
}
