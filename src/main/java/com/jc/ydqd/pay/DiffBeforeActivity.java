/*
 * Shows the user's recharge total and current VIP level on a ladder of five labels, and points the
 * button either at an upgrade screen or at a top-level notice. onCreate binds the views, stores
 * the labels in level order in tvs, and calls getData. onResume calls getData again, so the data
 * is fetched anew each time the screen comes back to the foreground. All highlighting, text and
 * button wiring happens inside the request callback.
 */
package com.jc.ydqd.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DiffBeforeActivity extends BaseActivity {


    TextView amount;

    TextView tv0,tv1,tv2,tv3,tv4;

    TextView msg, bt;

    /**
     * Order matters: index i must be the label for VIP level i, because getData highlights
     * tvs.get(vipLevel).
     */
    ArrayList<TextView> tvs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diff_before);

        findViewById(R.id.quanxian).setOnClickListener(v->{
            Intent intent =new Intent(context,WebActivity.class);
            intent.putExtra("TITLE","权限查看");intent.putExtra("serviceUrl", Urls.viprights());
            startActivity(intent);
        });


        amount = findViewById(R.id.amount);
        tv0 = findViewById(R.id.tv0);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);

        tvs.add(tv0);
        tvs.add(tv1);
        tvs.add(tv2);
        tvs.add(tv3);
        tvs.add(tv4);


        msg = findViewById(R.id.msg);
        bt = findViewById(R.id.bt);

        getData();
    }

    public void getData(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",getMyApp().getUserBean().getUserId());
        // Request 500 carries only the userId. On a non-zero code or bad JSON nothing changes and
        // the exception is only printed, so the button keeps whatever listener it had before.
        MyHttp.post(new Requests(500,params), new MyHttp.MyStringCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code")==0){

                        JSONObject json = jsonObject.getJSONObject("result");

                        String rechargeHistory = json.getString("rechargeHistory");
                        amount.setText(rechargeHistory);
                        int diffType = json.getInt("vipLevel");
                        // Clears every label first, so a level change between refreshes still
                        // leaves just one label highlighted.
                        for (int i = 0; i < tvs.size(); i++) {
                            tvs.get(i).setBackground(null);
                            tvs.get(i).setTextColor(ContextCompat.getColor(context,R.color.black));
                        }
                        // Only levels 0 to 4 have a label. For example, vipLevel 2 highlights tv2
                        // and builds the message from tv2's own text, while 7 leaves all five
                        // plain and the message unchanged.
                        if(diffType<5 && diffType>=0) {
                            tvs.get(diffType).setBackgroundResource(R.drawable.round_up_vip_c);
                            tvs.get(diffType).setTextColor(ContextCompat.getColor(context,R.color.white));
                            msg.setText("您目前是"+tvs.get(diffType).getText()+"，是否提升VIP等级享受更多特权");

                        }
                        // Levels 0 to 3 can still rise, so the button passes the recharge total as
                        // an int and the level as setId. Level 4 and any out-of-range value get
                        // only the toast.
                        if(diffType>=0&&diffType<4){
                            bt.setOnClickListener(v->{
                                Intent intent =new Intent(DiffBeforeActivity.this,UpVipActivity.class);
                                intent.putExtra("amount", Integer.valueOf(rechargeHistory));
                                intent.putExtra("setId", diffType);
                                startActivity(intent);
                            });
                        } else {
                            bt.setOnClickListener(v->{
                                Toast.makeText(v.getContext(),"您已经是最高级别VIP",Toast.LENGTH_SHORT).show();
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void back(View view) {
        finish();
    }
}
