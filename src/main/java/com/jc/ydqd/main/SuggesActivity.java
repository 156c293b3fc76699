/*
 * Screen that only shows the activity_sugges layout, with back closing it.
 */
package com.jc.ydqd.main;

import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;

public class SuggesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugges);
    }

    @Override
    public void back(View v) {
        finish();
    }

}
