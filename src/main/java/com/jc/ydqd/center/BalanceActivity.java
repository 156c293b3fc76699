/*
 * Account screen showing the VIP level, three balances, a paged list of balance changes and a
 * package panel. onCreate binds the views, sends one request for balance and level, and sets up
 * the list and a refresh layout whose pull-to-refresh and load-more listeners call getData.
 * getData posts dataMap, whose pageIndex follows page, and either replaces or appends to alData
 * depending on isloadmore. The same reply also configures the package panel. The two requests run
 * independently, so either may finish first.
 */
package com.jc.ydqd.center;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.KHolder;
import com.jc.ydqd.base.KItem;
import com.jc.ydqd.base.SimpleKAdapter;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceActivity extends BaseActivity {
    TextView vip, num, num_give, num_, type_name, child_tv0, child_tv1;
    View taocan_root, arrow_bottom;
    ImageView vip_new;
    SimpleKAdapter adapter;
    RecyclerView rv;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        vip = findViewById(R.id.vip);
        num = findViewById(R.id.num);
        num_ = findViewById(R.id.num_);
        num_give = findViewById(R.id.num_give);
        vip_new = findViewById(R.id.vip_new);
        type_name = findViewById(R.id.type_name);
        taocan_root = findViewById(R.id.taocan_root);
        child_tv0 = findViewById(R.id.child_tv0);
        child_tv1 = findViewById(R.id.child_tv1);
        arrow_bottom = findViewById(R.id.arrow_bottom);
        child = findViewById(R.id.child);
        Map map = new HashMap();
        map.put("userId", getMyApp().getUserBean().getUserId());
        // Level and balances come from the endpoint MyApp.updataVip also uses, but here only this
        // screen's views are updated and the stored user is left alone.
        MyHttp.post(new Requests(Urls.APP_GET_BALANCEANDLEVEL_INFO, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    JSONObject result = json.getJSONObject("result");
                    Drawable drawable = null;
                    int level = result.getInt("level");
                    // Levels 1 to 3 pick the left icon and the badge image; any other level keeps
                    // the layout's images, though the text still reads VIP plus the number.
                    switch (level) {
                        case 1:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.vip1);
                            vip_new.setImageResource(R.mipmap.vip1_new);
                            break;
                        case 2:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.vip2);
                            vip_new.setImageResource(R.mipmap.vip2_new);
                            break;
                        case 3:
                            drawable = ContextCompat.getDrawable(context, R.mipmap.vip3);
                            vip_new.setImageResource(R.mipmap.vip3_new);
                            break;
                    }
                    if (drawable != null) {
                        // A drawable needs bounds before setCompoundDrawables can draw it; its
                        // minimum size keeps it at natural size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        vip.setCompoundDrawables(drawable, null, null, null);
                    }
                    vip.setText("VIP" + level);

                    String balance = result.getString("balance");
                    // Drops the fractional part as text, e.g. "120.75" becomes "120" with no
                    // rounding. split takes a regex, hence the escaped dot.
                    if (balance.contains(".")) {
                        String[] ss = balance.split("\\.");
                        balance = ss[0];
                    }
                    num.setText(balance + " 金豆");

                    // The same truncation is applied to repaidBalance and giveBalance.
                    balance = result.getString("repaidBalance");
                    if (balance.contains(".")) {
                        String[] ss = balance.split("\\.");
                        balance = ss[0];
                    }
                    num_.setText(balance + " 金豆");
                    balance = result.getString("giveBalance");
                    if (balance.contains(".")) {
                        String[] ss = balance.split("\\.");
                        balance = ss[0];
                    }
                    num_give.setText(balance + " 金豆");
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("服务器开小差了");
                }
            }
        });

        // Page size is fixed at 20, and pageIndex is rewritten from page before each request.
        dataMap.put("userId", getMyApp().getUserBean().getUserId());
        dataMap.put("pageSize", "20");
        dataMap.put("pageIndex", "" + page);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Raw adapter type: its rows are the Root objects in the list handed over by notityData.
        adapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup parent, int viewType) {
                BalanceItem item = new BalanceItem();
                item.setItemClick(view -> {
                });
                return item;
            }
        };
        rv.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request; getData's handlers step it back when the
                // page is empty or the request fails.
                page++;
                dataMap.put("pageIndex", "" + page);
                // Tells getData's callback to append to the list instead of replacing it.
                isloadmore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, and its reply replaces the whole list.
                page = 1;
                dataMap.put("pageIndex", "" + page);
                getData();
            }
        });
        // First load of page 1, handled as a refresh because isloadmore starts false.
        getData();
    }

    private RefreshLayout refreshLayout;
    /**
     * True only while a load-more request is outstanding; both the success and the error paths
     * clear it.
     */
    boolean isloadmore = false;
    HashMap<String, String> dataMap = new HashMap<>();
    /**
     * Page number, starting at 1, kept in step with the pageIndex entry in dataMap.
     */
    int page = 1;
    ArrayList<Root> alData = new ArrayList<>();

    public void getData() {
        MyHttp.post(new Requests(Urls.APP_GET_USER_ACCOUNT_LOG, dataMap), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());

                    // Rows come from result.accList, while the package fields are read from result
                    // itself.
                    ArrayList<Root> newAl = GsonTools.fromJson(json.getJSONObject("result").getJSONArray("accList").toString(), new TypeToken<ArrayList<Root>>() {
                    }.getType());
                    Taocan taocan = GsonTools.fromJson(json.getJSONObject("result").toString(), Taocan.class);

                    // serviceType 0 or an unlisted value leaves the panel as the layout defines
                    // it. 1 shows a label without the expand arrow, and 2 fills in the name and
                    // item lines and makes the panel expandable. This runs on every page that
                    // loads.
                    switch (taocan.serviceType) {
                        case 0:

                            break;
                        case 1:
                            taocan_root.setVisibility(View.VISIBLE);
                            arrow_bottom.setVisibility(View.GONE);
                            type_name.setText("抢单套餐");
                            break;
                        case 2:
                            taocan_root.setVisibility(View.VISIBLE);
                            type_name.setText("推送套餐");
                            child_tv0.setText(taocan.tcName);
                            StringBuilder sb = new StringBuilder();
                            // Item names are joined one per line, e.g. ["a", "b"] gives "a\nb"
                            // after trim drops the last newline.
                            if (taocan.itemName != null)
                                for (int i = 0; i < taocan.itemName.size(); i++) {
                                    sb.append(taocan.itemName.get(i));
                                    sb.append("\n");
                                }
                            child_tv1.setText(sb.toString().trim());
                            // One toggle shared by the header and the expanded area, so a tap on
                            // either shows or hides child.
                            View.OnClickListener l = v -> {
                                if (child.getVisibility() == View.GONE)
                                    child.setVisibility(View.VISIBLE);
                                else
                                    child.setVisibility(View.GONE);
                            };
                            taocan_root.setOnClickListener(l);
                            child.setOnClickListener(l);
                            // Giving these three children their own listeners makes them
                            // clickable, so their taps are consumed and never reach child's
                            // toggle.
                            child.getChildAt(0).setOnClickListener(v -> {
                            });
                            child.getChildAt(1).setOnClickListener(v -> {
                            });
                            child.getChildAt(2).setOnClickListener(v -> {
                            });
                            break;
                    }
                    if (isloadmore) {
                        isloadmore = false;
                        // An empty page ends load-more as failed, keeps the current rows and is asked
                        // for again next time.
                        if (newAl == null || newAl.size() == 0) {
                            dataMap.put("pageIndex", "" + --page);
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishLoadMore();
                            alData.addAll(newAl);
                        }
                    } else {
                        // On refresh the reply replaces the list outright; a null list shows as
                        // zero rows because SimpleKAdapter treats null as empty.
                        alData = newAl;
                        refreshLayout.finishRefresh();
                    }

                    // Hands over the current list again, and the adapter redraws every row.
                    adapter.notityData(alData);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure goes through onError, so the indicators are finished and a
                    // load-more page is stepped back.
                    onError(response);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both indicators are finished because the callback does not know which one was
                // running. A failed load-more steps back to its page, to be asked for again.
                if (isloadmore) dataMap.put("pageIndex", "" + --page);
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
                isloadmore = false;
            }
        });
    }

    /**
     * Gson model for one accList entry, so the field names must match the keys in the reply.
     */
    static class Root {
        private double balance;
        private String desc;
        private String createTime;
        private int amount;
        private String symbol;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

    }

    static class BalanceItem extends KItem<Root> {

        /**
         * Shows the description, the time and the signed amount, e.g. symbol "-" with amount 30
         * gives "-30".
         */
        @Override
        protected void bindItem(KHolder holder, int position, int viewType, int rvpadding) {
            ((TextView) holder.getView(R.id.tv0)).setText(data.desc);
            ((TextView) holder.getView(R.id.tv1)).setText(data.createTime);
            ((TextView) holder.getView(R.id.tv2)).setText(data.symbol + data.amount);
        }

        @Override
        protected int creatItemRes(int viewType) {
            return R.layout.balance_item;
        }
    }

    /**
     * Gson model for the package fields of result. serviceType stays 0 when the key is absent, and
     * that leaves the panel untouched.
     */
    static class Taocan {
        int serviceType;
        String tcName;
        ArrayList<String> itemName;

    }

    /**
     * Expandable area under the package header. getData reads its first three children, so the
     * layout must give it at least three.
     */
    ViewGroup child;
}
