package com.jc.ydqd.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.LoanFragment;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.loan.LoanActivity;
import com.jc.ydqd.loan.LoanRequest;
import com.jc.ydqd.main.adapter.HomeAdapter;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders of one category (extra orderType) from 1012; category 6 (福利) has its rules page and a keyword search.
 */
public class ListActivity extends BaseActivity {

    private static final String[] TITLES = {"", "信用贷", "抵押贷", "零用贷", "现金贷", "", "福利专区"};

    private final LoanRequest req = new LoanRequest();
    private final HomeAdapter adapter = new HomeAdapter();
    private ArrayList<LoanFragment.Applylist> alData = new ArrayList<>();
    private RefreshLayout refreshLayout;
    private boolean isloadmore = false;
    private int orderType;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        orderType = getIntent().getIntExtra("orderType", 1);
        ((TextView) findViewById(R.id.title)).setText(orderType < TITLES.length ? TITLES[orderType] : "");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                req.setPageIndex(req.getPageIndex() + 1);
                isloadmore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                req.setPageIndex(1);
                getData();
            }
        });
        View rule = findViewById(R.id.vip_rule);
        rule.setVisibility(orderType == 6 ? View.VISIBLE : View.GONE);
        rule.setOnClickListener(v -> startActivity(new Intent(this, WebActivity.class)
                .putExtra(WebActivity.TITLE, "福利规则").putExtra(WebActivity.URL, Urls.boon())));
        // LoanActivity returns the keyword (2001, "keyWord") for orderType 6 and opens SearchActivity itself otherwise.
        View search = findViewById(R.id.msg);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> startActivityForResult(new Intent(this, LoanActivity.class).putExtra("orderType", orderType), 2001));

        UserBean user = getMyApp().getUserBean();
        req.setOrderType(orderType);
        req.setSourceType(1);
        req.setType(1);
        req.setPageSize(10);
        req.setPageIndex(1);
        req.setUserId(user.getUserId());
        req.setProvinceCode(user.getProvinceCode());
        req.setProvince(user.getProvince());
        req.setCityCode(user.getCityCode());
        req.setCity(user.getCity());
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == resultCode && requestCode == 2001) {
            req.setKeyword(data.getStringExtra("keyWord"));
            req.setPageIndex(1);
            getData();
        }
    }

    private void getData() {
        Requests requests = new Requests("1012");
        requests.setParams(req);
        MyHttp.post(requests, new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject result = new JSONObject(response.body()).getJSONObject("result");
                    ArrayList<LoanFragment.Applylist> list = GsonTools.fromJson(result.getJSONArray("applyList").toString(), new TypeToken<ArrayList<LoanFragment.Applylist>>() {
                    }.getType());
                    if (isloadmore) {
                        isloadmore = false;
                        if (list.size() == 0) {
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishLoadMore();
                            alData.addAll(list);
                        }
                    } else {
                        alData = list;
                        refreshLayout.finishRefresh();
                    }
                    adapter.setNewData(alData);
                } catch (JSONException e) {
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                isloadmore = false;
            }
        });
    }
}
