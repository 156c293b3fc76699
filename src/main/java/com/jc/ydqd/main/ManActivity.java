/*
 * Hub screen whose click handlers open the payment, evaluation, rule-introduction, suggestion and
 * service screens. A boolean "first_start1" in private preferences keeps the jian view visible
 * until setMeal stores it as true.
 */
package com.jc.ydqd.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.values.Urls;

public class ManActivity extends BaseActivity {
    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man);

        SharedPreferences user = getSharedPreferences("first_start1",
                MODE_PRIVATE);
        // The flag defaults to false, so jian shows on a fresh install or after app data is
        // cleared.
        boolean isFirstIn = user.getBoolean("first_start1", false);
        if(!isFirstIn){
            findViewById(R.id.jian).setVisibility(View.VISIBLE);
        }
    }

    public void setMeal(View view){
        SharedPreferences.Editor editor = getSharedPreferences(
                "first_start1", MODE_PRIVATE).edit();
        // apply writes in the background; jian is hidden at once without waiting for it.
        editor.putBoolean("first_start1", true).apply();
        findViewById(R.id.jian).setVisibility(View.GONE);
        startActivity(new Intent(this, PayBeforeActivity.class));
    }

    public void pingjia(View view){
        // Web pages go to WebActivity with their title under TITLE and their address under
        // serviceUrl.
        Intent intent=new Intent(this,WebActivity.class);
        intent.putExtra("TITLE","评价");
        intent.putExtra("serviceUrl", Urls.pingjia());
        startActivity(intent);
    }
    public void guizejieshao(View view){
        Intent intent=new Intent(this,WebActivity.class);
        intent.putExtra("TITLE","规则介绍");
        intent.putExtra("serviceUrl", Urls.guizejieshao());
        startActivity(intent);
    }
    public void kefu(View view){

    }
    public void sugges(View view){
        startActivity(new Intent(this, SuggesActivity.class));
    }

    public void service(View view){
        startActivity(new Intent(this, ServiceActivity.class));
    }
}
