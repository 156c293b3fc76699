/*
 * Lets a member move up to a higher package tier and pay the difference. onCreate reads the
 * current tier index and a paid amount from the intent, preselects the next tier, and fills the
 * shared request map. choose() and pay() later overwrite entries in that map. Two server lookups
 * decide which payment rows appear and whether a notice card covers the window. On the Alipay
 * branch, pay() hands the returned order string to a worker thread running the Alipay SDK, and the
 * result comes back to mHandler on the main thread.
 */
package com.jc.ydqd.pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.IPUtils;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpVipActivity extends BaseActivity {
     /**
      * setId is the tier index from the intent, or -1 if absent, and choose() rejects tier numbers
      * at or below it; amount is subtracted from each tier price to get the amount shown.
      */
     int setId = -1,amount;
    private View ll_698;
    private View ll_1000;
    private View ll_3000;
    private View ll_5000;
    private TextView tv;
    private ImageView zfb_iv;
    private ImageView wx_iv;
    /**
     * 2 sends pay() down the Alipay branch and 1 down the other; the value is copied into payType
     * just before each request.
     */
    private int pay_tag = 2;
    /**
     * Shared request parameters: onCreate fills every key, choose() rewrites level and setId, and
     * pay() rewrites payType.
     */
    Map<String, String> map = new HashMap<>();
    ImageView tv_check;
    private ViewGroup vp;
    private View cardView;
    private TextView message;
    private String title;
    private String content;
    private LinearLayout bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_vip);

        initView();
        // With the extra missing, setId stays -1, so the call below is choose(0), which clears all
        // highlights and matches no case.
        setId=getIntent().getIntExtra("setId",-1);
        // A missing amount becomes -1, which raises every shown difference by one, e.g. 698 - (-1)
        // = 699.
        amount=getIntent().getIntExtra("amount",-1);
        // Example: setId 1 calls choose(2), which highlights the 1000 tier and sets level and
        // setId to "2".
        choose(setId+1);
        map.put("userId", getMyApp().getUserBean().getUserId());
        map.put("payType", "2");
        map.put("serviceType", "1");
        map.put("clientIp", IPUtils.getIPAddress(this));
        // These repeat what choose() just wrote; when setId is -1 they are the only writes and
        // both keys become "0".
        map.put("setId", ""+(setId+1));
        map.put("level", ""+(setId+1));
        show_ali_wx();

    }
    View ali,wx;
    /**
     * Only ever makes a payment row visible and never hides one, so rows whose entries are missing
     * or disabled keep their layout visibility.
     */
    public void show_ali_wx() {
        ali=findViewById(R.id.root_ali);
        wx=findViewById(R.id.root_wx);
        MyHttp.post(new Requests(1088), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String str0 = response.body();
                    JSONObject jb = new JSONObject(str0);
                    JSONArray jr=jb.getJSONArray("result");
                    for (int i = 0; i < jr.length(); i++) {
                        JSONObject j=jr.getJSONObject(i);
                        // payName must equal the label exactly and status must be 1; any missing
                        // key throws into the catch below, and rows set before the throw stay
                        // visible.
                        if("支付宝".equals(j.getString("payName"))&&j.getInt("status")==1){
                            ali.setVisibility(View.VISIBLE);
                        }
                        if("微信".equals(j.getString("payName"))&&j.getInt("status")==1){
                            wx.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(),"服务器开小差了",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes a View so it can act as a click handler, and opens the package terms page in
     * WebActivity.
     */
    public void tuisong(View view){
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "云钉抢单套餐服务条款");
        intent.putExtra("serviceUrl", Urls.tuisongfuwu());
        startActivity(intent);
    }
    /**
     * Must run before choose(), because choose() writes to the four tier views and tv, which are
     * looked up here.
     */
    public void initView() {
        vp = getDecorView();
        wx_iv = findViewById(R.id.wx_iv);
        zfb_iv = findViewById(R.id.zfb_iv);
        ll_698=findViewById(R.id.ll_698);
        ll_1000=findViewById(R.id.ll_1000);
        ll_3000=findViewById(R.id.ll_3000);
        ll_5000=findViewById(R.id.ll_5000);
        tv=findViewById(R.id.tv);
        ll_698.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(1);
            }
        });
        ll_1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(2);
            }
        });
        ll_3000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(3);
            }
        });
        ll_5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(4);
            }
        });
        tv_check = findViewById(R.id.tv_check);
        // The tag holds the agreement state as a Boolean, and pay() unboxes it, so it must be set
        // before the first click or pay() call.
        tv_check.setTag(false);
        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag first and then picks the image from the new value, so true
                // shows login_check_box.
                v.setTag(!(boolean) v.getTag());
                if ((boolean) v.getTag()) {
                    tv_check.setImageResource(R.drawable.login_check_box);
                } else {
                    tv_check.setImageResource(R.drawable.login_check);
                }
            }
        });
        /*-------消息---------*/
        cardView = LayoutInflater.from(this).inflate(R.layout.message, null);
        // The notice card is inflated with no parent and is attached to the decor view only by
        // showMessage(); getMessage() fills its text asynchronously.
        message = cardView.findViewById(R.id.tv_message);
        bg=cardView.findViewById(R.id.bg);
        getMessage();
        // Tapping the card's background detaches it again.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMessage();
            }
        });
    }
    /**
     * color is a tier number from 1 to 4; any number at or below setId is ignored. For example,
     * setId 2 blocks tiers 1 and 2 but allows 3 and 4.
     */
    public void choose(int color) {
        if(color<=setId){
            return;
        }
        // Clears all four backgrounds first, so exactly one tier is highlighted after a matching
        // case, or none for an unmatched number.
        ll_698.setBackgroundColor(Color.parseColor("#fafafa"));
        ll_1000.setBackgroundColor(Color.parseColor("#fafafa"));
        ll_3000.setBackgroundColor(Color.parseColor("#fafafa"));
        ll_5000.setBackgroundColor(Color.parseColor("#fafafa"));
        switch (color){
            case 1:
                map.put("level", "1");
                map.put("setId", "1");
                ll_698.setBackgroundResource(R.mipmap.up_vip_bt_bg);
                // Shows the price minus amount, floored at zero. With amount 800, tier 1 shows 0
                // and tier 2 shows 200.
                tv.setText((698-amount)>=0?(698-amount)+"":0+"");
                break;
            case 2:
                map.put("level", "2");
                map.put("setId", "2");
                ll_1000.setBackgroundResource(R.mipmap.up_vip_bt_bg);
                tv.setText((1000-amount)>=0?(1000-amount)+"":0+"");
                break;
            case 3:
                map.put("level", "3");
                map.put("setId", "3");
                ll_3000.setBackgroundResource(R.mipmap.up_vip_bt_bg);
                tv.setText((3000-amount)>=0?(3000-amount)+"":0+"");
                break;
            case 4:
                map.put("level", "4");
                map.put("setId", "4");
                ll_5000.setBackgroundResource(R.mipmap.up_vip_bt_bg);
                tv.setText((5000-amount)>=0?(5000-amount)+"":0+"");
                break;

        }
    }

    /**
     * Picking WeChat always hides the notice card.
     */
    public void pay_wx(View view) {
        pay_tag = 1;
        wx_iv.setVisibility(View.VISIBLE);
        zfb_iv.setVisibility(View.GONE);
        hideMessage();

    }

    /**
     * The notice reappears only when the server dictionary title is "1"; title is still null if
     * getMessage() has not answered yet, which hides the card.
     */
    public void pay_zfb(View view) {
        pay_tag = 2;
        wx_iv.setVisibility(View.GONE);
        zfb_iv.setVisibility(View.VISIBLE);
        if ("1".equals(title)){
            showMessage();
        }else{
            hideMessage();
        }
    }

    public void pay_shuoming(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "充值说明");
        intent.putExtra("serviceUrl", Urls.pay_shuoming());
        startActivity(intent);
    }

    public void item0(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "金币充值协议");
        intent.putExtra("serviceUrl", Urls.pay_xieyi());
        startActivity(intent);
    }

    public void pay(View view) {

        // Nothing is sent until the agreement flag is true.
        if (!(boolean) tv_check.getTag()) {
            toast("请阅读并同意条款");
            return;
        }
        map.put("payType", ""+pay_tag);
        if(pay_tag==2) {
            MyHttp.post(Urls.pay_diff(), new Requests(1000, map), new MyHttp.MyStringCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        String str0 = response.body();
                        JSONObject jsonObject = new JSONObject(str0);
                        int state=-1;
                        try {
                            // If message is missing or not an integer, state stays -1 and the flow
                            // goes on to look for an order string.
                            state = jsonObject.getInt("message");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // State 0 means the upgrade was done on the server without a payment, so
                        // the screen closes.
                        if(state==0){
                            Toast.makeText(UpVipActivity.this,"升级成功",Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        if(jsonObject.toString().contains("result")) {
                            // Stored in a field because payRunnable reads it on the worker thread.
                            orderInfo = jsonObject.getString("result");
                            // payV2 blocks until the Alipay flow ends, so it cannot run on the
                            // main thread.
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    } catch (Exception e) {
                        Toast.makeText(UpVipActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            });
        }else{
            MyHttp.post(Urls.wx_pay_diff(), new Requests(1000, map), new MyHttp.MyStringCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {

                }
            });
        }
    }
    private static final int SDK_PAY_FLAG = 1;
    String orderInfo;
    /**
     * Created during construction on the main thread, so handleMessage runs where toasts and
     * getMyApp() calls are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // On success the app's VIP state is refreshed, but the screen stays open.
                getMyApp().updataVip();
                Toast.makeText(UpVipActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(UpVipActivity.this,"支付失败",Toast.LENGTH_SHORT).show();
            }
        }
    };
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            //调用支付接口      参数  上下文，订单信息
            PayTask alipay = new PayTask(UpVipActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            HLog.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            //将返回的消息传递给消息处理器
            mHandler.sendMessage(msg);
        }
    };

    @Override
    public void back(View view) {
        finish();

    }
    /**
     * 显示消息
     */
    private void showMessage() {
        // Detaching first avoids the exception addView throws for a view that already has a
        // parent, and keeps the card as the topmost child.
        if (cardView.getParent() != null) {
            vp.removeView(cardView);
        }
        vp.addView(cardView);
    }

    /**
     * 隐藏消息
     */
    private void hideMessage() {
        // Removing a card that is not attached leaves the view group unchanged, so this is safe to
        // call repeatedly.
        vp.removeView(cardView);
    }

    private void getMessage() {
        Map<String, Object> params = new HashMap<>();
        // Asks for dictionary entry type 30, whose title and content drive the notice card.
        params.put("type",30);
        MyHttp.post(new Requests(Urls.APP_GET_DIC, params), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String str = response.body();
                try {
                    JSONObject object = new JSONObject(str);
                    JSONObject result = object.getJSONObject("result");
                    if (result != null){
                        // title works as a flag: "1" shows the card now and lets pay_zfb() show it
                        // again later.
                        title = result.getString("title");
                        content = result.getString("content");
                        if (content != null){
                            message.setText(content);
                        }
                        // A missing title or content key throws JSONException before this line,
                        // and the card then stays hidden.
                        if (title.equals("1")){
                            showMessage();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
