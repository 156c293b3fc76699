/*
 * Lists the user's saved applications page by page and lets a swipe menu remove one from the saved
 * list. onCreate fills the shared request map with the user id, newest-first sort, page size 10
 * and page 1, then initView wires the list and refresh layout before getData posts that map.
 * Refresh resets the page to 1 and replaces the list, while load-more advances pageIndex and the
 * map's page together, sets isloadmore and lets getData's callback append the page or step back on
 * an empty or failed one. Tapping a row's swipe delete item posts a removal by applyId and drops
 * the row on code 0.
 */
package com.jc.ydqd.center;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.LoanFragment;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MySaveActivity extends BaseActivity {

    private RefreshLayout refreshLayout;
    /**
     * Set only by load-more and cleared once its response is handled, it tells getData's callback
     * whether to append the page or replace the list.
     */
    boolean isloadmore = false;
    /**
     * Parameters reused by every list request; getData posts this map and nothing else, so its
     * "pageIndex" entry is what decides the page fetched.
     */
    private Map<String,String> map = new HashMap();
    /**
     * Kept equal to the map's "pageIndex"; load-more raises both and an empty or failed load-more
     * lowers both.
     */
    private int pageIndex = 1;
    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_save);
        // The parameters go in first because getData posts this same map.
        map.put("userId",getMyApp().getUserBean().getUserId());
        map.put("sortTime","desc");
        map.put("pageSize","10");
        map.put("pageIndex",pageIndex+"");
        // initView must run before getData, since getData's callback uses the adapter and refresh
        // layout that initView creates.
        initView();
        getData();
    }



    public void initView() {
        recyclerView = findViewById(R.id.rv);
        // The adapter has no list of its own and reads alData directly, so each change to alData
        // is followed by a notify call.
        adapter=new MenuAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(final Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
                final Map map1=new HashMap();
                map1.put("userId", ((MyApp)getApplication()).getUserBean().getUserId());
                map1.put("applyId",alData.get(adapterPosition).getApplyId());
                MyHttp.post(new Requests(Urls.APP_REMOVE_FAVORITE, map1), new MyHttp.MyStringCallback(MySaveActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that is not JSON or lacks "code" lands in the catch, which
                            // reports through onError so the menu still closes with the failure
                            // toast.
                            JSONObject result = new JSONObject(response.body());
                            final  int code = result.getInt("code");
                            runOnUiThread(() -> {
                                if (code == 0) {
                                    closeable.smoothCloseMenu();
                                    // Removing by position shifts later rows up, e.g. deleting row
                                    // 2 of 5 makes the old row 3 the new row 2;
                                    // notifyDataSetChanged rebinds every row so click positions
                                    // match again.
                                    alData.remove(adapterPosition);
                                    adapter.notifyDataSetChanged();
                                    toast("删除成功");
                                }
                            });
                        } catch (Exception e) {
                            onError(response);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        runOnUiThread(() -> {
                            closeable.smoothCloseMenu();
                            toast("删除失败");
                        });

                    }
                });
            }
        });

        refreshLayout= findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The map value is raised from its own string, not copied from pageIndex, so both
                // move together: from page 1 each becomes 2, and an empty or failed reply steps
                // both back to 1 so the next pull asks for 2 again.
                pageIndex++;
                map.put("pageIndex",(Integer.valueOf(map.get("pageIndex"))+1)+"");
                // Set before getData so its callback appends instead of replacing.
                isloadmore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over from page 1, and its response replaces alData when
                // isloadmore is not set.
                pageIndex = 1;
                map.put("pageIndex","1");
                getData();
            }
        });
    }

    public void getData(){
        // Posts the shared map as it stands at call time, so the page asked for is whatever its
        // "pageIndex" holds then.
        MyHttp.post(new Requests(Urls.APP_MY_FAVORITE, map), new MyHttp.MyStringCallback(){
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject result = new JSONObject(response.body());
                    // Expects a "result" object holding an "applyList" array; the array is turned
                    // back into a string so Gson can map it to Applylist items.
                    JSONObject result_ = result.getJSONObject("result");
                    String  list = result_.getJSONArray("applyList").toString();
                    ArrayList<LoanFragment.Applylist> alData_ = GsonTools.fromJson(list, new TypeToken<ArrayList<LoanFragment.Applylist>>() {
                    }.getType());
                    if(isloadmore){
                        isloadmore = false;
                        // An empty or missing page ends load-more in the failed state, leaves the
                        // list unchanged and is asked for again next time.
                        if (alData_ == null || alData_.size() == 0) {
                            // Pre-decrement writes the page after stepping back, e.g. an empty
                            // page 3 leaves pageIndex 2 and "2" in the map.
                            map.put("pageIndex", --pageIndex + "");
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishLoadMore();
                            // New rows go at the end, after those already shown.
                            alData.addAll(alData_);
                        }
                    }else{
                        // Refresh replaces the whole list rather than merging, so a refresh after
                        // several loaded pages shows only page 1 again.
                        alData  = alData_;
                        refreshLayout.finishRefresh();
                    }

                    // The adapter is notified on the UI thread in both branches, even after an
                    // empty load-more where nothing changed.
                    runOnUiThread(() -> adapter.notifyDataSetChanged());
                } catch (JSONException e) {
                    // A malformed body takes the same path as a network failure, ending the
                    // refresh and load-more states.
                    onError(response);
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed load-more steps back to its page, to be asked for again.
                if (isloadmore) map.put("pageIndex", --pageIndex + "");
                // Both finish calls run, so neither indicator is left spinning whichever gesture
                // started the request.
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                isloadmore = false;
            }
        });
    }
    /**
     * Rows shown by the adapter: replaced on refresh, extended on load-more and shortened by
     * delete.
     */
    private ArrayList<LoanFragment.Applylist> alData = new ArrayList<>();
    private MenuAdapter adapter;
    /**
     * Every row gets the same single right-side delete item sized from getW(), e.g. a getW() of
     * 750 gives a width of 120 and a height of 250.
     */
    private SwipeMenuCreator swipeMenuCreator = (SwipeMenu leftMenu, SwipeMenu rightMenu, int position) -> {
        SwipeMenuItem deleteItem=new SwipeMenuItem(getActivity())
                .setBackgroundColor(Color.parseColor("#52317b"))
                .setText("删除")
                .setTextColor(Color.WHITE).setTextSize(16)
                ;
        rightMenu.addMenuItem(deleteItem.setWidth((int) (getW()/6.25)).setHeight(getW()/3));
    };
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only a bottom gap is added under each row, getW()/37.5, e.g. 20 when getW() is 750.
            outRect.set(0, 0, 0, (int) (getW() / 37.5));
        }
    }


    private SwipeMenuRecyclerView recyclerView;
    /**
     * Binds alData rows into item_save_activity views; SwipeMenuAdapter asks for the content view
     * and the holder separately so it can wrap the row with the swipe menu.
     */
    public class MenuAdapter extends SwipeMenuAdapter<MenuAdapter.MyHolder> {

        @Override
        public int getItemCount() {
            // Starts empty, so a load-more after a failed first load has a list to append to.
            return alData==null?0:alData.size();
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(MySaveActivity.this).inflate(R.layout.item_save_activity, parent, false);
        }

        @Override
        public MyHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new MyHolder(realContentView);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            LoanFragment.Applylist applylist = alData.get(position);
            // Only 1 shows the has-car text; 2 and any other value, such as 0, show the no-car
            // text.
            if (applylist.getHaveCar() == 1) {
                holder.car.setText("有车产");
            } else if (applylist.getHaveCar() == 2) {
                holder.car.setText("无车产");
            } else {
                holder.car.setText("无车产");
            }

            // Same rule for house: only 1 shows the has-house text.
            if (applylist.getHaveHouse() == 1) {
                holder.house.setText("有房产");
            } else if (applylist.getHaveHouse() == 2) {
                holder.house.setText("无房产");
            } else {
                holder.house.setText("无房产");
            }
            // Only 2 shows insured (1 means none), as in the other lists.
            if (applylist.getuInsurance() != 2) {
                holder.shebao.setText("无社保");
            } else if (applylist.getuInsurance() == 2) {
                holder.shebao.setText("有社保");
            } else {
                holder.shebao.setText("有社保");
            }
            holder.name.setText(applylist.getName());
            // amountStatus 0 shows the raw amount; any other status shows the prepared amountStr
            // text instead.
            if (applylist.amountStatus == 0) {
                holder.amount.setText(applylist.getAmount());
            } else {
                holder.amount.setText(applylist.amountStr);
            }
            // A null occupation falls back to a fixed label, then the zone follows after " | ",
            // e.g. occupation A in zone B reads "A | B".
            holder.occupationName.setText((applylist.getOccupationName() == null ? "独享" : applylist.getOccupationName())
                    +" | "+ applylist.getZone());
            holder.time.setText(applylist.getApplyTime());
            holder.zone.setText(applylist.getZone());
            // Status 2 rows get main-color text, the normal button and a hidden beiqiang view;
            // every other status is greyed out with beiqiang shown.
            if (applylist.getApplyStatus() == 2) {
                holder.beiqiang.setVisibility(View.GONE);
                holder.name.setTextColor(ContextCompat.getColor(MySaveActivity.this.context, R.color.mainColor));
                holder.amount.setTextColor(ContextCompat.getColor(MySaveActivity.this.context, R.color.mainColor));
                holder.bt.setBackgroundResource(R.mipmap.button);
            } else {
                holder.beiqiang.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#818181"));
                holder.amount.setTextColor(Color.parseColor("#818181"));
                holder.bt.setBackgroundResource(R.mipmap.button_gray);
            }
            // The status is checked at click time; only status 2 opens DetailsActivity with the
            // applyId, and other rows ignore the tap.
            holder.itemView.setOnClickListener(v -> {
                if (applylist.getApplyStatus() == 2) {
                    Intent intent = new Intent(getActivity(), DetailsActivity.class);
                    intent.putExtra("applyId", applylist.getApplyId());
                    startActivity(intent);
                }
            });
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            TextView amount;
            TextView name;
            TextView occupationName;
            TextView time;
            TextView car;
            TextView house;
            TextView shebao;
            TextView zone;
            TextView bt;
            View beiqiang;
            public MyHolder(View itemView) {
                super(itemView);
                // autoSize runs on the inflated view before the lookups, scaling its layout sizes
                // for the screen.
                AutoUtils.autoSize(itemView);
                amount=itemView.findViewById(R.id.amount);
                name=itemView.findViewById(R.id.name);
                occupationName=itemView.findViewById(R.id.occupationName);
                time=itemView.findViewById(R.id.time);
                car=itemView.findViewById(R.id.car);
                house=itemView.findViewById(R.id.house);
                shebao=itemView.findViewById(R.id.shebao);
                zone=itemView.findViewById(R.id.zone);
                beiqiang=itemView.findViewById(R.id.beiqiang);
                bt=itemView.findViewById(R.id.bt);

            }
        }

    }
}
