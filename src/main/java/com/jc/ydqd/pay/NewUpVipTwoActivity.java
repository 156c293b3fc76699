/*
 * Lets a user choose qualification items for a package and submit them, with rules that depend on
 * VIP level. The flow is onCreate, then initViews, then getLastLevel fetches the level, and only
 * then does initData create the adapter and fill the list; until that reply arrives, onClick
 * ignores everything except back. The activity's beanData is handed to the adapter and afterwards
 * cleared and refilled in place, so the build methods change what the adapter shows. The left and
 * right tabs switch type between 16 and 17, and upData checks the selected items and posts them.
 */
package com.jc.ydqd.pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUpVipTwoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Final and shared with the adapter by reference. buildBusinessData never calls setBeanData
     * and relies on the adapter already holding this list.
     */
    private final ArrayList<BeanNewUpVipData> beanData = new ArrayList<>();
    private RecyclerView recycler;
    private TextView tvRight;
    private RelativeLayout rlRight;
    private TextView tvLeft;
    private RelativeLayout rlLeft;
    private NewUpVipAdapter newUpVipAdapter;
    private int vipLevel;
    private ImageView ivVip;
    private TextView tvVip;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvTitle;
    /**
     * 16 is the left tab and 17 the right tab. The value picks the forced defaults and is added to
     * the submitted ids for levels other than 3 and 4.
     */
    private int type = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_vip_two_new);
        initViews();
    }

    private void initViews() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivVip = findViewById(R.id.iv_vip);
        tvVip = findViewById(R.id.tv_vip);
        rlLeft = findViewById(R.id.rl_left);
        rlLeft.setOnClickListener(this);
        ivLeft = findViewById(R.id.iv_left);
        tvLeft = findViewById(R.id.tv_left);
        rlRight = findViewById(R.id.rl_right);
        rlRight.setOnClickListener(this);
        ivRight = findViewById(R.id.iv_right);
        tvRight = findViewById(R.id.tv_right);
        TextView tvChange = findViewById(R.id.tv_change);
        tvChange.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvBack.setOnClickListener(this);

        recycler = findViewById(R.id.rv);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        // Two checkboxes per row.
        recycler.setLayoutManager(new GridLayoutManager(this,2));

        getLastLevel();
    }

    private void getLastLevel() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        // Request 1028 returns the level under result.vip. initData runs only on code 0, so a
        // failed reply leaves the screen with no adapter.
        Requests requests = new Requests(1028, map);
        MyHttp.post(requests, new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    String result = response.body();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("result");
                        vipLevel = data.getInt("vip");
                        initData();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    private void initData() {
        Intent intent = getIntent();
        // 1 and 2 each choose a title; any other value keeps the layout's text.
        int typeInt = intent.getIntExtra("type_int", 1);
        if (typeInt == 1) {
            tvTitle.setText("套餐升级");
        } else if (typeInt == 2) {
            tvTitle.setText("修改推送套餐");
        }
        HLog.e("获取到当前的vip等级：" + vipLevel);
        newUpVipAdapter = new NewUpVipAdapter();
        newUpVipAdapter.setType(type);
        newUpVipAdapter.setVipLevel(vipLevel);
        recycler.setAdapter(newUpVipAdapter);
        // Levels 0 to 2 start on the left tab with its defaults. Levels 3 and 4 hide both tabs and
        // list all thirteen items with none preset. Any other level leaves the adapter with its
        // own empty list.
        switch (vipLevel) {
            case 0:
                //普通用户
                tvVip.setText("普通用户");
                ivVip.setImageResource(R.mipmap.new_vip_one);

                buildSalaryData();
                break;
            case 1:
                //普通会员
                tvVip.setText("普通会员");
                ivVip.setImageResource(R.mipmap.new_vip_one);
                buildSalaryData();
                break;
            case 2:
                //黄金会员
                tvVip.setText("黄金会员");
                ivVip.setImageResource(R.mipmap.new_vip_two);
                buildSalaryData();
                break;
            case 3:
            case 4:
                //钻石会员
                tvVip.setText("钻石会员");
                ivVip.setImageResource(R.mipmap.new_vip_three);
                rlLeft.setVisibility(View.GONE);
                rlRight.setVisibility(View.GONE);

                buildAllData();
                break;
            default:
                break;
        }
    }

    private void buildAllData() {
        // Clearing the shared list before refilling it stops earlier check marks from carrying
        // over.
        beanData.clear();

        beanData.add(new BeanNewUpVipData(1, "打卡工资4000以上", false));
        beanData.add(new BeanNewUpVipData(2, "现金流水4000以上", false));
        beanData.add(new BeanNewUpVipData(3, "芝麻分600以上", false));
        beanData.add(new BeanNewUpVipData(4, "连续6个月社保", false));
        beanData.add(new BeanNewUpVipData(5, "连续6个月公积金", false));
        beanData.add(new BeanNewUpVipData(6, "一年以上商业保险", false));

        beanData.add(new BeanNewUpVipData(7, "有微粒贷订单", false));
        beanData.add(new BeanNewUpVipData(8, "房产抵", false));
        beanData.add(new BeanNewUpVipData(9, "房信贷", false));
        beanData.add(new BeanNewUpVipData(10, "车抵贷（质押）", false));
        beanData.add(new BeanNewUpVipData(11, "车主贷（押证）", false));

        beanData.add(new BeanNewUpVipData(14, "营业执照", false));
        beanData.add(new BeanNewUpVipData(15, "信用卡", false));

        newUpVipAdapter.setBeanData(beanData);
        newUpVipAdapter.notifyDataSetChanged();
    }

    private void buildSalaryData() {
        beanData.clear();

        // Six entries; under type 16, positions 0 and 2 are ids 1 and 4.
        beanData.add(new BeanNewUpVipData(1, "打卡工资4000以上", false));
        beanData.add(new BeanNewUpVipData(3, "芝麻分600以上", false));
        beanData.add(new BeanNewUpVipData(4, "连续6个月社保", false));
        beanData.add(new BeanNewUpVipData(5, "连续6个月公积金", false));
        beanData.add(new BeanNewUpVipData(10, "车抵贷（质押）", false));
        beanData.add(new BeanNewUpVipData(11, "车主贷（押证）", false));

        // Runs before the defaults are set; the check marks still appear because
        // notifyDataSetChanged follows.
        newUpVipAdapter.setBeanData(beanData);
        //非钻石会员默认选中第一项和第三项
        if (vipLevel == 3 || vipLevel == 4){
            //钻石会员无默认选项，不用进行操作
        }else {
            if (type == 16){
                beanData.get(0).setCb(true);
                beanData.get(2).setCb(true);
            }
        }



        newUpVipAdapter.notifyDataSetChanged();
    }
    private void buildBusinessData(){
        // The adapter sees these entries only because it already holds this same list.
        beanData.clear();
        beanData.add(new BeanNewUpVipData(6, "一年以上商业保险", false));
        beanData.add(new BeanNewUpVipData(7, "有微粒贷订单", false));
        beanData.add(new BeanNewUpVipData(8, "房产抵", false));
        beanData.add(new BeanNewUpVipData(9, "房信贷", false));

        beanData.add(new BeanNewUpVipData(14, "营业执照", false));
        beanData.add(new BeanNewUpVipData(15, "信用卡", false));

        //非钻石会员默认选中第一项和第五项
        if (vipLevel == 3 || vipLevel == 4){
            //钻石会员无默认选项，不用进行操作
        }else {
            // Under type 17, positions 0 and 4 are ids 6 and 14.
            if (type == 17){
                beanData.get(0).setCb(true);
                beanData.get(4).setCb(true);
            }
        }

        newUpVipAdapter.notifyDataSetChanged();
    }
    /**
     * Left empty; closing is handled in onClick for iv_back and tv_back.
     */
    @Override
    public void back(View view) {

    }

    @Override
    public void onClick(View view) {
        // Before the level arrives there is no adapter: only back works.
        if (newUpVipAdapter == null && view.getId() != R.id.iv_back && view.getId() != R.id.tv_back) return;
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_left:
                // The type goes to both the field and the adapter before the rebuild, because
                // buildSalaryData and buildBusinessData read the field to choose defaults.
                initBtnView();
                tvLeft.setTextColor(Color.parseColor("#000000"));
                ivLeft.setVisibility(View.VISIBLE);
                type = 16;
                newUpVipAdapter.setType(16);
                buildSalaryData();
                break;
            case R.id.rl_right:
                initBtnView();
                tvRight.setTextColor(Color.parseColor("#000000"));
                ivRight.setVisibility(View.VISIBLE);
                type = 17;
                newUpVipAdapter.setType(17);
                buildBusinessData();
                break;
            case R.id.tv_change:
                upData();
                break;
            default:
                break;
        }
    }

    private void upData() {
        // Level 1 submits with function 1092 and levels 2 to 4 with 1093; level 0 and unknown
        // levels stop at the toast.
        int func;
        if (vipLevel == 1) {
            func = 1092;
        } else if (vipLevel == 2 || vipLevel == 3 || vipLevel == 4) {
            func = 1093;
        } else {
            toast("当前VIP等级不支持更改套餐");
            return;
        }
        ArrayList<BeanNewUpVipData> beanData = newUpVipAdapter.getBeanData();
        ArrayList<Integer> items = new ArrayList<>();
        // Reads the adapter's list, which is the same object as beanData, and keeps the ids of
        // checked entries.
        for (BeanNewUpVipData d : beanData
        ) {
            if (d.isCb()) {
                items.add(d.getId());
            }
        }
        switch (vipLevel){
            case 0:
            case 1:
                //普通用户/会员
                if(type == 16 && items.size() != 4){
                    toast("除默认选项外，只能选择两项其他资质");
                    return;
                }
                if (type == 17 && items.size() < 3){
                    toast("除默认选项外，至少选择一项其他资质");
                    return;
                }

                break;
            case 2:
                //黄金会员
                if(type == 16 && items.size() < 4) {
                    toast("除默认选项外，至少选择两项其他资质");
                    return;
                }
                if (type == 17 && items.size() < 4){
                    toast("除默认选项外，至少选择两项其他资质");
                    return;
                }

                break;
            case 3:
            case 4:
                //钻石会员
                //任意选择，至少两项
                if (items.size() < 2){
                    toast("至少选择两项资质");
                    return;
                }
                break;
            default:
        }
        // The type is appended after counting, so it never counts toward the limits. For example,
        // level 1 on the left tab with ids 1, 4, 3 and 10 checked sends [1, 4, 3, 10, 16].
        if (vipLevel == 3 || vipLevel == 4){
            //钻石会员无需默认选项，任意选择
        }else {
            //将类型值也添加到里面
                items.add(type);
        }
        try{
            // Builds {func, params: {userId, tcId "2", itemId}}, which is sent as the single form
            // field json.
            JSONArray itemId = new JSONArray(items);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("func", func);
            JSONObject params = new JSONObject();
            params.put("userId",getMyApp().getUserBean().getUserId());
            params.put("tcId","2");
            params.put("itemId",itemId);
            jsonObject.put("params",params);
            // Posted with OkGo straight to the service root. The callback closes the screen on
            // code 0 and shows the server's message either way.
            OkGo.<String>post(Urls.serviceRoot)
                    .params("json",jsonObject.toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            try{
                                JSONObject json = new JSONObject(body);
                                int code = json.getInt("code");
                                String message = json.getString("message");
                                if (code==0){
                                    //成功
                                    finish();

                                }
                                toast(message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }catch (JSONException e){
            e.printStackTrace();
        }



    }

    /**
     * Turns both tabs grey and hides both indicators; the click handlers then highlight the chosen
     * tab.
     */
    private void initBtnView() {
        tvRight.setTextColor(Color.parseColor("#9C9C9C"));
        tvLeft.setTextColor(Color.parseColor("#9C9C9C"));
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }
}
