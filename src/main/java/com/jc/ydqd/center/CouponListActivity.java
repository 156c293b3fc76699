/*
 * Pages through the user's coupons, twenty at a time, with pull-to-refresh and load-more, and can
 * also act as a picker. Started with a select extra, it asks for type 1 and returns the tapped
 * coupon as JSON with result 1001. Otherwise it asks for type 2, and a tap closes the screen with
 * result 1005. The shared map holds the request parameters. The paging listener changes pageIndex
 * and isloadmore, and the callback reads them to either replace alData or add to it.
 */
package com.jc.ydqd.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.KHolder;
import com.jc.ydqd.base.KItem;
import com.jc.ydqd.base.SimpleKAdapter;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.helper.CouponDialogHelper;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CouponListActivity extends BaseActivity {
    /**
     * Set only by onLoadMore; it tells the callback to add to the list instead of replacing it.
     * Every path through the callback sets it back to false.
     */
    private boolean isloadmore = false;
    private ArrayList<CouponDialogHelper.CouponBean> alData = new ArrayList<>();
    private SimpleKAdapter adapter;
    /**
     * One-based page number; getData copies it into the map before each request.
     */
    private int pageIndex = 1;
    /**
     * Only whether it is null is read: non-null means picker mode.
     */
    private String select;
    private RefreshLayout refreshLayout;
    /**
     * Sent unchanged with every request; getData updates only pageIndex.
     */
    private Map<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        if (getIntent() != null) {
            select = getIntent().getStringExtra("select");
        }
        findViewById(R.id.coupon_msg).setOnClickListener(v -> {
            startActivity(new Intent(context, CouponMsgActivity.class));
        });
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup viewGroup, int i) {
                return new CouponItem();
            }
        });
        map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        if (select != null) {
            // Setting 1001 with an empty intent first means that backing out of the picker still
            // returns 1001, just without a CouponBean extra.
            setResult(1001, new Intent());
            map.put("type", "1");//可以使用的
        } else {
            map.put("type", "2");//全部
        }
        // Fixed page size; pageIndex is added by getData.
        map.put("pageSize", "20");

        refreshLayout = findViewById(R.id.refresh_layout);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // From page 1 this asks for page 2. If that page comes back empty or fails,
                // pageIndex drops back to 1, so the next pull asks for page 2 again.
                pageIndex++;
                map.put("pageIndex", pageIndex + "");
                isloadmore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page and replaces the list.
                pageIndex = 1;
                map.put("pageIndex", "1");
                getData();
            }
        });

        // First load: page 1 with isloadmore false, so the response replaces the empty list.
        getData();
    }

    private void getData() {
        // Writing the field into the map here keeps the map's pageIndex in step with the field on
        // every path.
        map.put("pageIndex", pageIndex + "");
        MyHttp.post(new Requests(Urls.APP_GET_USER_JOIN_VOUCHERS_LIST, map), new MyHttp.MyStringCallback(CouponListActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        // Coupons are read from the avResult array inside result.
                        ArrayList<CouponDialogHelper.CouponBean> data = GsonTools.fromJson(object.getJSONObject("result").getJSONArray("avResult").toString(), new TypeToken<ArrayList<CouponDialogHelper.CouponBean>>() {
                        }.getType());
                        if (isloadmore) {
                            isloadmore = false;
                            // An empty page ends load-more with success=false, leaves the list
                            // unchanged and is asked for again next time.
                            if (data == null || data.size() == 0) {
                                pageIndex--;
                                refreshLayout.finishLoadMore(false);
                            } else {
                                refreshLayout.finishLoadMore();
                                alData.addAll(data);
                            }
                        } else {
                            //刷新
                            alData = data;
                            refreshLayout.finishRefresh();
                        }
                        // Pushes the list to the adapter on the UI thread, whichever branch ran.
                        runOnUiThread(() -> adapter.notityData(alData));
                    } else {
                        // A non-zero code is handled like a failed request, stopping both
                        // indicators.
                        onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both indicators are stopped because the handler doesn't know which one started
                // the request. A failed load-more steps back to its page, to be asked for again.
                if (isloadmore) pageIndex--;
                isloadmore = false;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }

    private class CouponItem extends KItem<CouponDialogHelper.CouponBean> {

        @Override
        protected void bindItem(KHolder kHolder, int i, int i1, int i2) {
            // CouponDialogHelper fills the row's views from the bean.
            CouponDialogHelper.setViewData(kHolder.itemView, data);

            if (select != null) {//如果是使用
                kHolder.itemView.setOnClickListener((view) -> {//点击使用
                    Intent intent = new Intent();
                    // The coupon goes back as a JSON string under CouponBean with result 1001,
                    // replacing the empty result set in onCreate.
                    intent.putExtra("CouponBean", GsonTools.toJson(data));
                    setResult(1001, intent);
                    finish();
                });
            } else {//如果不是使用
                kHolder.itemView.setOnClickListener((view) -> {
                    // When browsing, a tap returns 1005 with no data and closes the list.
                    setResult(1005);
                    finish();
                });
            }
        }

        @Override
        protected int creatItemRes(int i) {
            // All coupon rows share one layout.
            return R.layout.coupon_list_item;
        }
    }


}
