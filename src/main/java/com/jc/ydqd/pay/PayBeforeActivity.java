package com.jc.ydqd.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.databinding.ActivityPayBeforeBinding;
import com.jc.ydqd.main.SetMealActivityNew;

/**
 * Membership pre-pay page: shows the two membership kinds; the open button leads to the package picker.
 */
public class PayBeforeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPayBeforeBinding binding = ActivityPayBeforeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnOpen.setOnClickListener(v -> startActivity(new Intent(context, SetMealActivityNew.class)));
    }

    @Override
    public void back(View view) {
        finish();
    }
}
