/*
 * Shows lists of applications for the app user's id in four tabs, each tab fetching its own
 * request type through one shared Req object that also carries paging, sort and filter values.
 * Replies are cached per type in datas and page numbers per type in pageIndexs, so returning to a
 * tab shows its cached rows without a new request unless that tab is empty. Pull-to-refresh, load
 * more, the filter panel and the date picker all reset or advance the page in pageIndexs, copy it
 * into req and then call getData, whose reply replaces or extends the cached list before the
 * adapter redraws. The adapter reads the list of the current req type, and tapping a row opens a
 * details screen whose result code 6000 reloads the current tab. initView must run before change,
 * and req and every pageIndexs entry must exist before the first change call.
 */
package com.jc.ydqd;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.base.BaseFragment;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsOnlyShowActivity;
import com.jc.ydqd.mine.MineDetailsActivity;
import com.jc.ydqd.mine.MinePushDetailsActivity;
import com.jc.ydqd.mine.SelectTimeActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.HLog;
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

/**
 * Depends on baseActivity from BaseFragment for the user id, the HTTP callback, runOnUiThread,
 * starting child screens and the width used for row spacing.
 */
public class CustomerFragment extends BaseFragment {

    // Tab index -> request type: tab 0 -> 2 (request "1041"), tab 1 -> 1, tab 2 -> 3, tab 3 -> 4 (request "1027")

    private View root;
    /**
     * Tab labels; change paints the selected one with navi and the rest with gray_666.
     */
    private TextView tv0;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    /**
     * Indicator images under each tab; change leaves only the selected tab's image visible.
     */
    private ImageView iv0;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;

    private RecyclerView recyclerView;
    private MyAdapter adapter;

    /**
     * Bar above the list, shown only for types 1 and 3; a tap toggles the options panel and its
     * third child opens the date picker.
     */
    private LinearLayout select_top;
    /**
     * Options panel; each child is a row whose second child is a TextView, and a row's index is
     * the value stored as queryMark.
     */
    private LinearLayout select;
    private LinearLayout select0;
    private LinearLayout select1;
    private LinearLayout select2;
    private LinearLayout select3;
    private LinearLayout select4;

    /**
     * Shows the chosen date, or a prompt when none is set for the current type.
     */
    private TextView time;


    private RefreshLayout refreshLayout;

    private ArrayList<ApplyList> alData;
    /**
     * Single request object reused for every fetch; its type picks the tab's list and endpoint,
     * and its page and filter fields are overwritten before each getData.
     */
    private Req req;

    /**
     * Parameters handed to Requests.setParams; the private fields are reached through accessors,
     * while the query fields are public and set directly.
     */
    static class Req {
        private int type;
        private String sortTime;
        private String sortAmount;
        private int pageIndex;
        private int pageSize;
        private String userId;

        /**
         * Filter sent with the request: queryMark is the index of the chosen option row and
         * queryDate the text returned by the date picker.
         */
        public int queryMark;
        public String queryDate;

        /**
         * Saved filter for type 1, restored into queryMark and queryDate by show_select so each
         * filtered tab keeps its own choice.
         */
        public int queryMark_0;
        public String queryDate_0;

        /**
         * Saved filter for type 3, handled like the type-1 copy above.
         */
        public int queryMark_1;
        public String queryDate_1;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSortTime() {
            return sortTime;
        }

        public void setSortTime(String sortTime) {
            this.sortTime = sortTime;
        }

        public String getSortAmount() {
            return sortAmount;
        }

        public void setSortAmount(String sortAmount) {
            this.sortAmount = sortAmount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; onViewCreated and initView find every child
        // view through root.
        root = inflater.inflate(R.layout.fragment_mine, container, false);
        return root;
    }

    /**
     * Set by onLoadMore just before getData, which reads and clears it, so every other call path
     * replaces the list instead of appending.
     */
    boolean isloadmore = false;
    /**
     * Cached rows per request type, 1 to 4; a type has no entry until its first reply, which
     * getItemCount treats as zero rows.
     */
    private HashMap<Integer, ArrayList<ApplyList>> datas = new HashMap<>();
    /**
     * Last requested page per request type; the values are unboxed, so each type needs an entry
     * before change or onLoadMore reads it.
     */
    private HashMap<Integer, Integer> pageIndexs = new HashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and listeners come first; the listeners read req only when fired, after it is
        // created below.
        initView();
        req = new Req();
        // The user id is copied once; pageSize 10 and the empty sort strings are not changed by
        // any later request in this class.
        req.setUserId(baseActivity.getMyApp().getUserBean().getUserId());
        req.setPageSize(10);
        req.setPageIndex(1);
        req.setSortAmount("");
        req.setSortTime("");


        // Every type starts on page 1; without these entries change and onLoadMore would unbox
        // null.
        pageIndexs.put(1, 1);
        pageIndexs.put(2, 1);
        pageIndexs.put(3, 1);
        pageIndexs.put(4, 1);


        // Opens tab 1, request type 1; with no cached rows change also calls getData, so page 1 is
        // requested there and here, and each reply replaces the type-1 list rather than appending.
        change(1);
        getData();
    }

    /**
     * Fetches one page for the current request type. The reply's result.applyList either replaces
     * that type's cached list (refresh) or is appended to it (load more), under the type the
     * request was sent for.
     */
    public  void getData() {
        // Captured before sending, since a tab tap rewrites req.type while the request is in
        // flight.
        final int type = req.getType();
        // Whether this request appends is read once here, so a reply that lands after a later
        // request was sent from another tab still takes its own path.
        final boolean loadmore = isloadmore;
        // Cleared at once so a refresh, tab switch or filter call made before this reply arrives
        // is not taken as a load more.
        isloadmore = false;
        MyHttp.MyStringCallback  myStringCallback = new MyHttp.MyStringCallback(baseActivity) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject result = new JSONObject(response.body()).getJSONObject("result");
                    // The applyList array is turned back into a JSON string and handed to
                    // GsonTools with a list type token to build ApplyList rows.
                    ArrayList<ApplyList> list = GsonTools.fromJson(result.getJSONArray("applyList").toString(), new TypeToken<ArrayList<ApplyList>>() {
                    }.getType());
                    // loadmore separates append from replace.
                    if (loadmore) {
                        if (list == null || list.size() == 0) {
                            // An empty page ends loading with false and leaves the cached list as
                            // it is; the page number already advanced by onLoadMore is kept.
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishLoadMore();
                            // Expects a list for this type to be cached already, which holds when
                            // the earlier page-1 reply for the type has arrived.
                            datas.get(type).addAll(list);
                        }
                    } else {
                        // Replaces the whole list, as for page 1 after a refresh, tab switch,
                        // filter change or return from details.
                        datas.put(type, list);
                        refreshLayout.finishRefresh();
                    }
                    // Redraws whatever tab is current now, since the adapter reads datas by
                    // req.getType().
                    baseActivity.runOnUiThread(() -> {
                        adapter.notifyDataSetChanged();
                    });
                } catch (JSONException e) {
                    // A reply without result or applyList goes through the same path as a network
                    // error, so both spinners stop and a failed load more gives its page back.
                    this.onError(response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base onError runs first; both finish calls are made because the caller may
                // have been either a refresh or a load more.
                super.onError(response);
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                // The failed page is asked for again by the next load more.
                if (loadmore) {
                    // Undoes the increment from onLoadMore: if page 3 fails it drops back to 2, so
                    // the next pull asks for 3 again.
                    pageIndexs.put(type, pageIndexs.get(type) - 1);
                }
            }
        };
        // Type 2 goes to its own endpoint; every other type shares APP_GET_APPLY_LIST, with the
        // same Req object as parameters.
        if (req.getType()==2) {
            Requests requests = new Requests(Urls.APP_GET_MY_SUBSTITUTION_LIST);
            requests.setParams(req);
            MyHttp.post(requests, myStringCallback);
        } else {
            Requests requests = new Requests(Urls.APP_GET_APPLY_LIST);
            requests.setParams(req);
            MyHttp.post(requests, myStringCallback);
        }
    }

    /**
     * Binds the list, tabs, filter panel and refresh layout and wires their listeners; must run
     * before change or show_select touch these fields.
     */
    public void initView() {
        recyclerView = root.findViewById(R.id.rv);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        // Every row gets a bottom gap from MyItemDecoration.
        recyclerView.addItemDecoration(new MyItemDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        tv0 = root.findViewById(R.id.tv0);
        tv0.setOnClickListener(tv_click);
        tv1 = root.findViewById(R.id.tv1);
        tv1.setOnClickListener(tv_click);
        tv2 = root.findViewById(R.id.tv2);
        tv2.setOnClickListener(tv_click);
        tv3 = root.findViewById(R.id.tv3);
        tv3.setOnClickListener(tv_click);
        iv0 = root.findViewById(R.id.iv0);
        iv1 = root.findViewById(R.id.iv1);
        iv2 = root.findViewById(R.id.iv2);
        iv3 = root.findViewById(R.id.iv3);

        time = root.findViewById(R.id.time);


        select_top = root.findViewById(R.id.select_top);
        select = root.findViewById(R.id.select);

        select0 = root.findViewById(R.id.select0);
        select1 = root.findViewById(R.id.select1);
        select2 = root.findViewById(R.id.select2);
        select3 = root.findViewById(R.id.select3);
        select4 = root.findViewById(R.id.select4);
        
        // Shared by the five option rows; the tapped row's position inside its parent becomes the
        // filter value.
        View.OnClickListener listener = v -> {
            LinearLayout parent = (LinearLayout) v.getParent();
            // With five rows, tapping the fourth gives mark 3.
            int mark = parent.indexOfChild(v);
            req.queryMark=mark;
            // Only types 1 and 3 keep a saved copy and reset their page; the bar that opens the
            // panel is shown only on those tabs.
            switch (req.type){
                case 1:
                    pageIndexs.put(1,1);
                    req.queryMark_0=mark;
                    break;
                case 3:
                    pageIndexs.put(3,1);
                    req.queryMark_1=mark;
                    break;
            }
            // Page 1 with isloadmore false makes getData replace the cached list with the filtered
            // result.
            req.setPageIndex(1);
            // Hiding through show_select also re-highlights the chosen row and copies its label
            // into the top bar.
            show_select(View.GONE);
            getData();
        };
        select0.setOnClickListener(listener);
        select1.setOnClickListener(listener);
        select2.setOnClickListener(listener);
        select3.setOnClickListener(listener);
        select4.setOnClickListener(listener);
        
        
        // Opening goes through show_select so the panel reflects the current type's saved choice;
        // closing only hides it.
        select_top.setOnClickListener(v -> {
            if (select.getVisibility() == View.VISIBLE) {
                select.setVisibility(View.GONE);
            } else {
                show_select(View.VISIBLE);
            }
        });

        // The bar's third child opens the date picker, whose reply comes back to onActivityResult
        // with request code 1001.
        select_top.getChildAt(2).setOnClickListener(v -> {
            startActivityForResult(new Intent(baseActivity, SelectTimeActivity.class), 1001);
        });

        refreshLayout = root.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request and onError steps it back if the fetch
                // fails; if the tab is on page 2, this asks for page 3.
                pageIndexs.put(req.getType(), pageIndexs.get(req.getType()) + 1);
                req.setPageIndex(pageIndexs.get(req.getType()));
                // Marks this getData call as an append; getData reads the flag and clears it.
                isloadmore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and replaces the list.
                pageIndexs.put(req.getType(), 1);
                req.setPageIndex(1);
                getData();
            }
        });
    }


    /**
     * Maps the four tab labels to tab indexes 0 to 3; change turns each index into its request
     * type.
     */
    View.OnClickListener tv_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv0:
                    change(0);
                    break;
                case R.id.tv1:
                    change(1);
                    break;
                case R.id.tv2:
                    change(2);
                    break;
                case R.id.tv3:
                    change(3);
                    break;
            }
        }
    };

    /**
     * Handles the two child screens started from here; each code must also come back as the result
     * code, so a cancelled screen changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A details screen returned 6000: reload page 1 of the current tab.
        if (requestCode == resultCode && requestCode == 6000) {
            pageIndexs.put(req.getType(), 1);
            req.setPageIndex(1);
            getData();
        }
        if (requestCode == resultCode && requestCode == 1001) {
            // The date picker's text extra becomes the date filter; a null intent leaves every
            // filter unchanged.
            if (data != null) {
                String text = data.getStringExtra("text");
                req.queryDate=text;
                // As with the option rows, only types 1 and 3 save the date and reset their page.
                switch (req.type) {
                    case 1:
                        pageIndexs.put(1, 1);
                        req.queryDate_0 = text;
                        break;
                    case 3:
                        pageIndexs.put(3, 1);
                        req.queryDate_1 = text;
                        break;
                }
                // Hiding the panel through show_select also writes the new date into the time
                // view.
                req.setPageIndex(1);
                show_select(View.GONE);
                getData();
            }
        }
    }

    /**
     * Shows or hides the options panel and syncs it with the current type's saved filter. Type 1
     * offers only the first two rows and type 3 all five; for types 2 and 4 the shared queryMark
     * and queryDate are left as they are.
     */
    public void show_select(int visibility) {
        select.setVisibility(visibility);
        switch (req.type){
            case 1:
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);
                // Restores this type's own filter into the fields that are sent, so switching tabs
                // sends that tab's choice.
                req.queryDate=req.queryDate_0;
                req.queryMark=req.queryMark_0;
                break;
            case 3:
                select2.setVisibility(View.VISIBLE);
                select3.setVisibility(View.VISIBLE);
                select4.setVisibility(View.VISIBLE);
                req.queryDate=req.queryDate_1;
                req.queryMark=req.queryMark_1;
                break;
        }
        // Null and empty both count as no date chosen.
        if(TextUtils.isEmpty(req.queryDate)){
            time.setText("选择时间");
        }else {
            time.setText(req.queryDate);
        }
        // Resets every row's label to gray with no icon, then marks only the chosen one.
        for (int i = 0; i < select.getChildCount(); i++) {
            // Each row must be a LinearLayout whose second child is a TextView, or the casts
            // throw.
            TextView child = (TextView) ((LinearLayout) select.getChildAt(i)).getChildAt(1);
            child.setTextColor(Color.parseColor("#808080"));
            child.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // queryMark must be a valid child index of select; it starts at 0, so the first row counts
        // as chosen until the user picks another.
        TextView chosen = (TextView) (((LinearLayout) select.getChildAt(req.queryMark)).getChildAt(1));
        chosen.setTextColor(ContextCompat.getColor(requireContext(),R.color.mainColor));
        ((TextView) select_top.getChildAt(0)).setText(chosen.getText());
        // The check icon is drawn on the right of the chosen label.
        chosen.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(),R.mipmap.mine_select_right), null);
    }


    /**
     * Switches to tab 0 to 3: tab colours and indicators are reset, req.type is set from the tab,
     * and the list is either redrawn from cache or fetched. Tabs 0 and 3 hide the filter bar; tabs
     * 1 and 2 show it after show_select restores their saved filter.
     */
    public void change(int tab) {
        tv0.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_666));
        tv1.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_666));
        tv2.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_666));
        tv3.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_666));
        iv0.setVisibility(View.GONE);
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        switch (tab) {
            case 0:
                req.setType(2);
                tv0.setTextColor(ContextCompat.getColor(requireContext(), R.color.navi));
                iv0.setVisibility(View.VISIBLE);
                select_top.setVisibility(View.GONE);
                break;
            case 1:
                req.setType(1);
                tv1.setTextColor(ContextCompat.getColor(requireContext(), R.color.navi));
                iv1.setVisibility(View.VISIBLE);
                // Called after setType so show_select restores the type-1 filter into queryMark
                // and queryDate.
                show_select(View.GONE);
                select_top.setVisibility(View.VISIBLE);
                break;
            case 2:
                req.setType(3);
                tv2.setTextColor(ContextCompat.getColor(requireContext(), R.color.navi));
                iv2.setVisibility(View.VISIBLE);
                show_select(View.GONE);
                select_top.setVisibility(View.VISIBLE);
                break;
            case 3:
                req.setType(4);
                tv3.setTextColor(ContextCompat.getColor(requireContext(), R.color.navi));
                iv3.setVisibility(View.VISIBLE);
                select_top.setVisibility(View.GONE);
                break;
        }
        // Restores the tab's last page, so a later load more continues where that tab stopped.
        req.setPageIndex(pageIndexs.get(req.getType()));
        // Cached rows are redrawn without a request; an empty or missing list makes getData fetch
        // the page just set.
        if (datas.get(req.getType()) != null && datas.get(req.getType()).size() > 0) {
            adapter.notifyDataSetChanged();
        } else {
            getData();
        }
    }


    /**
     * Binds the cached list of the current req type; rows for type 2 are reshaped in place from
     * their x_ fields before binding.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_mine_activity, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // Reads by the current type, so a tab switch must be followed by notifyDataSetChanged,
            // which change and getData both call.
            ApplyList bean = datas.get(req.getType()).get(position);
            switch (req.getType()) {
                case 2:
                case 4:
                    holder.keqingdan.setText("可抢单");
                    holder.keqingdan.setText("详情");
                    break;
                case 1:
                    holder.keqingdan.setText("详情");
                    break;
                case 3:
                    holder.keqingdan.setText("详情");
                    break;
            }
            // Type 2 rows arrive with their data in x_ fields; these are copied into the plain
            // fields so the rest of the binding reads one set. The copy runs again on every bind
            // of the row.
            if (req.getType() == 2) {
                bean.setHaveCar(bean.getX_haveCar());
                bean.setHaveHouse(bean.getX_haveHouse());
                bean.setuInsurance(bean.getX_uInsurance());
                // Derives the badge state from auditStatus: 1 gives getType 0, 2 gives getType 4
                // with noReturn 2, 3 gives noReturn 1; other values leave both untouched.
                switch (bean.getAuditStatus()) {
                    case 1://审核中
                        bean.setGetType(0);
                        break;
                    case 2://审核通过
                        bean.setGetType(4);
                        bean.setNoReturn(2);
                        break;
                    case 3://审核被拒
                        bean.setNoReturn(1);
                        break;
                    default:
                        break;
                }
                bean.setName(bean.getX_name());
                // x_amountStatus 0 takes x_amount, any other value takes x_amountStr.
                if (bean.x_amountStatus == 0) {
                    bean.setAmount(bean.getX_amount());
                }else {
                    bean.setAmount(bean.x_amountStr);
                }
                bean.setOccupationName(bean.getX_occupationName());
                bean.setApplyTime(bean.getX_applyTime());
                bean.setZone(bean.getX_zone());
                bean.setApplyId(bean.getX_applyId());
                bean.setId(bean.getX_id());
            }
            // Salary codes 1 to 5 pick an income band; any other value, including 0, shows the
            // undisclosed-income text.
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
            // occupationName is shown, or a fixed label when it is null, unless occupation is 1 or
            // 2, which overrides it.
            holder.occupationName.setText(bean.getOccupationName() == null ? "独享" : bean.getOccupationName());
            switch (bean.getOccupation()) {
                case 2:
                    holder.occupationName.setText("企业主");
                    break;
                case 1:
                    holder.occupationName.setText("上班族");
                    break;
                default:
                    break;
            }

            // Holders are recycled, so all four tags are made visible again before each may be
            // hidden.
            holder.haveCar.setVisibility(View.VISIBLE);
            holder.haveHouse.setVisibility(View.VISIBLE);
            holder.shebao.setVisibility(View.VISIBLE);
            holder.jijin.setVisibility(View.VISIBLE);
            // Each tag has text for codes 1 and 2 and is hidden for any other value.
            if (bean.getHaveCar() == 1) {
                holder.haveCar.setText("有车产");
            } else if (bean.getHaveCar() == 2) {
                holder.haveCar.setText("无车产");
            } else {
                holder.haveCar.setVisibility(View.GONE);
            }

            if (bean.getHaveHouse() == 1) {
                holder.haveHouse.setText("有房产");
            } else if (bean.getHaveHouse() == 2) {
                holder.haveHouse.setText("无房产");
            } else {
                holder.haveHouse.setVisibility(View.GONE);
            }

            if (bean.getuInsurance() == 1) {
                holder.shebao.setText("无社保");
            } else if (bean.getuInsurance() == 2) {
                holder.shebao.setText("有社保");
            } else {
                holder.shebao.setVisibility(View.GONE);
            }

            if (bean.getHouseFund() == 1) {
                holder.jijin.setText("无公积金");
            } else if (bean.getHouseFund() == 2) {
                holder.jijin.setText("有公积金");
            } else {
                holder.jijin.setVisibility(View.GONE);
            }

            // Badge text passed to the details screen; stays empty for rows without a badge.
            String bt_msg = "";


            // Types 2 and 4 show a badge image instead of the details button when a badge state is
            // set.
            if (req.getType() == 2 | req.getType() == 4) {
                holder.iv.setVisibility(View.VISIBLE);
                holder.keqingdan.setVisibility(View.GONE);
                // Checked in this order: noReturn 1 wins over getType, so a type-2 row with
                // auditStatus 3 shows the rejected badge; getType 0 and then 4 follow.
                if (bean.getNoReturn() == 1) {
                    holder.iv.setBackgroundResource(R.mipmap.shenhe2);
                    bt_msg = "审核被拒";
                } else if (bean.getGetType() == 0) {
                    holder.iv.setBackgroundResource(R.mipmap.shenhe0);
                    bt_msg = "审核中";
                } else if (bean.getGetType() == 4) {
                    holder.iv.setBackgroundResource(R.mipmap.shenhe1);
                    bt_msg = "审核通过";
                } else {
                    // No badge state: fall back to the details button.
                    holder.iv.setVisibility(View.GONE);
                    holder.keqingdan.setVisibility(View.VISIBLE);

                }
            } else {
                holder.iv.setVisibility(View.GONE);
                holder.keqingdan.setVisibility(View.VISIBLE);
            }
            // Type 3 rows with status 0 and applyStatus 1 or 3 also get a badge image, while their
            // details button stays visible.
            if (bean.status == 0 && req.getType() == 3 && (bean.getApplyStatus() == 1 || bean.getApplyStatus() == 3)) {
                holder.iv.setVisibility(View.VISIBLE);
                holder.iv.setBackgroundResource(R.mipmap.shenhe3);
            }

            holder.name.setText(bean.getName());
            // amountStatus 0 reads amount, otherwise amountStr; either must parse as an int.
            // Integer division by 10000 keeps whole units, so 150000 shows 15 and 95000 shows 9.
            if (bean.amountStatus == 0) {
                int price = Integer.valueOf(bean.getAmount()) / 10000;
                holder.amount.setText(price + "万元");
            }else {
                int price = Integer.valueOf(bean.amountStr) / 10000;
                holder.amount.setText(price + "万元");
            }
            holder.time.setText(bean.getApplyTime());
            holder.zone.setText(bean.getZone());
            // Zone fills both the zone and the city views.
            holder.city.setText(bean.getZone());

            // Copied to an effectively final local so the click listener below can capture it.
            String finalBt_msg = bt_msg;
            // The listener captures this bean, so it acts on the row bound at this position.
            holder.qiangdan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Same condition as the type-3 badge above: these rows open a view-only screen
                    // with just applyId, started without a result, so returning from it does not
                    // reload.
                    if (bean.status == 0 && req.getType() == 3 && (bean.getApplyStatus() == 1 || bean.getApplyStatus() == 3)) {
                        intent = new Intent(baseActivity, DetailsOnlyShowActivity.class);
                        intent.putExtra("applyId", bean.getApplyId());
                        startActivity(intent);
                        return;
                    }


                    // Other type-3 rows with status 0 open the push details screen; all remaining
                    // rows open the general details screen.
                    if (bean.status == 0 && req.getType() == 3) {
                        intent = new Intent(baseActivity, MinePushDetailsActivity.class);
                        HLog.v("aaaaa", "################################################11111111111111111111111111111111111111111");
                    } else {
                        intent = new Intent(baseActivity, MineDetailsActivity.class);
                        HLog.v("aaaaa","!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!2222222222222222222222222222222222222");
                    }
                    HLog.v("aaaaa", "req.getType()" +req.getType());

                    // Extras read by the details screens: getType carries noReturn and getType_
                    // carries getType.
                    intent.putExtra("applyId", bean.getApplyId());
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("type", req.getType());
                    intent.putExtra("getType", bean.getNoReturn());
                    intent.putExtra("getType_", bean.getGetType());
                    intent.putExtra("msg", bean.getAuditDesc());

                    HLog.v("aaaaa", "------------applyId:"+bean.getApplyId());
                    HLog.v("aaaaa", "------------id:"+bean.getId());
                    HLog.v("aaaaa", "------------type:"+req.getType());
                    HLog.v("aaaaa", "------------getType:"+bean.getNoReturn());
                    HLog.v("aaaaa", "------------getType_:"+bean.getGetType());
                    HLog.v("aaaaa", "------------msg:"+bean.getAuditDesc());
                    
                    // Type 2 rows always pass lockStatus 1; other types pass the value from the
                    // reply.
                    if (req.getType() == 2) {
                        intent.putExtra("lockStatus", 1);
                    } else {
                        intent.putExtra("lockStatus", bean.getLockStatus());
                    }
                    intent.putExtra("bt_msg", finalBt_msg);
                    // Started for result 6000, which onActivityResult answers by reloading page 1
                    // of the current tab.
                    startActivityForResult(intent, 6000);
                }
            });
        }

        /**
         * Zero rows until the current type has a cached list, which keeps onBindViewHolder from
         * reading a missing entry.
         */
        @Override
        public int getItemCount() {
            if (datas != null && datas.get(req.getType()) != null) {
                return datas.get(req.getType()).size();
            }
            return 0;
        }

        /**
         * Looks up every row view once per holder, so binding only sets text, images and
         * visibility.
         */
        class MyHolder extends RecyclerView.ViewHolder {

            TextView amount;
            TextView name;
            TextView time;
            TextView deadline;
            LinearLayout qiangdan;
            TextView city;
            TextView zone;
            View beiqiang;
            ImageView iv;
            TextView occupationName;
            TextView shouru;
            TextView haveCar;
            TextView haveHouse;
            TextView shebao;
            TextView jijin;
            TextView keqingdan;


            TextView car;
            TextView house;
            TextView bt;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                // The inflated row is passed to AutoUtils.autoSize before its children are looked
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
                keqingdan = itemView.findViewById(R.id.keqingdan);
                bt = itemView.findViewById(R.id.bt);
                car = itemView.findViewById(R.id.car);
                house = itemView.findViewById(R.id.house);
                shebao = itemView.findViewById(R.id.shebao);
                zone = itemView.findViewById(R.id.zone);
                beiqiang = itemView.findViewById(R.id.beiqiang);
                iv = itemView.findViewById(R.id.iv);
            }
        }
    }

    /**
     * Row model built by GsonTools from each applyList element; a type-2 reply fills the x_
     * fields, which onBindViewHolder copies into the plain ones.
     */
    public static class ApplyList {

        private int x_isClassify;
        private String x_tel;
        private String x_name;
        private String x_amount;
        private String x_deadline;
        private int x_holdUser;
        private int x_getType;
        private int x_sesamePoint;
        private int x_houseFund;
        private int x_taobao4;
        private int x_wld;
        private int x_classifyType;
        private String x_phone;
        private String x_city;
        private String x_cityCode;
        private int x_houseMortgage;
        private String x_applyTime;
        private String x_provinceCode;
        private int x_cInsurance;
        private int x_price;
        private long x_getTime;
        private int x_sourceType;
        private int x_lyd;
        private int x_haveCar;
        private int x_haveHouse;
        private int x_sex;
        private int x_occupation;
        private String x_fullAddress;
        private String x_occupationName;
        private int x_salary;
        /**
         * Public pair read directly for type-2 rows: x_amountStatus 0 selects x_amount, otherwise
         * x_amountStr.
         */
        public int x_amountStatus;
        public String x_amountStr;
        private String x_id;
        private String x_zone;
        private int x_uInsurance;
        private int x_status;
        private int x_carMortgage;
        private int x_payMethods;
        private String x_applyId;
        private String x_province;

        /**
         * Plain fields read by the adapter and passed to the details screens.
         */
        private String applyId;
        private String id;
        /**
         * Read directly by onBindViewHolder: amountStatus 0 shows amount, otherwise amountStr,
         * both parsed as int.
         */
        public String amountStr;
        public int amountStatus;
        private String amount;
        private int houseFund;
        private int applyStatus;
        private int lockStatus;
        private int auditStatus;
        private String auditDesc;
        private long auditTime;
        private int auditUser;

        private String sourceId;
        private String name;
        private int getType;
        private String applyTime;
        private String zone;
        private int userId;
        private int uInsurance;
        private int haveHouse;
        private int haveCar;
        private int salary;
        private int occupation;
        private int payMethods;
        private int sesamePoint;
        /**
         * 1 marks a rejected row for the badge; for type 2 it is set from auditStatus 3.
         */
        private int noReturn;
        /**
         * Read directly, together with applyStatus, to choose the type-3 badge and details screen.
         */
        public int status;
        public int revisePrice;
        private String fullAddress;
        private String occupationName;

        public int getHouseFund() {
            return houseFund;
        }

        public void setHouseFund(int houseFund) {
            this.houseFund = houseFund;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setLockStatus(int lockStatus) {
            this.lockStatus = lockStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditDesc() {
            return auditDesc;
        }

        public void setAuditDesc(String auditDesc) {
            this.auditDesc = auditDesc;
        }

        public String getX_zone() {
            return x_zone;
        }

        public void setX_zone(String x_zone) {
            this.x_zone = x_zone;
        }

        public String getX_occupationName() {
            return x_occupationName;
        }

        public void setX_occupationName(String x_occupationName) {
            this.x_occupationName = x_occupationName;
        }

        public String getX_applyId() {
            return x_applyId;
        }

        public void setX_applyId(String x_applyId) {
            this.x_applyId = x_applyId;
        }

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public int getuInsurance() {
            return uInsurance;
        }
        public void setuInsurance(int uInsurance) {
            this.uInsurance = uInsurance;
        }

        public int getNoReturn() {
            return noReturn;
        }

        public void setNoReturn(int noReturn) {
            this.noReturn = noReturn;
        }


        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public int getGetType() {
            return getType;
        }

        public void setGetType(int getType) {
            this.getType = getType;
        }

        public int getHaveCar() {
            return haveCar;
        }

        public void setHaveCar(int haveCar) {
            this.haveCar = haveCar;
        }

        public int getHaveHouse() {
            return haveHouse;
        }

        public void setHaveHouse(int haveHouse) {
            this.haveHouse = haveHouse;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public int getOccupation() {
            return occupation;
        }

        public void setOccupation(int occupation) {
            this.occupation = occupation;
        }

        public String getOccupationName() {
            return occupationName;
        }

        public void setOccupationName(String occupationName) {
            this.occupationName = occupationName;
        }

        public int getPayMethods() {
            return payMethods;
        }

        public void setPayMethods(int payMethods) {
            this.payMethods = payMethods;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }


        public int getSesamePoint() {
            return sesamePoint;
        }

        public void setSesamePoint(int sesamePoint) {
            this.sesamePoint = sesamePoint;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        private String statusName;

        public String getZone() {
            return zone;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getX_amount() {
            return x_amount;
        }

        public void setX_amount(String x_amount) {
            this.x_amount = x_amount;
        }

        public String getX_applyTime() {
            return x_applyTime;
        }

        public void setX_applyTime(String x_applyTime) {
            this.x_applyTime = x_applyTime;
        }

        public int getX_cInsurance() {
            return x_cInsurance;
        }

        public void setX_cInsurance(int x_cInsurance) {
            this.x_cInsurance = x_cInsurance;
        }

        public int getX_carMortgage() {
            return x_carMortgage;
        }

        public void setX_carMortgage(int x_carMortgage) {
            this.x_carMortgage = x_carMortgage;
        }

        public String getX_city() {
            return x_city;
        }

        public void setX_city(String x_city) {
            this.x_city = x_city;
        }

        public String getX_cityCode() {
            return x_cityCode;
        }

        public void setX_cityCode(String x_cityCode) {
            this.x_cityCode = x_cityCode;
        }

        public int getX_classifyType() {
            return x_classifyType;
        }

        public void setX_classifyType(int x_classifyType) {
            this.x_classifyType = x_classifyType;
        }

        public String getX_deadline() {
            return x_deadline;
        }

        public void setX_deadline(String x_deadline) {
            this.x_deadline = x_deadline;
        }

        public String getX_fullAddress() {
            return x_fullAddress;
        }

        public void setX_fullAddress(String x_fullAddress) {
            this.x_fullAddress = x_fullAddress;
        }

        public long getX_getTime() {
            return x_getTime;
        }

        public void setX_getTime(long x_getTime) {
            this.x_getTime = x_getTime;
        }

        public int getX_getType() {
            return x_getType;
        }

        public void setX_getType(int x_getType) {
            this.x_getType = x_getType;
        }

        public int getX_haveCar() {
            return x_haveCar;
        }

        public void setX_haveCar(int x_haveCar) {
            this.x_haveCar = x_haveCar;
        }

        public int getX_haveHouse() {
            return x_haveHouse;
        }

        public void setX_haveHouse(int x_haveHouse) {
            this.x_haveHouse = x_haveHouse;
        }

        public int getX_holdUser() {
            return x_holdUser;
        }

        public void setX_holdUser(int x_holdUser) {
            this.x_holdUser = x_holdUser;
        }

        public int getX_houseFund() {
            return x_houseFund;
        }

        public void setX_houseFund(int x_houseFund) {
            this.x_houseFund = x_houseFund;
        }

        public int getX_houseMortgage() {
            return x_houseMortgage;
        }

        public void setX_houseMortgage(int x_houseMortgage) {
            this.x_houseMortgage = x_houseMortgage;
        }

        public int getX_isClassify() {
            return x_isClassify;
        }

        public void setX_isClassify(int x_isClassify) {
            this.x_isClassify = x_isClassify;
        }

        public int getX_lyd() {
            return x_lyd;
        }

        public void setX_lyd(int x_lyd) {
            this.x_lyd = x_lyd;
        }

        public String getX_name() {
            return x_name;
        }

        public void setX_name(String x_name) {
            this.x_name = x_name;
        }

        public int getX_occupation() {
            return x_occupation;
        }

        public void setX_occupation(int x_occupation) {
            this.x_occupation = x_occupation;
        }

        public int getX_payMethods() {
            return x_payMethods;
        }

        public void setX_payMethods(int x_payMethods) {
            this.x_payMethods = x_payMethods;
        }

        public String getX_phone() {
            return x_phone;
        }

        public void setX_phone(String x_phone) {
            this.x_phone = x_phone;
        }

        public int getX_price() {
            return x_price;
        }

        public void setX_price(int x_price) {
            this.x_price = x_price;
        }

        public String getX_province() {
            return x_province;
        }

        public void setX_province(String x_province) {
            this.x_province = x_province;
        }

        public String getX_provinceCode() {
            return x_provinceCode;
        }

        public void setX_provinceCode(String x_provinceCode) {
            this.x_provinceCode = x_provinceCode;
        }

        public int getX_salary() {
            return x_salary;
        }

        public void setX_salary(int x_salary) {
            this.x_salary = x_salary;
        }

        public int getX_sesamePoint() {
            return x_sesamePoint;
        }

        public void setX_sesamePoint(int x_sesamePoint) {
            this.x_sesamePoint = x_sesamePoint;
        }

        public int getX_sex() {
            return x_sex;
        }

        public void setX_sex(int x_sex) {
            this.x_sex = x_sex;
        }

        public int getX_sourceType() {
            return x_sourceType;
        }

        public void setX_sourceType(int x_sourceType) {
            this.x_sourceType = x_sourceType;
        }

        public int getX_status() {
            return x_status;
        }

        public void setX_status(int x_status) {
            this.x_status = x_status;
        }

        public int getX_taobao4() {
            return x_taobao4;
        }

        public void setX_taobao4(int x_taobao4) {
            this.x_taobao4 = x_taobao4;
        }

        public String getX_tel() {
            return x_tel;
        }

        public void setX_tel(String x_tel) {
            this.x_tel = x_tel;
        }

        public int getX_uInsurance() {
            return x_uInsurance;
        }

        public void setX_uInsurance(int x_uInsurance) {
            this.x_uInsurance = x_uInsurance;
        }

        public int getX_wld() {
            return x_wld;
        }

        public void setX_wld(int x_wld) {
            this.x_wld = x_wld;
        }
    }

    /**
     * Adds space below each row only, with no side or top offsets.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The gap is getW() / 25 with integer division; if getW() returns 1080 the gap is 43.
            outRect.set(0, 0, 0, baseActivity.getW() / 25);
        }
    }
}
