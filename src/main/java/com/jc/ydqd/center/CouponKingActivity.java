/*
 * Shows two ranked lists of users from one server request: a today list and a history list,
 * switched by the left and right tab views. onCreate builds one adapter per list, each creating
 * its own row type, shows the today adapter first and ties pull-to-refresh to getData. getData
 * fetches once, parses the result into CouponKingBean and feeds both adapters. The tab handlers
 * then only swap which adapter the RecyclerView shows and restyle the tabs, so switching never
 * fetches again. Each path through the request callback stops the refresh indicator.
 */
package com.jc.ydqd.center;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.KHolder;
import com.jc.ydqd.base.KItem;
import com.jc.ydqd.base.SimpleKAdapter;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GlideCircleTransform;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 补券王
 */
public class CouponKingActivity extends BaseActivity {

    /**
     * Shared with the tab click handlers, which swap its adapter.
     */
    RecyclerView recyclerView;
    TextView left, right;

    /**
     * Both adapters live as long as the activity and getData fills them together, so the tab not
     * on screen already holds its data when it is selected.
     */
    SimpleKAdapter todayAdapter;            //今日补券王适配器
    SimpleKAdapter historyAdapter;          //历史补券王适配器
    private RefreshLayout refreshLayout;    //下拉刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_king);

        recyclerView = findViewById(R.id.rv);
        left = findViewById(R.id.left);
        right = findViewById(R.id.right);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));                    //配置线性布局
        //今日补券王适配器
        todayAdapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup viewGroup, int i) {
                // Every row of this adapter binds a CouponKingBean.Today, whatever view type is
                // passed in.
                return new CouponKingItem0();
            }
        };
        //历史补券王适配器
        historyAdapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup viewGroup, int i) {
                // Every row of this adapter binds a CouponKingBean.History.
                return new CouponKingItem1();
            }
        };
        // The left tab's handler sets this same adapter, so the left tab stands for today's list.
        recyclerView.setAdapter(todayAdapter);                                          //默认配置今日补券王适配器

        refreshLayout = findViewById(R.id.refresh_layout);
        // The request carries no page parameters and returns both full lists at once, so there is
        // nothing further to load.
        refreshLayout.setEnableLoadMore(false);                                         //设置没有加载更多
        // A pull reruns the whole request, which refreshes the today and history lists together.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {getData();});            //设置刷新
        // First load; one response fills both lists.
        getData();                                                                      //请求数据

        //点击
        left.setOnClickListener((view) -> {
            // The tapped tab gets its side's background and white text. The other tab loses its
            // background and turns black, so only one tab ever looks selected.
            left.setBackgroundResource(R.drawable.coupon_king_bt_bg_left);
            left.setTextColor(ContextCompat.getColor(context,R.color.white));
            right.setBackground(null);
            right.setTextColor(ContextCompat.getColor(context,R.color.black));
            // Only the adapter shown changes; the data already in it is kept.
            recyclerView.setAdapter(todayAdapter);
        });
        right.setOnClickListener((view) -> {
            right.setBackgroundResource(R.drawable.coupon_king_bt_bg_right);
            right.setTextColor(ContextCompat.getColor(context,R.color.white));
            left.setBackground(null);
            left.setTextColor(ContextCompat.getColor(context,R.color.black));
            recyclerView.setAdapter(historyAdapter);
        });

    }

    /**
     * 数据请求
     */
    public void getData(){
        // Posts to the URL with no parameter map. Both handlers below stop the refresh layout,
        // whether the call came from a pull or from onCreate.
        MyHttp.post(new Requests(Urls.APP_GET_JLW_USER_LIST), new MyHttp.MyStringCallback(CouponKingActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Malformed JSON or a missing code key throws and falls through to the catch.
                    JSONObject object = new JSONObject(response.body());
                    // Only code 0 updates the lists. Any other code leaves both adapters holding
                    // their previous data and only stops the refresh.
                    if(object.getInt("code")==0){

                        // Only the result object is parsed, into the today and history lists.
                        CouponKingBean bean = GsonTools.fromJson(object.getJSONObject("result").toString(),CouponKingBean.class);
                        // The indicator stops before the lists are handed to the adapters.
                        refreshLayout.finishRefresh();
                        todayAdapter.notityData(bean.todayList);
                        historyAdapter.notityData(bean.historyList);
                    } else {
                        refreshLayout.finishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures take the same path as a failed request, so the refresh
                    // indicator still stops.
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Keeps the base callback's error handling, then stops the pull-to-refresh
                // animation.
                super.onError(response);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }


    //补券王数据实体
    static class CouponKingBean {
        /**
         * Both lists arrive in one response and stay separate, one per adapter.
         */
        private ArrayList<Today> todayList;             //今日补券王
        private ArrayList<History> historyList;         //历史补券王

        public ArrayList<Today> getTodayList() {
            return todayList;
        }

        public void setTodayList(ArrayList<Today> todayList) {
            this.todayList = todayList;
        }

        public ArrayList<History> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(ArrayList<History> historyList) {
            this.historyList = historyList;
        }

        /**
         * One row of today's ranking; bound by CouponKingItem0.
         */
        static class Today {
            private String todayPhone;              //今日补券手机
            private Integer todayOrderCount;        //今日补券单量
            private Integer todayJDCount;           //今日补券京豆
            /**
             * Boxed, so a missing rank stays null; bindItem treats null as 0, which shows no
             * medal.
             */
            private Integer todayRank;              //今日补券排名
            private String headImg;                 //今日头像

            public String getTodayPhone() {
                return todayPhone;
            }

            public void setTodayPhone(String todayPhone) {
                this.todayPhone = todayPhone;
            }

            public Integer getTodayOrderCount() {
                return todayOrderCount;
            }

            public void setTodayOrderCount(Integer todayOrderCount) {
                this.todayOrderCount = todayOrderCount;
            }

            public Integer getTodayJDCount() {
                return todayJDCount;
            }

            public void setTodayJDCount(Integer todayJDCount) {
                this.todayJDCount = todayJDCount;
            }

            public Integer getTodayRank() {
                return todayRank;
            }

            public void setTodayRank(Integer todayRank) {
                this.todayRank = todayRank;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }
        }

        /**
         * One row of the history ranking; bound by CouponKingItem1, which shows getTime where
         * today rows show the order count.
         */
        static class History {
            private String historyPhone;            //历史补券手机
            private Integer historyOrderCount;      //历史补券单量
            private Integer historyJDCount;         //历史补券京豆
            private Integer historyRank;            //历史补券排名
            /**
             * Shown as given in the row's time view; no date parsing is done.
             */
            private String getTime;                 //历史补券获取时间
            private String headImg;                 //历史头像

            public String getHistoryPhone() {
                return historyPhone;
            }

            public void setHistoryPhone(String historyPhone) {
                this.historyPhone = historyPhone;
            }

            public Integer getHistoryOrderCount() {
                return historyOrderCount;
            }

            public void setHistoryOrderCount(Integer historyOrderCount) {
                this.historyOrderCount = historyOrderCount;
            }

            public Integer getHistoryJDCount() {
                return historyJDCount;
            }

            public void setHistoryJDCount(Integer historyJDCount) {
                this.historyJDCount = historyJDCount;
            }

            public Integer getHistoryRank() {
                return historyRank;
            }

            public void setHistoryRank(Integer historyRank) {
                this.historyRank = historyRank;
            }

            public String getGetTime() {
                return getTime;
            }

            public void setGetTime(String getTime) {
                this.getTime = getTime;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }
        }
    }

    //补券王适配器 : 今日补券
    class CouponKingItem0 extends KItem<CouponKingBean.Today> {

        /**
         * Fills one today row from data: phone in title, order count in the view with id time, JD
         * count in dou. Concatenating with an empty string turns each value into text.
         */
        @Override
        protected void bindItem(KHolder holder, int i, int i1, int i2) {
            ((TextView)(holder.getView(R.id.title))).setText(data.getTodayPhone() + "");            //今日补券手机
            ((TextView)(holder.getView(R.id.time))).setText(data.getTodayOrderCount() + "");        //今日补券单量
            ((TextView)(holder.getView(R.id.dou))).setText(data.getTodayJDCount() + "");            //今日补券京豆
            ImageView iv1 = holder.getView(R.id.touxiang);
            // Loads the avatar cropped by GlideCircleTransform. The placeholder shows until the
            // image arrives. Glide is bound to this activity, so loads follow its lifecycle.
            Glide.with(CouponKingActivity.this).load(data.getHeadImg()).transform(new GlideCircleTransform(context)).placeholder(R.mipmap.coupon_king_item_touxiang).into(iv1);

            //排名
            ImageView iv = holder.getView(R.id.iv);
            // Only ranks 1, 2 and 3 set a medal image; any other rank, or none, clears the one a
            // recycled row may still show.
            switch (data.getTodayRank() == null ? 0 : data.getTodayRank()) {
                // Images are offset by one: rank 1 uses iv0, rank 2 uses iv1, rank 3 uses iv2. A
                // rank of 5 takes the default branch and shows nothing.
                case 1: iv.setImageResource(R.mipmap.coupon_king_item_iv0);         break;
                case 2: iv.setImageResource(R.mipmap.coupon_king_item_iv1);         break;
                case 3: iv.setImageResource(R.mipmap.coupon_king_item_iv2);         break;
                default: iv.setImageDrawable(null);                                 break;
            }

        }

        @Override
        protected int creatItemRes(int i) {
            // The view type argument is ignored, so every today row uses the same layout.
            return R.layout.coupon_king_item0;
        }

    }

    //补券王适配器 : 历史补券
    class CouponKingItem1 extends KItem<CouponKingBean.History> {

        /**
         * Fills one history row: phone, the getTime string and the JD count. No rank medal is set,
         * and the order count is not shown.
         */
        @Override
        protected void bindItem(KHolder holder, int i, int i1, int i2) {
            ((TextView)(holder.getView(R.id.title))).setText(data.getHistoryPhone());    //手机
            ((TextView)(holder.getView(R.id.time))).setText(data.getGetTime());         //时间
            ((TextView)(holder.getView(R.id.dou))).setText(data.getHistoryJDCount() + "");      //京豆
            ImageView iv = holder.getView(R.id.touxiang);
            // Same circular avatar loading and placeholder as the today rows.
            Glide.with(CouponKingActivity.this).load(data.getHeadImg()).transform(new GlideCircleTransform(context)).placeholder(R.mipmap.coupon_king_item_touxiang).into(iv);
        }

        @Override
        protected int creatItemRes(int i) {
            // Every history row uses this one layout.
            return R.layout.coupon_king_item1;
        }
    }

}
