/*
 * Shows the paged order list of the orders tab. The fragment fills one LoanRequest, Pages posts it
 * and fills a HomeAdapter, and the refresh layout's pull gestures change the page index and call
 * back into load. The fragment and Pages share that req object, so the sort, keyword and page
 * index set by either side are what the next post sends. Each load first copies the current user's
 * id and location into req. Pages.post then sends it and either replaces the rows (page 1) or
 * appends to them (load more). Each of the other buttons only starts another activity.
 */
package com.jc.ydqd;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.base.BaseFragment;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.center.CouponKingActivity;
import com.jc.ydqd.center.MySaveActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.databinding.FragmentLoanBinding;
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
 * Orders tab: the 1012 list, sorted by time or amount, refresh and paging, search, favourites and coupon king.
 */
public class LoanFragment extends BaseFragment {

    private FragmentLoanBinding binding;
    private HomeAdapter adapter;
    /**
     * The one request for the whole list; Pages keeps the same reference, so page index changes
     * made by pull gestures are seen here too.
     */
    private LoanRequest req = new LoanRequest();
    /**
     * Created in onViewCreated before the first sort, since getData writes pages.isloadmore and
     * load calls pages.post.
     */
    private Pages pages;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentLoanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HomeAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.rv.setAdapter(adapter);
        // load is passed as a Runnable so refresh and load more take the same path as getData and
        // copy fresh user data into req before posting.
        pages = new Pages(this, req, adapter, binding.refreshLayout, this::load);
        // Time and amount sort exclusively: a tap on the active one flips desc/asc, on the other one starts at desc.
        binding.sortTime.setOnClickListener(v -> sort("desc".equals(req.getSortTime()) ? "asc" : "desc", ""));
        binding.sortAmount.setOnClickListener(v -> sort("", "desc".equals(req.getSortAmount()) ? "asc" : "desc"));
        binding.search.setOnClickListener(v -> startActivity(new Intent(baseActivity, LoanActivity.class)));
        binding.couponKingBt.setOnClickListener(v -> startActivity(new Intent(baseActivity, CouponKingActivity.class)));
        binding.getRoot().findViewById(R.id.my_save).setOnClickListener(v -> startActivity(new Intent(baseActivity, MySaveActivity.class)));
        binding.taodanRule.setOnClickListener(v -> {
            Intent intent = new Intent(baseActivity, WebActivity.class);
            intent.putExtra(WebActivity.TITLE, "淘单规则");
            intent.putExtra(WebActivity.URL, Urls.taodan_rule());
            startActivity(intent);
        });

        // These fixed query fields are set before sort, because sort's getData sends the first
        // request at once.
        req.setSourceType(1);
        req.setPageSize(10);
        req.setType(1);
        // First view: descending by time, with no amount sort.
        sort("desc", "");
    }

    /**
     * Every call here has one empty key, so exactly one of the four icons is selected; e.g.
     * sort("", "asc") selects only ivSort2. Any sort change also clears the keyword and reloads
     * page 1 through getData(null).
     */
    private void sort(String sortTime, String sortAmount) {
        req.setSortTime(sortTime);
        req.setSortAmount(sortAmount);
        binding.ivSort0.setSelected("asc".equals(sortTime));
        binding.ivSort1.setSelected("desc".equals(sortTime));
        binding.ivSort2.setSelected("asc".equals(sortAmount));
        binding.ivSort3.setSelected("desc".equals(sortAmount));
        getData(null);
    }

    /**
     * Reloads page 1 for the keyword; null lists every order.
     */
    public void getData(String keyword) {
        req.setKeyword(keyword);
        req.setPageIndex(1);
        // Clearing the flag makes the reply replace the rows instead of being appended, even if a
        // load more was still pending.
        pages.isloadmore = false;
        load();
    }

    private void load() {
        // User fields are copied on every load, not once, so a changed city takes effect on the
        // next refresh or page.
        req.setUserId(getUser().getUserId());
        req.setProvinceCode(getUser().getProvinceCode());
        req.setProvince(getUser().getProvince());
        req.setCityCode(getUser().getCityCode());
        req.setCity(getUser().getCity());
        pages.post();
    }

    /**
     * The 1012 list of the orders tab and ListActivity: pulling down reloads page 1 and pulling up the next page,
     * each through load; post sends req and shows the reply, appending a further page.
     */
    public static class Pages {
        /**
         * Handed to every MyStringCallback that post creates.
         */
        private final MyHttp.ProgressListener owner;
        private final LoanRequest req;
        private final HomeAdapter adapter;
        private final RefreshLayout refreshLayout;
        /**
         * Set by a load-more gesture and cleared when its reply or error is handled; it decides
         * whether the reply is appended to alData or replaces it.
         */
        private boolean isloadmore = false;
        /**
         * The rows given to the adapter: replaced by the new list on a page-1 reply, grown on a
         * load-more reply.
         */
        private ArrayList<Applylist> alData = new ArrayList<>();

        public Pages(MyHttp.ProgressListener owner, LoanRequest req, HomeAdapter adapter, RefreshLayout refreshLayout, Runnable load) {
            this.owner = owner;
            this.req = req;
            this.adapter = adapter;
            this.refreshLayout = refreshLayout;
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // E.g. with page 2 shown, pulling up sends pageIndex 3.
                    req.setPageIndex(req.getPageIndex() + 1);
                    isloadmore = true;
                    load.run();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1; with isloadmore false its reply replaces alData.
                    req.setPageIndex(1);
                    load.run();
                }
            });
        }

        public void post() {
            // req supplies the params, with its current page index, sort, keyword and user fields.
            Requests requests = new Requests(Urls.APP_HOME_LIST);
            requests.setParams(req);
            MyHttp.post(requests, new MyHttp.MyStringCallback(owner) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The rows are read from result.applyList; a missing key throws
                        // JSONException, which is handled below as an error.
                        JSONObject result = new JSONObject(response.body()).getJSONObject("result");
                        ArrayList<Applylist> list = GsonTools.fromJson(result.getJSONArray("applyList").toString(), new TypeToken<ArrayList<Applylist>>() {
                        }.getType());
                        // An empty further page ends the gesture with finishLoadMore(false) and
                        // leaves the shown rows as they are; a non-empty one is appended.
                        if (isloadmore) {
                            isloadmore = false;
                            if (list.size() == 0) {
                                refreshLayout.finishLoadMore(false);
                            } else {
                                refreshLayout.finishLoadMore();
                                alData.addAll(list);
                            }
                        } else {
                            // A page-1 reply drops the older pages, so a refresh or new sort
                            // starts the list afresh.
                            alData = list;
                            refreshLayout.finishRefresh();
                        }
                        // The whole list is passed in both cases, so appended rows appear after
                        // the old ones.
                        adapter.setNewData(alData);
                    } catch (JSONException e) {
                        // Malformed JSON takes the error path, so the indicators stop and a failed
                        // load more gives its page back.
                        onError(response);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Both indicators are stopped because the callback does not know which gesture
                    // started the request.
                    refreshLayout.finishLoadMore(false);
                    refreshLayout.finishRefresh(false);
                    // A failed load more gives its page back, so the next one asks for it again.
                    if (isloadmore) req.setPageIndex(req.getPageIndex() - 1);
                    isloadmore = false;
                }
            });
        }
    }

    /**
     * One row of applyList (1012, 1009); the same JSON row as CustomerFragment.ApplyList.
     */
    public static class Applylist {
        /**
         * There are no setters; Gson fills these fields by reflection from JSON keys of the same
         * names, so renaming a field stops that key from being read.
         */
        private String applyId;
        private String name;
        private String amount;
        public String amountStr;
        public int amountStatus;
        private String deadline;
        private String applyTime;
        private String zone;
        private String occupationName;
        private int haveCar;
        private int haveHouse;
        public int uInsurance;
        private int houseFund;
        private int salary;
        private int occupation;
        private int status;
        private int applyStatus;

        public String getApplyId() {
            return applyId;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getZone() {
            return zone;
        }

        public String getOccupationName() {
            return occupationName;
        }

        public int getHaveCar() {
            return haveCar;
        }

        public int getHaveHouse() {
            return haveHouse;
        }

        public int getuInsurance() {
            return uInsurance;
        }

        public int getHouseFund() {
            return houseFund;
        }

        public int getSalary() {
            return salary;
        }

        public int getOccupation() {
            return occupation;
        }

        public int getStatus() {
            return status;
        }

        public int getApplyStatus() {
            return applyStatus;
        }
    }
}
