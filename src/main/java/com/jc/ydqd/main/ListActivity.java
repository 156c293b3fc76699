/*
 * Shows one category of orders as a refreshable list. onCreate reads the category from the intent,
 * titles the screen, and fills a single LoanRequest with paging and the user's location. It hands
 * that request and the adapter to LoanFragment.Pages, which posts it. The search button opens
 * LoanActivity for a result; the keyword it returns goes into the same request, the page is reset
 * to 1 and the list is posted again. Category 6 also shows a rules button that opens a web page.
 */
package com.jc.ydqd.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.LoanFragment;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.loan.LoanActivity;
import com.jc.ydqd.loan.LoanRequest;
import com.jc.ydqd.main.adapter.HomeAdapter;
import com.jc.ydqd.values.Urls;

/**
 * Orders of one category (extra orderType) from 1012; category 6 (福利) has its rules page and a keyword search.
 */
public class ListActivity extends BaseActivity {

    /**
     * Indexed by orderType: 0 and 5 have no title, and any value past 6 gets an empty title
     * through the length check below.
     */
    private static final String[] TITLES = {"", "信用贷", "抵押贷", "零用贷", "现金贷", "", "福利专区"};

    /**
     * One request object lives for the whole screen; paging and the search keyword change it in
     * place.
     */
    private final LoanRequest req = new LoanRequest();
    private final HomeAdapter adapter = new HomeAdapter();
    private LoanFragment.Pages pages;
    private int orderType;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Defaults to 1, so a launch without the extra shows the first category.
        orderType = getIntent().getIntExtra("orderType", 1);
        ((TextView) findViewById(R.id.title)).setText(orderType < TITLES.length ? TITLES[orderType] : "");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The callback reads the pages field when it runs, not when the lambda is made, so it
        // posts through the Pages built here.
        pages = new LoanFragment.Pages(this, req, adapter, findViewById(R.id.refresh_layout), () -> pages.post());
        View rule = findViewById(R.id.vip_rule);
        rule.setVisibility(orderType == 6 ? View.VISIBLE : View.GONE);
        rule.setOnClickListener(v -> startActivity(new Intent(this, WebActivity.class)
                .putExtra(WebActivity.TITLE, "福利规则").putExtra(WebActivity.URL, Urls.boon())));
        // LoanActivity returns the keyword (2001, "keyWord") for orderType 6 and opens SearchActivity itself otherwise.
        View search = findViewById(R.id.msg);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> startActivityForResult(new Intent(this, LoanActivity.class).putExtra("orderType", orderType), 2001));

        // Every field of the request is set before the first post at the end of onCreate.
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
        pages.post();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoanActivity answers with result code 2001, the same as the request code, so both must
        // match; any other result leaves the list as it is.
        if (requestCode == resultCode && requestCode == 2001) {
            req.setKeyword(data.getStringExtra("keyWord"));
            // A new keyword starts again from the first page.
            req.setPageIndex(1);
            pages.post();
        }
    }
}
