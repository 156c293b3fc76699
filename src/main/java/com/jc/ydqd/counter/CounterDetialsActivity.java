/*
 * Reads a loan Mode from a JSON intent extra, chooses a repayment formula from its name and type,
 * and shows a summary, a list of the child loans and a per-period schedule. math() sets
 * currentMath and adjusts labels. initView then builds the two lists and sums the totals. The
 * schedule's row count comes from currentMath.getItemCount(), and each row adds once() over every
 * child loan. All formulas divide the entered rate by rate_right, so onCreate must set that
 * divisor before initView runs.
 */
package com.jc.ydqd.counter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.KHolder;
import com.jc.ydqd.base.KItem;
import com.jc.ydqd.base.SimpleKAdapter;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.HLog;

import java.util.ArrayList;

public class CounterDetialsActivity extends BaseActivity {
    CounterHelper.Mode mode;
    TextView           firstLabel;
    TextView           firstPayment;
    TextView           totalInterest;
    TextView           totalRepayment;
    TextView           totalService;
    TextView           item_tv1;
    TextView           item_tv4;


    SimpleKAdapter chlidAdapter;
    SimpleKAdapter scheduleAdapter;

    MathMode currentMath;
    /**
     * Divisor that turns the entered rate into a fraction: 100 for percent, switched to 1000 (per
     * mille) for "垫资过桥" in onCreate.
     */
    int      rate_right = 100;

    public static final String MODE = "MODE";
    RecyclerView chlidList;
    RecyclerView scheduleList;

    /**
     * once takes a 1-based period number and returns index 0 as that period's payment, 1 as
     * principal and 2 as interest. Only mathSmallLoan adds a fourth entry, the service fee.
     * allRate is the child's total interest over the whole loan.
     */
    interface MathMode {
        //每次还款数据
        ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid);

        //总利息
        float allRate(CounterHelper.Chlid chlid);

        //还款期数
        int getItemCount();

    }

    //等额本息
    MathMode mathAnnuity = new MathMode() {
        @Override
        public ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid) {
            ArrayList<Float> result = new ArrayList<>();
            // Monthly rate from an annual figure, and mon is months since mode.term counts years:
            // rate 4.9 gives 4.9/12/100 = 0.0040833, and a 1-year term gives mon = 12.
            float            mr     = chlid.rate / 12f / rate_right;
            float            mon    = mode.term * 12;
            // Fixed annuity payment: with limit 100000, rate 4.9 and 1 year, (1+mr)^12 ≈ 1.050115,
            // so d0 ≈ 408.33 × 1.050115 / 0.050115 ≈ 8556.
            float            d0     = (float) ((chlid.mathlimit * mr * Math.pow(1 + mr, mon)) / (Math.pow(1 + mr, mon) - 1));
            result.add(d0);
            // Principal share grows by (1+mr) each period; for period 1 of the example it is
            // 408.33 / 0.050115 ≈ 8148.
            float d1 = (float) (Math.pow(1 + mr, currentTerm - 1) * chlid.mathlimit * mr / (Math.pow(1 + mr, mon) - 1));
            result.add(d1);
            // Interest share is the rest of the payment, so d1 + d2 = d0; period 1 gives ≈ 408.33,
            // the full limit times mr.
            float d2 = (float) ((Math.pow(1 + mr, mon) - Math.pow(1 + mr, currentTerm - 1)) * chlid.mathlimit * mr / (Math.pow(1 + mr, mon) - 1));
            result.add(d2);
            HLog.v("aaaaa", "d0" + d0 + "     d1" + d1 + "     d2" + d2);
            return result;
        }

        @Override
        public float allRate(CounterHelper.Chlid chlid) {
            float mr  = chlid.rate / 12f / rate_right;
            float mon = mode.term * 12;
            // Total interest is payment × months − principal, about 8556 × 12 − 100000 ≈ 2676 for
            // the example.
            return (float) ((chlid.mathlimit * mr * Math.pow(1 + mr, mon)) / (Math.pow(1 + mr, mon) - 1)) * mon - chlid.mathlimit;
        }

        @Override
        public int getItemCount() {
            return mode.term * 12;
        }
    };
    //等额本金
    MathMode mathLinear  = new MathMode() {
        @Override
        public ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid) {
            ArrayList<Float> result = new ArrayList<>();
            float            mr     = chlid.rate / 12f / rate_right;
            float            mon    = mode.term * 12;
            // Equal principal each month plus interest on the balance still owed: limit 120000,
            // rate 6, 1 year gives ml = 10000 and mr = 0.005, so period 1 pays 10000 + 120000 ×
            // 0.005 = 10600 and period 2 pays 10550.
            float            ml     = chlid.mathlimit / mon;
            float            d0     = ml + (chlid.mathlimit - (currentTerm - 1) * ml) * mr;
            result.add(d0);
            float d1 = ml;
            result.add(d1);
            float d2 = d0 - d1;
            result.add(d2);
            HLog.v("aaaaa", "d0" + d0 + "     d1" + d1 + "     d2" + d2);
            return result;
        }

        @Override
        public float allRate(CounterHelper.Chlid chlid) {
            float mr  = chlid.rate / 12f / rate_right;
            float mon = mode.term * 12;
            // Average of the first payment (ml + limit·mr) and the last (ml·(1+mr)) times months,
            // minus principal: (10600 + 10050) / 2 × 12 − 120000 = 3900 for the example.
            return (chlid.mathlimit / mon + chlid.mathlimit * mr + chlid.mathlimit / mon * (1 + mr)) / 2 * mon - chlid.mathlimit;
        }

        @Override
        public int getItemCount() {
            return mode.term * 12;
        }
    };
    //纯利息
    MathMode mathInterestOnly = new MathMode() {
        @Override
        public ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid) {
            ArrayList<Float> result    = new ArrayList<>();
            // Rate is applied once per term unit with no /12: limit 10000, rate 2, term 12 gives
            // 2400 interest. currentTerm is ignored and getItemCount is 1, so the schedule shows a
            // single row with the whole repayment.
            float            allRate   = chlid.mathlimit * chlid.rate / rate_right * mode.term;
            float            d1        = allRate + chlid.mathlimit;
            result.add(d1);
            float principal = chlid.mathlimit;
            float d2        = allRate;
            result.add(principal);
            result.add(d2);
            return result;
        }

        @Override
        public float allRate(CounterHelper.Chlid chlid) {
            return chlid.mathlimit * chlid.rate / rate_right * mode.term;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    };
    //零用贷
    MathMode  mathDaily  = new MathMode() {
        @Override
        public ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid) {
            ArrayList<Float> result   = new ArrayList<>();
            // Annual percent scaled to a 7-day period: rate 36.5 gives 36.5/365 × 7 / 100 = 0.007,
            // so limit 7300 yields 51.1 interest per period.
            float            rate     = chlid.rate / 365f * 7 / rate_right;
            float            mey      = chlid.mathlimit * rate;
            // Principal is split evenly over mode.term periods and interest is taken on the full
            // limit each period, so every row is identical: limit 7300 over 10 periods pays 730 +
            // 51.1 = 781.1.
            float            perPrice = (float) chlid.mathlimit / mode.term;
            float            d0       = mey + perPrice;
            result.add(d0);
            float d1 = perPrice;
            result.add(d1);
            float d2 = mey;
            result.add(d2);
            HLog.v("aaaaa", "d0" + d0 + "     d1" + d1 + "     d2" + d2);
            return result;
        }

        @Override
        public float allRate(CounterHelper.Chlid chlid) {
            // Equals once's interest times mode.term, e.g. 51.1 × 10 = 511.
            return chlid.mathlimit * chlid.rate / 365f * 7 / rate_right * mode.term;
        }

        @Override
        public int getItemCount() {
            return mode.term;
        }
    };
    MathMode  mathBridge = new MathMode() {
        @Override
        public ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid) {
            ArrayList<Float> result  = new ArrayList<>();
            // Simple interest with rate_right at 1000: limit 100000, rate 2 and term 10 give
            // 100000 × 2 × 10 / 1000 = 2000, repaid with the principal in one row.
            float            allRate = chlid.mathlimit * chlid.rate * mode.term / rate_right;
            float            d1      = allRate + chlid.mathlimit;
            result.add(d1);
            float d2 = chlid.mathlimit;
            result.add(d2);
            float d3 = allRate;
            result.add(d3);
            return result;
        }

        @Override
        public float allRate(CounterHelper.Chlid chlid) {
            return chlid.mathlimit * chlid.rate / rate_right * mode.term;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    };
    MathMode mathSmallLoan = new MathMode() {
        @Override
        public ArrayList<Float> once(int currentTerm, CounterHelper.Chlid chlid) {
            ArrayList<Float> result = new ArrayList<>();
            // The rate is used per period as entered (no /12), and month is mode.term periods.
            float            rate   = chlid.rate / rate_right;
            float            month  = mode.term;
            // Flat service fee per period on the original limit: limit 10000 with serviceRate 1
            // adds 100 every period.
            float            fwf    = chlid.mathlimit * mode.serviceRate / 100;
            float            d1     = (float) ((chlid.mathlimit * rate * Math.pow(1 + rate, month)) / (Math.pow(1 + rate, month) - 1));
            // Index 0 includes the fee, while indices 1 and 2 are the annuity principal and
            // interest without it; index 3 holds the fee alone.
            result.add(d1 + fwf);
            float d2 = (float) (Math.pow(1 + rate, currentTerm - 1) * chlid.mathlimit * rate / (Math.pow(1 + rate, month) - 1));
            result.add(d2);
            float d4 = (float) ((Math.pow(1 + rate, month) - Math.pow(1 + rate, currentTerm - 1)) * chlid.mathlimit * rate / (Math.pow(1 + rate, month) - 1));
            result.add(d4);
            result.add(fwf);
            HLog.v("aaaaa", "d0" + d1+fwf + d4 + "     d1" + d2 + "     d2" + d4 + "      d3" + fwf);
            return result;
        }

        @Override
        public float allRate(CounterHelper.Chlid chlid) {
            float rate  = chlid.rate / rate_right;
            float month = mode.term;
            return (float) ((chlid.mathlimit * rate * Math.pow(1 + rate, month)) / (Math.pow(1 + rate, month) - 1)) * month - chlid.mathlimit;
        }

        @Override
        public int getItemCount() {
            return mode.term;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.counter_layout);
        // The Mode arrives as JSON under the MODE extra.
        mode = GsonTools.fromJson(getIntent().getStringExtra(MODE), CounterHelper.Mode.class);
        // serviceRate is a nullable Float; defaulting it to 0 lets the small-loan arithmetic unbox
        // it.
        if (mode.serviceRate==null)mode.serviceRate=0f;
        // Must precede initView, since the formulas and totals read rate_right.
        if (mode.name.equals("垫资过桥")) rate_right = 1000;
        initView();
    }

    public void initView() {
        firstLabel = findViewById(R.id.tv);
        firstPayment = findViewById(R.id.tv0);
        totalInterest = findViewById(R.id.tv1);
        totalRepayment = findViewById(R.id.tv2);
        totalService = findViewById(R.id.tv3);
        item_tv1 = findViewById(R.id.item_tv1);
        item_tv4 = findViewById(R.id.item_tv4);

        chlidList = findViewById(R.id.rv0);
        scheduleList = findViewById(R.id.rv1);
        // Runs after the label views are found because it rewrites their text, and before the
        // adapters because getKItemCount and the totals loop below need currentMath.
        math();
        chlidAdapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup parent, int type) {
                return new KItem0();
            }
        };
        scheduleAdapter = new SimpleKAdapter() {
            @Override
            public KItem createKItem(ViewGroup parent, int type) {
                return new KItem1();
            }

            @Override
            public int getKItemCount() {
                return currentMath.getItemCount();
            }

            // Schedule rows carry no data; KItem1 derives each row from its position and
            // mode.chlids.
            @Override
            public Object getData(int position) {
                return null;
            }


        };
        chlidList.setLayoutManager(new LinearLayoutManager(this));
        chlidList.setAdapter(chlidAdapter);
        chlidAdapter.notityData(mode.chlids);

        scheduleList.setLayoutManager(new LinearLayoutManager(this));
        scheduleList.setAdapter(scheduleAdapter);
        // The data set only triggers a refresh here; the row count still comes from getKItemCount.
        scheduleAdapter.notityData(mode.chlids);
        float d0 = 0;
        float d1 = 0;
        float d2 = 0;
        float d3 = 0;

        // Per child loan: d0 adds the first-period payment, d1 the total interest and d3 the
        // principal.
        for (CounterHelper.Chlid item : mode.chlids) {
            d0 += currentMath.once(1, item).get(0);
            d1 += currentMath.allRate(item);
            d3+=item.mathlimit;
        }

        // For "民间贷" the headline is interest per term unit, d1 / term: 2400 / 12 = 200 in the
        // earlier example, matching the "每月利息" label math() sets.
        if (mode.name.equals("民间贷")){
            firstPayment.setText("¥ " + mathFloat(d1/mode.term) + " 元");
        }else {
            firstPayment.setText("¥ " + mathFloat(d0) + " 元");
        }

        totalInterest.setText("累计利息：" + mathFloat(d1) + "元");
        // d2 is still 0 here, so the total is principal plus interest; the "小额贷款" branch below
        // rewrites it with fees added.
        totalRepayment.setText("累计还款金额：" + mathFloat(d2+d3+d1) + "元");
        if (mode.name.equals("小额贷款")){
            totalService.setVisibility(View.VISIBLE);
            for (CounterHelper.Chlid item:mode.chlids){
                // Fee total is limit × serviceRate / 100 × term: 10000 at 1 over 12 periods adds
                // 1200.
                d2+=item.mathlimit*mode.serviceRate/100*mode.term;
            }

            totalService.setText("累计服务费：" + mathFloat(d2) + "元");
            totalRepayment.setText("累计还款金额：" + mathFloat(d3+d1+d2) + "元");
        }

    }

    public void math() {
        // Units other than "周" and "天" keep the layout's default labels.
        switch (mode.termUnit) {
            case "周":
                item_tv1.setText("周供(元)");
                firstLabel.setText("首周周供");
                break;
            case "天":
                firstLabel.setText("首供(元)");
                break;
        }

        // mode.name must be one of the seven cases; any other name leaves currentMath null. The
        // first three share both formulas and choose annuity only when type equals "等额本息",
        // otherwise equal principal.
        switch (mode.name) {
            case "商业贷":
                if (mode.type.equals("等额本息"))
                    currentMath = mathAnnuity;
                else
                    currentMath = mathLinear;
                break;
            case "公积金贷":
                if (mode.type.equals("等额本息"))
                    currentMath = mathAnnuity;
                else
                    currentMath = mathLinear;
                break;
            case "组合贷":
                if (mode.type.equals("等额本息"))
                    currentMath = mathAnnuity;
                else
                    currentMath = mathLinear;
                break;
            case "民间贷":
                firstLabel.setText("每月利息");
                currentMath = mathInterestOnly;
                break;
            case "零用贷":
                item_tv1.setText("周供(元)");
                currentMath = mathDaily;
                break;
            case "垫资过桥":
                currentMath = mathBridge;
                break;
            case "小额贷款":
                item_tv4.setVisibility(View.VISIBLE);
                currentMath = mathSmallLoan;
                break;
        }

    }

    class KItem0 extends KItem<CounterHelper.Chlid> {

        @Override
        protected int creatItemRes(int type) {
            return R.layout.counter_layout_item0;
        }

        @Override
        protected void bindItem(KHolder holder, int position, int rawposition, int kposition) {
            ((TextView) holder.getView(R.id.tvTop0)).setText(this.data.showName + "总金额");
            ((TextView) holder.getView(R.id.tvBottom0)).setText(this.data.limit + this.data.limitUnit);

            ((TextView) holder.getView(R.id.tvTop1)).setText(this.data.showName + this.data.rateUnit + "利率");
            // Shows the rate per mille for "垫资过桥", matching its rate_right of 1000.
            if (mode.name.equals("垫资过桥"))
                ((TextView) holder.getView(R.id.tvBottom1)).setText(this.data.rate + "‰");
            else
                ((TextView) holder.getView(R.id.tvBottom1)).setText(this.data.rate + "%");

            ((TextView) holder.getView(R.id.tvTop2)).setText(this.data.showName + "期限");
            ((TextView) holder.getView(R.id.tvBottom2)).setText("" + mode.term + mode.termUnit);
        }
    }

    /**
     * Untyped because its rows have no data object; everything comes from the position.
     */
    class KItem1 extends KItem {

        @Override
        protected int creatItemRes(int type) {
            return R.layout.counter_layout_item1;
        }

        @Override
        protected void bindItem(KHolder holder, int position, int type, int what) {
            TextView f0 = holder.getView(R.id.tv0);
            f0.setText("" + "第" + (position + 1) + "期");
            float d0 = 0;
            float d1 = 0;
            float d2 = 0;
            float d3 = 0;
            // Recomputes every child's period values on each bind and sums them column by column.
            for (CounterHelper.Chlid item : mode.chlids) {
                ArrayList<Float> clds = currentMath.once(position + 1, item);
                d0 += clds.get(0);
                d1 += clds.get(1);
                d2 += clds.get(2);

            }
            ((TextView) holder.getView(R.id.tv1)).setText("" + mathFloat(d0));
            ((TextView) holder.getView(R.id.tv2)).setText("" + mathFloat(d1));
            ((TextView) holder.getView(R.id.tv3)).setText("" + mathFloat(d2));

            // Only mathSmallLoan returns a fourth element, so reading index 3 is limited to
            // "小额贷款", the name math() pairs with that formula.
            if (mode.name.equals("小额贷款")){
                holder.getView(R.id.tv4).setVisibility(View.VISIBLE);
                for (CounterHelper.Chlid item : mode.chlids) {
                    ArrayList<Float> clds = currentMath.once(position + 1, item);
                    d3 += clds.get(3);
                }
                ((TextView) holder.getView(R.id.tv4)).setText("" + mathFloat(d3));

            }

        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    public float mathFloat(float v) {

        // Truncates toward zero to two decimals: 12.349 becomes 12.34 and -1.239 becomes -1.23.
        // The long cast keeps totals above 21474836 whole.
        return (long) (v * 100) / 100f;
    }

    public void notityAdapter1() {

    }
}
