/*
 * Shows a paged, pull-to-refresh list of customer applications fetched from the
 * APP_GET_APPLY_LIST_BY_QUEUE_AND_TURNTABLE endpoint, under two tabs. The shared Req object
 * carries the query, and its listType also picks which list in datas the adapter shows and which
 * page in pageIndexs is current. Tab clicks, refresh, load more and onResume all go through
 * getData, whose callback either replaces or appends the list for the current listType and then
 * redraws the adapter. The adapter styles each row from its status fields and opens one of three
 * detail screens, which lead back through onResume to a fresh first page.
 */
package com.jc.ydqd.main.jump;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.CustomerFragment;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsOnlyShowActivity;
import com.jc.ydqd.mine.MineDetailsActivity;
import com.jc.ydqd.mine.MinePushDetailsActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DialAndJumpListActivity extends BaseActivity {
    RelativeLayout bt0,bt1;
RecyclerView recyclerView;
MyAdapter adapter;
/**
 * Shared query object; setBtColor changes its listType, and onBindViewHolder and getItemCount read
 * it when choosing a list.
 */
Req req;
    private RefreshLayout refreshLayout;
    /**
     * Set only by onLoadMore just before getData, so that getData keeps the advanced page; the
     * callbacks reset it after they handle the response.
     */
    boolean isloadmore=false;
    /**
     * One list per listType, so each tab keeps its own rows and the adapter shows only the entry
     * for req.listType.
     */
    private HashMap<Integer, ArrayList<CustomerFragment.ApplyList>> datas=new HashMap<>();
    /**
     * Current page per listType; only 1 and 2 are seeded here, and types 3 and 4 get their entry
     * the first time getData runs for them.
     */
    private HashMap<Integer,Integer> pageIndexs = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial_and_jump_list);
        bt0 = findViewById(R.id.bt0);
        bt1 = findViewById(R.id.bt1);
        recyclerView = findViewById(R.id.rv);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        req = new Req();
        req.userId = getMyApp().getUserBean().getUserId();
        req.pageSize = 10;
        req.pageIndex = 1;
        req.sortAmount ="";
        req.sortTime ="";

        pageIndexs.put(1,1);
        pageIndexs.put(2,1);
        // A non-empty "title" extra selects base list type 1; without it the base type is 2. The
        // click handler checks the same extra again to choose grabType.
        if(getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            ((TextView)findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
            req.listType=1;
            req.mylistType=1;
        }else {
            ((TextView)findViewById(R.id.title)).setText("转盘客户列表");
            req.listType=2;
            req.mylistType=2;
        }
        // Runs before any request so that req.listType already equals mylistType when onResume
        // makes the first call.
        setBtColor(0);
        bt0.setOnClickListener((View v)->{
            setBtColor(0);
            getData();
        });
        bt1.setOnClickListener((View v)->{
            setBtColor(1);
            getData();
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A missing entry counts as page 1, so page 1 becomes 2, then 3, and so on.
                Integer currentPage = pageIndexs.get(req.listType);
                pageIndexs.put(req.listType, (currentPage == null ? 1 : currentPage) + 1);
                req.pageIndex = pageIndexs.get(req.listType);
                isloadmore = true;
                getData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and getData then replaces the list instead of
                // appending to it.
                pageIndexs.put(req.listType, 1);
                req.pageIndex = 1;
                getData();
            }

        });
    }

    @Override
    public void back(View view) {
        finish();
    }
    /**
     * Greys both tabs, then highlights the chosen one and derives listType from the base type: tab
     * 0 uses mylistType and tab 1 uses mylistType+2. With a base of 2, tab 0 gives 2 and tab 1
     * gives 4.
     */
    public void setBtColor(int i){
        ((TextView)bt0.getChildAt(0)).setTextColor(0xff333333);
        bt0.getChildAt(1).setVisibility(View.GONE);
        ((TextView)bt1.getChildAt(0)).setTextColor(0xff333333);
        bt1.getChildAt(1).setVisibility(View.GONE);
        RelativeLayout relativeLayout;
        if(i==0){
            relativeLayout=bt0;
            req.listType=req.mylistType;

        }else {
            relativeLayout=bt1;
            req.listType=req.mylistType+2;
        }
        ((TextView)relativeLayout.getChildAt(0)).setTextColor(0xFF35327C);
        relativeLayout.getChildAt(1).setVisibility(View.VISIBLE);

    }
public void getData(){
        MyHttp.MyStringCallback myStringCallback=new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    // Reads result.applyList from the body; a missing key throws JSONException,
                    // which is passed to onError.
                    ArrayList<CustomerFragment.ApplyList> applyList =GsonTools.fromJson(new JSONObject(response.body()).getJSONObject("result").getJSONArray("applyList").toString(),new TypeToken<ArrayList<CustomerFragment.ApplyList>>(){}.getType());
                    // For a load more, an empty page ends the footer in its failed state, and a
                    // non-empty page is appended to the current tab's list.
                    if (isloadmore) {
                        isloadmore = false;
                        if (applyList == null || applyList.size() == 0) {
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishLoadMore();
                            datas.get(req.listType).addAll(applyList);
                        }
                    } else {
                        // Any other request replaces the current tab's list.
                        datas.put(req.listType ,applyList);
                        refreshLayout.finishRefresh();
                    }
                    runOnUiThread(() -> {
                        adapter.notifyDataSetChanged();
                    });
                }catch (JSONException e){
                    onError(response);
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // Both the footer and the header are closed, since the failure can come from
                // either kind of request.
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                // A failed load more gives its page back, so the next one asks for it again.
                if (isloadmore) pageIndexs.put(req.listType, pageIndexs.get(req.listType) - 1);
                isloadmore=false;

            }
        };
    // onCreate sends no request; this runs from onResume and the listeners. It also runs on return
    // from a detail screen. Anything but a load-more starts again at page 1.
    if (!isloadmore) {
        pageIndexs.put(req.listType, 1);
        req.pageIndex = 1;
    }
    // req is sent as the request parameters, so pageIndex, listType and the rest must be set
    // before this call.
    Requests request=new Requests(Urls.APP_GET_APPLY_LIST_BY_QUEUE_AND_TURNTABLE);
    request.setParams(req);
    MyHttp.post(request,myStringCallback);
}
    @Override
    protected void onResume() {
        super.onResume();

        // Reloads every time the screen comes to the front, including the first display and the
        // return from a detail screen started with request code 6000.
        getData();
    }

    class  MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder>{

        @Override
        public MyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view=LayoutInflater.from(DialAndJumpListActivity.this).inflate(R.layout.item_mine_activity,parent,false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.MyHolder holder, int position) {
                // Rows always come from the list of the tab that is shown now.
                final CustomerFragment.ApplyList list=datas.get(req.listType).get(position);
            // 1 shows the car label and every other value shows the no-car label; the house field
            // below follows the same rule.
            if (list.getHaveCar() == 1) {
                holder.car.setText("有车产");
            } else if (list.getHaveCar() == 2) {
                holder.car.setText("无车产");
            }else {
                holder.car.setText("无车产");
            }
            if (list.getHaveHouse() == 1) {
                holder.house.setText("有房产");
            } else if (list.getHaveHouse() == 2) {
                holder.house.setText("无房产");
            }else {
                holder.house.setText("无房产");
            }
            // Insurance: 1 none, 2 has, as in CustomerFragment; any other value shows none.
            if (list.getuInsurance() == 1) {
                holder.shebao.setText("无社保");
            } else if (list.getuInsurance() == 2) {
                holder.shebao.setText("有社保");
            }else {
                holder.shebao.setText("无社保");
            }
            // Holders are reused, so the badge, colors and button are put back to their defaults
            // first, and each branch below overrides them.
            holder.iv.setVisibility(View.GONE);
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
            holder.amount.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
            holder.bt.setBackgroundResource(R.mipmap.button);
            final String btMsg;
            // Only list types 3 and 4 show a review badge. A noReturn of 1 takes priority, then
            // getType 0, then getType 4; any other case hides the badge and leaves btMsg empty.
            if (req.listType==4|req.listType==3) {
                holder.iv.setVisibility(View.VISIBLE);
                if (list.getNoReturn() == 1) {
                    holder.iv.setBackgroundResource(R.mipmap.shenhe2);
                    holder.name.setTextColor(Color.parseColor("#818181"));
                    holder.amount.setTextColor(Color.parseColor("#818181"));
                    holder.bt.setBackgroundResource(R.mipmap.button_gray);
                    btMsg="审核被拒";

                } else  if(list.getGetType() == 0){
                    holder.iv.setBackgroundResource(R.mipmap.shenhe0);
                    holder.name.setTextColor(Color.parseColor("#818181"));
                    holder.amount.setTextColor(Color.parseColor("#818181"));
                    holder.bt.setBackgroundResource(R.mipmap.button_gray);
                    btMsg="审核中";
                }else if(list.getGetType() == 4){
                    holder.iv.setBackgroundResource(R.mipmap.shenhe1);
                    holder.name.setTextColor(Color.parseColor("#818181"));
                    holder.amount.setTextColor(Color.parseColor("#818181"));
                    holder.bt.setBackgroundResource(R.mipmap.button_gray);
                    btMsg="审核通过";

                }else {
                    btMsg="";
                    holder.iv.setVisibility(View.GONE);
                }

            }else {
                btMsg="";
                holder.iv.setVisibility(View.GONE);
            }
            // In list types 1 and 2, a row with status 0 and applyStatus 1 or 3 is greyed out with
            // the shenhe3 badge. The click handler tests the same condition to open the read-only
            // details.
            if (list.status == 0 && req.listType<3 && (list.getApplyStatus() == 1||list.getApplyStatus() == 3)) {
                holder.iv.setBackgroundResource(R.mipmap.shenhe3);
                holder.iv.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#818181"));
                holder.amount.setTextColor(Color.parseColor("#818181"));
                holder.bt.setBackgroundResource(R.mipmap.button_gray);
            }

            holder.name.setText(list.getName());
                // An amountStatus of 0 shows the numeric amount; any other value shows the
                // prepared amountStr text.
                if(list.amountStatus==0)
                    holder.amount.setText(list.getAmount());
                else
                    holder.amount.setText(list.amountStr);
            // A null occupation falls back to a fixed label and is joined to the zone with " | ".
            holder.occupationName.setText((list.getOccupationName() == null ? "独享" : list.getOccupationName()) + " | " + list.getZone());
                holder.time.setText(list.getApplyTime());
            holder.zone.setText(list.getZone());
                holder.itemView.setOnClickListener(v -> {
                    if (list.status == 0 && req.listType<3 && (list.getApplyStatus() == 1||list.getApplyStatus() == 3)) {
                        Intent intent = new Intent(context, DetailsOnlyShowActivity.class);
                        intent.putExtra("applyId", list.getApplyId());
                        startActivity(intent);
                    } else {
                        Intent intent;
                        // Other rows with status 0 in list types 1 and 2 open
                        // MinePushDetailsActivity. grabType is "4" when the screen was opened with
                        // a title and "5" otherwise.
                        if (list.status == 0 && req.listType<3) {
                            intent = new Intent(DialAndJumpListActivity.this, MinePushDetailsActivity.class);
							if(getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
								intent.putExtra("grabType", "4");
							} else {
								intent.putExtra("grabType", "5");
							}
                        } else {
                            intent = new Intent(DialAndJumpListActivity.this, MineDetailsActivity.class);
                        }
                        intent.putExtra("applyId", list.getApplyId());
                        intent.putExtra("id", list.getId());
                        // type is 3 for list types 1 and 2 and 4 for types 3 and 4.
                        if (req.listType<3) {
                            intent.putExtra("type", 3);
                        } else {
                            intent.putExtra("type", 4);
                        }
                        // The extra "getType" carries noReturn, while "getType_" carries the real
                        // getType.
                        intent.putExtra("getType", list.getNoReturn());
                        intent.putExtra("getType_", list.getGetType());
                        intent.putExtra("msg",list.getAuditDesc());
                        intent.putExtra("lockStatus",list.getLockStatus());
                        intent.putExtra("bt_msg",btMsg);
                        startActivityForResult(intent, 6000);
                    }

                });

        }

        @Override
        public int getItemCount() {
            // Returns 0 until a response has stored a list for the current listType.
            return datas != null && datas.get(req.listType) != null ? datas.get(req.listType).size() : 0;
        }
        class MyHolder extends RecyclerView.ViewHolder{
            TextView amount,name,occupationName,time,car,house,shebao, zone,bt;
            ImageView iv;
            public MyHolder(View itemView) {
                super(itemView);
                // AutoUtils sizing is applied to the item before its child views are looked up.
                AutoUtils.autoSize(itemView);
                amount = itemView.findViewById(R.id.amount);
                name = itemView.findViewById(R.id.name);
                occupationName = itemView.findViewById(R.id.occupationName);
                time = itemView.findViewById(R.id.time);
                car = itemView.findViewById(R.id.car);
                house = itemView.findViewById(R.id.house);
                shebao = itemView.findViewById(R.id.shebao);
                zone =itemView.findViewById(R.id.zone);
                iv =itemView.findViewById(R.id.iv);
                bt =itemView.findViewById(R.id.bt);
            }
        }
    }
    /**
     * Query parameters for the list request. mylistType holds the base type (1 or 2) from which
     * setBtColor derives listType, and both sort fields are sent as empty strings.
     */
    static class Req{
        private  Integer pageIndex;
        private  Integer pageSize;
        private  String userId;
        private  Integer listType;
        private Integer mylistType;
        private String sortTime;
        private String sortAmount;

    }
}
