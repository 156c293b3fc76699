/*
 * Presents seven recharge packages as tiles plus a grid of optional qualification items, and turns
 * the user's pick into a payment request. Tapping a tile records its index in the shared req
 * object and shows its description from alMsgs. The grid adapter rebuilds its item list from that
 * index and adds or removes item ids in req.itemId. The confirm action first asks the server for
 * the user's verification status, then checks the item count, fills in recharge and period,
 * appends the package's fixed items and opens PayActivity with the request as JSON.
 */
package com.jc.ydqd.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.auth.UserAuthActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.pay.PayActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SetMealActivityNew extends BaseActivity {

    private LinearLayout ll_click0;
    private LinearLayout ll_click1;
    private LinearLayout ll_click2;
    private LinearLayout ll_click3;
    private LinearLayout ll_click4;
    private LinearLayout ll_click5;
    private LinearLayout ll_click6;
    private RecyclerView rv;
    private View root_msg;
    private TextView tv_msg1;
    private TextView tv_msg0;
    private TextView tv_click7;
    private View root_check;
    private TextView set_meal;
    private TextView tv_title;
    private DetailsDialog detailsDialog;
    /**
     * Current selection: tcId is the tapped tile's index 0–6 (0 until a tile is tapped), and
     * itemId holds the chosen grid items. It is read by the adapter, the tile listener and
     * makeSure().
     */
    private Req req;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_new);
        // Created before initView() because the adapter attached there reads req.getTcId() when
        // the grid is counted.
        req = new Req();
        // Fills alMsgs and alls so tile descriptions exist before any tile can be tapped.
        initData();
        initView();
        // The hot0/hot1 markers stay visible until a tap on tile 5 or 6 stores true under this
        // key; see the click listener.
        if (!getActivity().getSharedPreferences("first_start2", MODE_PRIVATE).getBoolean("first_start2", false)) {
            findViewById(R.id.hot0).setVisibility(View.VISIBLE);
            findViewById(R.id.hot1).setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        // Dialog callback: type 0 opens PayBeforeActivity and type 1 opens UserAuthActivity; other
        // values do nothing.
        detailsDialog = new DetailsDialog(getDecorView(), type -> {
            if (type == 0) {
                startActivity(new Intent(getBaseContext(), PayBeforeActivity.class));
            } else if (type == 1) {
                startActivity(new Intent(getBaseContext(), UserAuthActivity.class));
            }
        });
        ll_click0 = findViewById(R.id.ll_click0);
        ll_click1 = findViewById(R.id.ll_click1);
        ll_click2 = findViewById(R.id.ll_click2);
        ll_click3 = findViewById(R.id.ll_click3);
        ll_click4 = findViewById(R.id.ll_click4);
        ll_click5 = findViewById(R.id.ll_click5);
        ll_click6 = findViewById(R.id.ll_click6);
        ll_click0.setOnClickListener(click);
        ll_click1.setOnClickListener(click);
        ll_click2.setOnClickListener(click);
        ll_click3.setOnClickListener(click);
        ll_click4.setOnClickListener(click);
        ll_click5.setOnClickListener(click);
        ll_click6.setOnClickListener(click);
        // Tags are the package indices that the click listener reads back into req.tcId and uses
        // to index alMsgs.
        ll_click0.setTag(0);
        ll_click1.setTag(1);
        ll_click2.setTag(2);
        ll_click3.setTag(3);
        ll_click4.setTag(4);
        ll_click5.setTag(5);
        ll_click6.setTag(6);
        tv_click7 = findViewById(R.id.tv_click7);
        // The eighth entry shows the panel of standards for self-chosen items instead of a
        // package. initClick() clears any selection and unhighlights all tiles, so only this label
        // ends up tinted.
        tv_click7.setOnClickListener(v -> {
            initClick();
            set_meal.setVisibility(View.GONE);
            root_check.setVisibility(View.GONE);
            root_msg.setVisibility(View.VISIBLE);
            tv_title.setText("自选项服务标准");
            tv_click7.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
        });
        rv = findViewById(R.id.rv);
        // Two-column grid of optional items whose content depends on req.tcId; see getItemCount().
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setAdapter(adapter);
        root_msg = findViewById(R.id.root_msg);
        root_check = findViewById(R.id.root_check);
        tv_msg0 = findViewById(R.id.tv_msg0);
        tv_msg1 = findViewById(R.id.tv_msg1);
        set_meal = findViewById(R.id.set_meal);
        tv_title = findViewById(R.id.tv_title);
    }

    /**
     * Shared by all seven tiles. Each tile's child 0 is a marker made visible on selection. The
     * label is child 1 for tiles 0–4, and child 0 of the group at child 1 for tiles 5 and 6, hence
     * the two casts. Example: tapping tile 5 stores the flag, hides hot0, shows alMsgs.get(5) and
     * sets req.tcId to 5.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tv_title.setText("客户推送情况");
            set_meal.setVisibility(View.VISIBLE);
            int tag = (int) v.getTag();
            if (tag == 5) {
                getSharedPreferences("first_start2", MODE_PRIVATE).edit().putBoolean("first_start2", true).commit();
                findViewById(R.id.hot0).setVisibility(View.GONE);
            }
            if (tag == 6) {
                getSharedPreferences("first_start2", MODE_PRIVATE).edit().putBoolean("first_start2", true).commit();
                findViewById(R.id.hot1).setVisibility(View.GONE);
            }
            set_meal.setText(alMsgs.get(tag));
            // initClick() below empties itemId, so items chosen for a previous package are not
            // kept, and the grid is refreshed for the new tcId.
            req.setTcId(tag);
            root_check.setVisibility(View.VISIBLE);
            root_msg.setVisibility(View.GONE);
            LinearLayout tile = (LinearLayout) v;
            // Every tile is reset first and the tapped one is re-highlighted afterwards; reversing
            // the order would leave it unhighlighted.
            initClick();
            tile.getChildAt(0).setVisibility(View.VISIBLE);
            if (tag < 5) {
                TextView textView = (TextView) tile.getChildAt(1);
                textView.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
            } else {
                TextView textView = (TextView) ((ViewGroup) tile.getChildAt(1)).getChildAt(0);
                textView.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
            }

        }
    };

    /**
     * Redraws the whole grid, which rebinds highlights from req.itemId and recounts items through
     * getItemCount().
     */
    public void initCheck() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets selection state: empties req.itemId, refreshes the grid, hides every tile's marker
     * and paints every label black, including the eighth entry. Callers then highlight whatever
     * they select.
     */
    public void initClick() {
        req.itemId.clear();
        initCheck();
        ll_click0.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click0.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click1.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click1.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click2.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click2.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click3.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click3.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click4.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click4.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click5.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ((ViewGroup) ll_click5.getChildAt(1)).getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click6.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ((ViewGroup) ll_click6.getChildAt(1)).getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_click7.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    /**
     * When true, makeSure(View) skips the server verification check and goes straight to
     * makeSure(); it starts false.
     */
    boolean tag = false;

    /**
     * Confirm handler taking a View, so it can be bound from the layout. It posts the user id to
     * the approve-info endpoint and branches on result.isCheck. 0 shows the details dialog, 1 and
     * 3 show a toast that verification is pending or failed, and any other value proceeds to
     * makeSure(). A non-zero code shows the server message, and JSON errors are only printed.
     */
    public void makeSure(View view) {
        if (!tag) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", ((MyApp) getApplication()).getUserBean().getUserId());
            MyHttp.post(new Requests(Urls.APP_GET_USER_APPROVE_INFO, map), new MyHttp.MyStringCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.getInt("code") == 0) {
                            int isCheck = jsonObject.getJSONObject("result").getInt("isCheck");
                            if (isCheck == 0) {
                                detailsDialog.show(1);
                            } else if (isCheck == 1) {
                                toast("您的认证信息正在审核中...不能执行此操作");
                            } else if (isCheck == 3) {
                                toast("您的认证信息未通过...不能执行此操作");
                            } else {
                                makeSure();
                            }
                        } else {
                            toast(jsonObject.getString("message"));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            makeSure();
        }
    }

    /**
     * Checks and builds the payment request from req. The minimum number of chosen items is one
     * for tiles 0–4, four for tile 5 and two for tile 6; fewer shows a toast and stops.
     */
    public void makeSure() {
        String msg = null;
        if (req != null) {
            if (req.getTcId() <= 4) {
                if (req.itemId.size() < 1) {
                    msg = "请继续选择套餐选项";
                }
            } else if (req.getTcId() == 5) {
                if (req.itemId.size() < 4) {
                    msg = "请继续选择套餐选项";
                }
            } else if (req.itemId.size() < 2) {
                msg = "请继续选择套餐选项";
            }
        }
        if (msg != null) {
            toast(msg);
            return;
        }
        // Price and period per tile: 0–2 give 1000 and 3, 3–4 give 1000 and 6, 5 gives 3000 and 6,
        // and 6 gives 5000 and 12. These match the amounts in the alMsgs texts.
        if (req.getTcId() <= 2) {
            req.setRecharge(1000);
            req.setServicePeriod(3);
        } else if (req.getTcId() <= 4) {
            req.setRecharge(1000);
            req.setServicePeriod(6);
        } else if (req.getTcId() == 5) {
            req.setRecharge(3000);
            req.setServicePeriod(6);
        } else {
            req.setRecharge(5000);
            req.setServicePeriod(12);
        }
        //类型
        String setId = "3";
        // setId is "1" for the fixed packages 0–4, "2" for tile 5 and "3" for tile 6.
        if (req.getTcId() <= 4) {
            setId = "1";
        } else if (req.getTcId() == 5) {
            setId = "2";
        }
        // A fresh Req is sent so the screen's req keeps its 0-based tcId while the outgoing one is
        // 1-based. Example: tile 3 with item 13 chosen gives tcId 4, recharge 1000, period 6,
        // itemId [13, 2, 10, 11] and setId "1".
        Req r = new Req();
        r.setTcId(req.getTcId() + 1);
        r.setServicePeriod(req.getServicePeriod());
        r.setRecharge(req.getRecharge());
        r.setUserId(getMyApp().getUserBean().getUserId());
        for (int i = 0; i < req.itemId.size(); i++) {
            r.itemId.add(req.itemId.get(i));
        }
        // fixed items of each package besides the user's own choice
        switch (req.getTcId()) {
            // Tiles 5 and 6 match no case, so only the user's own items are sent for them. These
            // ids are the ones getItemCount() hides for the same tile.
            case 0:
                r.itemId.add(1);//打卡工资2000以上
                r.itemId.add(4);//连续6个月社保
                r.itemId.add(12);//零用贷
                break;
            case 1:
                r.itemId.add(5);//连续6个月公积金
                r.itemId.add(6);//一年以上商业保险
                r.itemId.add(12);//零用贷
                break;
            case 2:
                r.itemId.add(4);//连续6个月社保
                r.itemId.add(7);//微粒贷
                r.itemId.add(12);//零用贷
                break;
            case 3:
                r.itemId.add(2);//流水
                r.itemId.add(10);//车产抵押
                r.itemId.add(11);//车产不抵押
                break;
            case 4:
                r.itemId.add(2);//流水
                r.itemId.add(8);//房产抵押
                r.itemId.add(9);//房产不抵押
                break;
        }


        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("setId", setId);
        // The request travels as a JSON string under "obj", with setId passed as a separate extra.
        intent.putExtra("obj", GsonTools.toJson(r));
        startActivity(intent);
    }

    /**
     * Payment request model serialized with GsonTools. tcId is 0-based on screen and 1-based once
     * makeSure() copies it, and itemId holds keys of alls.
     */
    public static class Req {
        int tcId;
        int recharge;
        int servicePeriod;
        String userId;
        ArrayList<Integer> itemId = new ArrayList<>();

        public ArrayList<Integer> getItemId() {
            return itemId;
        }

        public void setItemId(ArrayList<Integer> itemId) {
            this.itemId = itemId;
        }

        public int getTcId() {
            return tcId;
        }

        public void setTcId(int tcId) {
            this.tcId = tcId;
        }

        public int getRecharge() {
            return recharge;
        }

        public void setRecharge(int recharge) {
            this.recharge = recharge;
        }

        public int getServicePeriod() {
            return servicePeriod;
        }

        public void setServicePeriod(int servicePeriod) {
            this.servicePeriod = servicePeriod;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


    /**
     * Rebuilds both tables: alMsgs holds one description per tile, indexed by tag 0–6, and alls
     * maps item ids 1–15 to labels. Because getItemCount() calls this on each count, alls starts
     * full before the tile's fixed items are removed.
     */
    public void initData() {
        alMsgs.clear();
        alMsgs.add("预充值：1000\n①打卡工资2000以上\n②连续6个月社保\n③零用贷订单\n④自选一项");
        alMsgs.add("预充值：1000\n①一年以上商业保险\n②连续6个月公积金\n③零用贷订单\n④自选一项");
        alMsgs.add("预充值：1000\n①连续6个月社保\n②有微粒贷订单\n③零用贷订单\n④自选一项");
        alMsgs.add("预充值：1000\n①车产抵押订单\n②车产不抵押订单\n③现金流水4000以上\n④自选一项");
        alMsgs.add("预充值：1000\n①房产抵押订单\n②房产不抵押订单\n③现金流水4000以上\n④自选一项");
        alMsgs.add("预充值：3000\n①至少自选四项");
        alMsgs.add("预充值：5000\n①至少自选二项");
        alls.put(1, "打卡工资2000以上");
        alls.put(2, "现金流水4000以上");
        alls.put(3, "芝麻分600以上");
        alls.put(4, "连续6个月社保");
        alls.put(5, "连续6个月公积金");
        alls.put(6, "一年以上商业保险");
        alls.put(7, "有微粒贷订单");
        alls.put(8, "房产抵押订单");
        alls.put(9, "房产不抵押订单");
        alls.put(10, "车产抵押订单");
        alls.put(11, "车产不抵押订单");
        alls.put(12, "零用贷订单");
        alls.put(13, "淘宝四星以上订单");
        alls.put(14, "有营业执照");
        alls.put(15, "有信用卡");
    }

    /**
     * Item id to label for the grid; trimmed per tile in getItemCount().
     */
    HashMap<Integer, String> alls = new HashMap<>();
    private MyAdapter adapter = new MyAdapter();
    /**
     * Tile descriptions indexed by the tile tag.
     */
    private ArrayList<String> alMsgs = new ArrayList<>();

    /**
     * Grid of optional items whose selection state lives in req.itemId rather than in the adapter.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_set_meal_activity, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Maps position to the position-th key in alls' iteration order; p stays -1 if
            // position is beyond the keys.
            int p = -1;
            int i = 0;
            for (Integer s : alls.keySet()) {
                if (position == i) {
                    p = s;
                }
                i++;
            }
            holder.tv.setText(alls.get(p));
            int finalP = p;
            // Tapping a selected item removes it only if another item stays selected, so at least
            // one remains. Tapping an unselected one replaces the choice for tiles 0–4, making it
            // a single pick, and appends it for tiles 5 and 6.
            holder.tv.setOnClickListener(v -> {
                if (req.itemId.contains(finalP)) {
                    if (req.itemId.size() > 1) {
                        req.itemId.remove(Integer.valueOf(finalP));
                    }
                } else if (req.getTcId() <= 4) {
                    req.itemId.clear();
                    req.itemId.add(finalP);
                } else if (req.getTcId() == 5) {
                    req.itemId.add(finalP);
                } else {
                    req.itemId.add(finalP);
                }
                initCheck();
            });
            // Selected items get the alternate background and white text; the rest get the plain
            // background and black text.
            if (req.itemId.contains(p)) {
                holder.tv.setBackgroundResource(R.drawable.round_set_meal_button_);
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.write));
            } else {
                holder.tv.setBackgroundResource(R.drawable.round_set_meal_button);
                holder.tv.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        }

        @Override
        public int getItemCount() {
            // Refills alls and alMsgs on each count, then removes the tile's fixed items plus item
            // 14 for tiles 0–4, while tiles 5 and 6 keep all 15. Example: tile 0 removes 1, 4, 12
            // and 14, leaving 11 items.
            initData();
            switch (req.getTcId()) {
                case 0:
                    alls.remove(1);
                    alls.remove(4);
                    alls.remove(12);
                    alls.remove(14);
                    break;
                case 1:
                    alls.remove(5);
                    alls.remove(6);
                    alls.remove(12);
                    alls.remove(14);
                    break;
                case 2:
                    alls.remove(4);
                    alls.remove(7);
                    alls.remove(12);
                    alls.remove(14);
                    break;
                case 3:
                    alls.remove(2);
                    alls.remove(10);
                    alls.remove(11);
                    alls.remove(14);
                    break;
                case 4:
                    alls.remove(2);
                    alls.remove(8);
                    alls.remove(9);
                    alls.remove(14);
                    break;
            }
            return alls.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public MyHolder(View itemView) {
                super(itemView);
                // Scales the item layout with AutoLayout before the text view is looked up.
                AutoUtils.autoSize(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }
}
