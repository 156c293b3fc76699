/*
 * Lists search results from APP_HOME_LIST with pull-to-refresh and paged load-more. onCreate takes
 * condition or keyWord from the intent, initView wires the list and refresh listeners, init fills
 * the shared LoanRequest once, and each getData call posts it and merges result.applyList into
 * alData. The request's page index and the isloadmore flag carry state between the listeners and
 * the response callback, which appends on load-more and replaces otherwise. Rows open
 * DetailsActivity when status is 2 and DetailsOnlyShowActivity for any other status.
 */
package com.jc.ydqd.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.LoanFragment;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsActivity;
import com.jc.ydqd.loan.DetailsOnlyShowActivity;
import com.jc.ydqd.loan.LoanRequest;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {


    @Override
    public void back(View v) {
        finish();
    }


    private RecyclerView recyclerView;
    private MyAdapter adapter;

    private RefreshLayout refreshLayout;

    /**
     * One request object serves every call; after init only its page index changes.
     */
    LoanRequest req = new LoanRequest();
    /**
     * Set by onLoadMore and cleared by the response or error callback, telling it to append rather
     * than replace.
     */
    boolean isloadmore = false;

    /**
     * Replaced wholesale on refresh, so the adapter reads this field on every call instead of
     * keeping its own list.
     */
    private ArrayList<LoanFragment.Applylist> alData = new ArrayList<>();
    private int condition = 1;
    private String keyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (getIntent() != null) {
            // Falls back to condition 1 when the extra is absent.
            condition = getIntent().getIntExtra("condition", 1);
            keyWord = getIntent().getStringExtra("keyWord");
        }
        ((TextView) findViewById(R.id.title)).setText("搜索结果");
        initView();
        init();
        getData();
    }


    public void initView() {
        recyclerView = findViewById(R.id.rv);
        adapter = new MyAdapter();
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. from 2 to 3; onError steps it back
                // if the call fails.
                req.setPageIndex(req.getPageIndex() + 1);
                isloadmore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and leaves isloadmore false, so the results replace
                // the list.
                req.setPageIndex(1);
                getData();
            }
        });
    }


    public void init() {

        // A keyword takes precedence; condition is set only when no keyword was passed.
        if (keyWord != null) {
            req.setKeyword(keyWord);
        } else {
            req.setCondition(condition);
        }
        req.setSourceType(1);
        req.setPageIndex(1);
        // Ten rows per page; load-more asks for the next ten.
        req.setPageSize(10);
        req.setType(1);
        // User id and location come from the app's user bean, set once for the whole search.
        req.setUserId(((MyApp) getActivity().getApplication()).getUserBean().getUserId());
        req.setProvinceCode(getMyApp().getUserBean().getProvinceCode());
        req.setProvince(getMyApp().getUserBean().getProvince());
        req.setCityCode(getMyApp().getUserBean().getCityCode());
        req.setCity(getMyApp().getUserBean().getCity());

    }

    public void getData() {
        // A new Requests wraps the same req, so the current page index is what gets sent.
        final Requests requests = new Requests(Urls.APP_HOME_LIST);
        requests.setParams(req);
        MyHttp.post(requests, new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject root = new JSONObject(response.body());
                    System.out.println(root.toString());
                    JSONObject json = root.getJSONObject("result");
                    // applyList is turned back into Applylist objects through Gson.
                    ArrayList<LoanFragment.Applylist> apply = GsonTools.fromJson(json.getJSONArray("applyList").toString(), new TypeToken<ArrayList<LoanFragment.Applylist>>() {
                    }.getType());
                    if (isloadmore) {
                        isloadmore = false;
                        // An empty page ends load-more as unsuccessful and appends nothing.
                        if (apply != null && apply.size() != 0) {
                            refreshLayout.finishLoadMore();
                            alData.addAll(apply);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    } else {
                        // Refresh or first load: the fetched page replaces everything shown
                        // before.
                        alData = apply;
                        refreshLayout.finishRefresh();
                    }
                    // The adapter is notified on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });

                } catch (JSONException e) {
                    // A malformed reply takes the error path, so the indicators stop and a
                    // load-more page step is undone.
                    onError(response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both indicators are stopped whichever one was running.
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                // A failed load more gives its page back, so the next one asks for it again.
                if (isloadmore) req.setPageIndex(req.getPageIndex() - 1);
                isloadmore = false;
            }
        });
    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_save_activity, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            final LoanFragment.Applylist bean = alData.get(position);
            // Holders are recycled, so each tag is made visible again before deciding whether to
            // hide it; otherwise a tag hidden for one row would stay hidden on later rows.
            holder.haveCar.setVisibility(View.VISIBLE);
            if (bean.getHaveCar() == 1) {
                holder.haveCar.setText("有车产");
            } else if (bean.getHaveCar() == 2) {
                holder.haveCar.setText("无车产");
            } else
                holder.haveCar.setVisibility(View.GONE);
            holder.haveHouse.setVisibility(View.VISIBLE);
            if (bean.getHaveHouse() == 1) {
                holder.haveHouse.setText("有房产");
            } else if (bean.getHaveHouse() == 2) {
                holder.haveHouse.setText("无房产");
            } else
                holder.haveHouse.setVisibility(View.GONE);
            holder.shebao.setVisibility(View.VISIBLE);
            // Here code 1 means without and 2 means with, the reverse of the car and house codes
            // above.
            if (bean.getuInsurance() == 1) {
                holder.shebao.setText("无社保");
            } else if (bean.getuInsurance() == 2) {
                holder.shebao.setText("有社保");
            } else
                holder.shebao.setVisibility(View.GONE);
            holder.jijin.setVisibility(View.VISIBLE);
            if (bean.getHouseFund() == 1) {
                holder.jijin.setText("无公积金");
            } else if (bean.getHouseFund() == 2) {
                holder.jijin.setText("有公积金");
            } else
                holder.jijin.setVisibility(View.GONE);
            holder.name.setText(bean.getName());

            // The amount source depends on amountStatus; either string is parsed and divided by
            // 10000 with integer division, e.g. "150000" gives "15万元" and "5000" gives "0万元".
            if (bean.amountStatus == 0) {
                int a = Integer.valueOf(bean.getAmount());
                a /= 10000;
                holder.amount.setText(a + "万元");

            } else {
                int a = Integer.valueOf(bean.amountStr);
                a /= 10000;
                holder.amount.setText(a + "万元");

            }
            holder.deadline.setText(bean.getDeadline() + "期");

            // Salary codes 1 to 5 map to income bands; any other value, 0 included, shows the
            // confidential label.
            switch (bean.getSalary()) {
                case 1:
                    holder.shouru.setText("月收入:3000以下");
                    break;
                case 2:
                    holder.shouru.setText("月收入:3000-6000");
                    break;
                case 3:
                    holder.shouru.setText("月收入:6000-20000");
                    break;
                case 4:
                    holder.shouru.setText("月收入:20000-100000");
                    break;
                case 5:
                    holder.shouru.setText("月收入:100000以上");
                    break;
                default:
                    holder.shouru.setText("月收入:客户要求保密");
                    break;
            }
            holder.occupationName.setText(bean.getOccupationName() == null ? "独享" : bean.getOccupationName());

            // Occupation 1 and 2 get their own labels; every other code shows the fallback text.
            switch (bean.getOccupation()) {
                case 1:
                    holder.occupationName.setText("上班族");
                    break;
                case 2:
                    holder.occupationName.setText("企业主");
                    break;
                default:
                    holder.occupationName.setText("独享");

            }
            holder.time.setText(bean.getApplyTime());
            holder.zone.setText(bean.getZone());
            // Status 2 shows the keqingdan tag; any other status shows the beiqiang image.
            if (bean.getStatus() == 2) {
                holder.beiqiang.setVisibility(View.GONE);
                holder.keqingdan.setVisibility(View.VISIBLE);
            } else {
                holder.beiqiang.setVisibility(View.VISIBLE);
                holder.keqingdan.setVisibility(View.GONE);
                holder.beiqiang.setBackgroundResource(R.mipmap.beiqiang);
            }
            // The tap target follows the same status test: status 2 opens DetailsActivity,
            // otherwise the read-only details screen; both get the applyId.
            holder.itemView.setOnClickListener(v -> {
                if (bean.getStatus() == 2) {
                    Intent intent = new Intent(getActivity(), DetailsActivity.class);
                    intent.putExtra("applyId", bean.getApplyId());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), DetailsOnlyShowActivity.class);
                    intent.putExtra("applyId", bean.getApplyId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the current alData, which a refresh may have swapped for a new list.
            return alData.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView amount;
            TextView name;
            TextView time;
            TextView deadline;
            LinearLayout qiangdan;
            TextView city;
            TextView occupationName;
            TextView shouru;
            TextView haveCar;
            TextView haveHouse;
            TextView jijin;
            TextView shebao;
            TextView bt;
            TextView car;
            TextView house;
            TextView zone;
            ImageView beiqiang;
            TextView keqingdan;
            ImageView iv;

            public MyHolder(View itemView) {
                super(itemView);
                // AutoUtils.autoSize runs on the inflated row before its child views are looked
                // up.
                AutoUtils.autoSize(itemView);

                amount = itemView.findViewById(R.id.amount);
                name = itemView.findViewById(R.id.name);
                time = itemView.findViewById(R.id.time);
                deadline = itemView.findViewById(R.id.deadline);
                qiangdan = itemView.findViewById(R.id.qiangdan);
                city = itemView.findViewById(R.id.city);
                occupationName = itemView.findViewById(R.id.occupationName);
                shouru = itemView.findViewById(R.id.shouru);
                haveCar = itemView.findViewById(R.id.haveCar);
                haveHouse = itemView.findViewById(R.id.haveHouse);
                jijin = itemView.findViewById(R.id.jijin);
                shebao = itemView.findViewById(R.id.shebao);
                bt = itemView.findViewById(R.id.bt);
                car = itemView.findViewById(R.id.car);
                house = itemView.findViewById(R.id.house);
                shebao = itemView.findViewById(R.id.shebao);
                zone = itemView.findViewById(R.id.zone);
                beiqiang = itemView.findViewById(R.id.beiqiang);
                keqingdan = itemView.findViewById(R.id.keqingdan);
                iv = itemView.findViewById(R.id.iv);

            }
        }
    }


    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect rect, View v, RecyclerView parent, RecyclerView.State state) {
            // Only a bottom gap of getW() / 37.5 pixels, truncated; if getW() returns 1080 the gap
            // is 28.
            rect.set(0, 0, 0, (int) (getActivity().getW() / 37.5));
        }
    }
}
