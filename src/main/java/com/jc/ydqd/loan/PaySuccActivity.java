/*
 * Shows the activity_pay_succ layout and, when the launching intent has isShow set to true, opens
 * a CouponDialogHelper for the current user. The bt0 button posts SwitchHomeTabEvent(2), sets
 * result 1041 and closes, while bt1 closes without setting any result.
 */
package com.jc.ydqd.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.event.SwitchHomeTabEvent;
import com.jc.ydqd.helper.CouponDialogHelper;

import org.greenrobot.eventbus.EventBus;

public class PaySuccActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_succ);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as false, so no coupon dialog is opened.
            if (intent.getBooleanExtra("isShow",false)){
                new CouponDialogHelper(()->{},getDecorView(), getMyApp().getUserBean().getUserId(),this);
            }
        }

        findViewById(R.id.bt0).setOnClickListener(v -> {
            EventBus.getDefault().post(new SwitchHomeTabEvent(2));
            setResult(1041);
            finish();
        });
        findViewById(R.id.bt1).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}
