/*
 * Builds a vertical LinearLayout form for one loan calculator mode, chosen by the name given to
 * the constructor, and records the user's input in a shared Mode object. The constructor creates
 * the Mode and calls initView. It then adds rows for that mode through the Chlid row methods and
 * through addOther, addReal, setTermUnit, setType, setType_ or setServiceRate, and finally calls
 * setBt; rows appear in that call order. Each row's TextWatcher or click listener writes parsed
 * input into Mode or its Chlid entries. The button checks term, amount and rate, then starts
 * CounterDetialsActivity with the Mode serialized to JSON by GsonTools. When a keyboard helper is
 * given, the 零用贷 mode shifts the activity's root up while its term or rate field has focus and the
 * keyboard is showing.
 */
package com.jc.ydqd.counter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jc.ydqd.R;
import com.jc.ydqd.utils.GsonTools;

import java.util.ArrayList;

public class CounterHelper {
    /**
     * Container that every row is added to; initView creates it, so initView must run before any
     * row method, as the constructor does.
     */
    private LinearLayout view;
    /**
     * State that the button serializes; apart from name, its fields are filled by the row watchers
     * and listeners, not set directly by the constructor.
     */
    class Mode{
        String name;
        /**
         * One entry per loan part: 组合贷 adds two, every other mode adds one; addReal reads only
         * index 0.
         */
        ArrayList<Chlid> chlids=new ArrayList<>();
        public String termUnit;
        /**
         * Null until setTermUnit's initial setText("1") fires its watcher and stores 1;
         * non-numeric text stores 0, which the button rejects. For "年" the stored value is the
         * year count, and the month count is only displayed.
         */
        public Integer term;
        public String type;
        /**
         * Set only when the setServiceRate row exists (小额贷款), otherwise stays null.
         */
        public Float serviceRate;
    }
    /**
     * Amount and rate inputs for one loan part; as an inner class, its row methods use the
     * enclosing helper's view, mode and helper fields.
     */
    public class Chlid{
        public Integer limit;
        public String name;
        public String showName;
        public String limitUnit;
        public String rateUnit;
        public Float rate;
        /**
         * The amount scaled by the unit: equal to limit, or limit*10000 when limitUnit contains
         * "万", e.g. 50 gives 500000; every mode in the constructor passes "元", so there it equals
         * limit.
         */
        public Integer mathlimit;

        public Chlid(String name, String showName) {
            this.name = name;
            this.showName = showName;
        }

        /**
         * The overloads supply defaults: rate text "4.9" and unit sign "%"; 公积金贷 passes "3.25",
         * and 垫资过桥 passes "‰".
         */
        private void setRateUnit(String unit, Context context){
            setRateUnit(unit,context,"4.9");
        }
        private void setRateUnit(String unit, Context context,String defRate){
            setRateUnit(unit,context,defRate,"%");
        }
        private void setRateUnit(String unit, Context context,String defRate,String s){
            rateUnit=unit;
            View inflate = View.inflate(context, R.layout.counter_item_rate, null);
            TextView temp = inflate.findViewById(R.id.temp);
            // With an empty showName the label is just the unit followed by "利率"; 组合贷 sets
            // showName so its two rate rows can be told apart.
            temp.setText(showName+unit+"利率");

            TextView rateUnit = inflate.findViewById(R.id.rateUnit);
            rateUnit.setText(s);
            EditText edit = inflate.findViewById(R.id.edit);
            // Keeps rate in step with the field; empty or unparsable text stores 0, which the
            // button treats as missing.
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try{
                        rate=Float.valueOf(s.toString());
                    }catch (NumberFormatException e){
                        rate=0f;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Set after the watcher is attached, so rate starts at the default (e.g. 4.9) without
            // any typing.
            edit.setText(defRate);
            // Reads mode.name, so mode must already be set when a Chlid row method runs; only 零用贷
            // with a non-null helper gets keyboard handling.
            if(mode.name.equals("零用贷")&&helper!=null){
                OnSoftKeyboardStateChangedHelper.OnSoftKeyboardStateChangedListener listener = new OnSoftKeyboardStateChangedHelper.OnSoftKeyboardStateChangedListener() {
                    @Override
                    public void OnSoftKeyboardStateChanged(boolean isShow, int height) {
                        // A negative top padding of a third of the keyboard height moves the
                        // content up, e.g. 900 px gives -300; the cast requires the context to be
                        // a CounterActivity in this mode.
                        if(isShow){
                            ((CounterActivity)context).root.setPadding(0,-height/3,0,0);
                        }else{
                            ((CounterActivity)context).root.setPadding(0,0,0,0);
                        }
                    }
                };
                // The same listener instance is added on focus and removed on blur, so it is
                // notified only while this field has focus; removal finds it by equals, which for
                // this anonymous class is identity.
                edit.setOnFocusChangeListener((v, hasFocus) -> {
                    if(hasFocus){
                        helper.addSoftKeyboardChangedListener(listener);
                    }else{
                        helper.removeSoftKeyboardChangedListener(listener);
                    }
                });
            }
            view.addView(inflate);
        }
        /**
         * Returns the amount field so the caller can tag it and pass it to addReal.
         */
        private EditText setLimitUnit(final String unit, Context context){
            limitUnit=unit;
            View inflate = View.inflate(context, R.layout.counter_item_limit, null);
            TextView limitUnit = inflate.findViewById(R.id.limitUnit);
            limitUnit.setText(unit);
            TextView temp = inflate.findViewById(R.id.temp);
            temp.setText(showName+"总金额");
            EditText edit = inflate.findViewById(R.id.edit);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try{
                        // Integer parsing, so decimal text or a value beyond int range fails and
                        // stores 0.
                        limit=Integer.valueOf(s.toString());
                        mathlimit =limit;
                        // Qualified with Chlid.this because the local TextView named limitUnit
                        // shadows the field.
                        if(Chlid.this.limitUnit!=null&&Chlid.this.limitUnit.contains("万")){
                            mathlimit = limit*10000;
                        }
                    }catch (NumberFormatException e){
                        limit=0;
                        mathlimit =limit;
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            view.addView(inflate);
            return edit;

        }
    }
    /**
     * Adds the term row; writes mode.termUnit at once and mode.term on each edit.
     */
    private void setTermUnit(final String unit, Context context){
        mode.termUnit =unit;
        View inflate = View.inflate(context, R.layout.counter_item_term, null);
        TextView termUnit = inflate.findViewById(R.id.termUnit);
        termUnit.setText(unit);
        EditText edit = inflate.findViewById(R.id.edit);
        TextView termUnit_ = inflate.findViewById(R.id.termUnit_);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    int value = Integer.valueOf(s.toString());
                    // Only for "年" does termUnit_ show a month count, e.g. 3 gives "(36期)"; for
                    // other units it is only cleared on invalid input.
                    if(unit.equals("年")){
                        termUnit_.setText("("+value*12+"期)");
                    }
                    mode.term =value;
                }catch (NumberFormatException e){
                    termUnit_.setText("");
                    mode.term =0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fires the watcher so term starts at 1.
        edit.setText("1");
        if(mode.name.equals("零用贷")&&helper!=null){
            OnSoftKeyboardStateChangedHelper.OnSoftKeyboardStateChangedListener listener = new OnSoftKeyboardStateChangedHelper.OnSoftKeyboardStateChangedListener() {
                @Override
                public void OnSoftKeyboardStateChanged(boolean isShow, int height) {
                    if(isShow){
                        ((CounterActivity)context).root.setPadding(0,-height/3,0,0);
                    }else{
                        ((CounterActivity)context).root.setPadding(0,0,0,0);
                    }
                }
            };
            edit.setOnFocusChangeListener((v, hasFocus) -> {
                if(hasFocus){
                    helper.addSoftKeyboardChangedListener(listener);
                }else{
                    helper.removeSoftKeyboardChangedListener(listener);
                }
            });
        }
        view.addView(inflate);
    }

    private void addLine(Context context) {
        View inflate = View.inflate(context, R.layout.counter_item_line, null);
        view.addView(inflate);
    }
    /**
     * The returned field has no watcher of its own; fee values are read only by addReal's watcher.
     */
    private EditText addOther(Context context,String name){
        View inflate = View.inflate(context, R.layout.counter_item_other, null);
        TextView temp = inflate.findViewById(R.id.temp);
        temp.setText(name);
        view.addView(inflate);
        EditText edit = inflate.findViewById(R.id.edit);
        return edit;

    }
    /**
     * Shows the remaining amount, the loan amount minus entered fees, recomputed when any of the
     * given fields changes through one shared watcher.
     */
    private void addReal(Context context,EditText... editTexts) {
        View inflate = View.inflate(context, R.layout.counter_item_real, null);
        TextView edit = inflate.findViewById(R.id.edit);
        view.addView(inflate);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //计算已经输入的费用（带 tag 的金额输入框不计入）
                int sums = 0;
                // Fields with any tag are skipped; the constructor tags the amount field with "",
                // so only fee fields are summed, and a blank or non-integer fee counts as 0.
                for (EditText editText:editTexts ){
                    if(editText.getTag()==null){
                        try{
                            sums+=Integer.valueOf(editText.getText().toString());
                        }catch (NumberFormatException e){
                            sums=0+sums;
                        }
                    }
                }
                // Relies on the Chlid already being in mode.chlids when a field changes; the
                // constructor adds it before returning, and no watched field is given text before
                // then. With no amount entered, limit is null and the display is left as it is.
                if(mode.chlids.get(0).limit!=null){
                    int limit= mode.chlids.get(0).limit;
                    if("万元".equals(mode.chlids.get(0).limitUnit)){
                        limit=limit*10000;
                    }
                    // E.g. amount 10000, service fee 300 and other fee 200 give 9500.
                    edit.setText((limit-sums)+"");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        for(EditText editText:editTexts ){
            editText.addTextChangedListener(textWatcher);
        }
    }
    /**
     * The type argument becomes the initial mode.type; the starting highlight comes from the
     * layout, and a tap switches type and swaps background and text colour between tv0 and tv1.
     */
    private void setType(String type,final Context context){
        mode.type =type;
        View inflate = View.inflate(context, R.layout.counter_item_type, null);
        TextView tv0 = inflate.findViewById(R.id.tv0);
        TextView tv1 = inflate.findViewById(R.id.tv1);
        tv0.setOnClickListener(v -> {
            mode.type ="等额本息";
            tv0.setBackgroundResource(R.drawable.rate_item0);
            tv1.setBackground(null);
            tv0.setTextColor(ContextCompat.getColor(context,R.color.white));
            tv1.setTextColor(ContextCompat.getColor(context,R.color.black));
        });
        tv1.setOnClickListener(v -> {
            mode.type ="等额本金";
            tv1.setBackgroundResource(R.drawable.rate_item1);
            tv0.setBackground(null);
            tv1.setTextColor(ContextCompat.getColor(context,R.color.white));
            tv0.setTextColor(ContextCompat.getColor(context,R.color.black));


        });
        view.addView(inflate);
    }
    /**
     * Fixed repayment type with no selector listeners; type is always 等额本息.
     */
    private void setType_(final Context context){
        mode.type ="等额本息";
        View inflate = View.inflate(context, R.layout.counter_item_type_, null);
        view.addView(inflate);
    }
    /**
     * Optional; when null, no keyboard shifting is wired.
     */
    OnSoftKeyboardStateChangedHelper helper;
    Mode mode;
    public CounterHelper(String name, Context context) {
        this(name,context,null);
    }
    /**
     * A name matching no case adds only the button, and since term stays null the button then
     * always shows the term toast.
     */
    public CounterHelper(String name, Context context, OnSoftKeyboardStateChangedHelper helper) {
        this.helper=helper;
        mode=new Mode();
        this.mode.name=name;
        initView(context);
        switch (mode.name){
            case "零用贷":{
                // Row order here: amount, three optional fees, remaining amount, term in weeks,
                // yearly rate.
                Chlid chlid = new Chlid("零用贷", "");
                EditText edit = chlid.setLimitUnit("元", context);
                edit.setTag("");
                EditText serviceFee = addOther(context, "服务费");
                serviceFee.setHint("请输入服务费金额（选填）");
                EditText accountFee = addOther(context, "账户管理费");
                accountFee.setHint("请输入账户管理费金额（选填）");
                EditText otherFee = addOther(context, "其他费用");
                otherFee.setHint("请输入其他费用金额（选填）");
                addReal(context,edit,serviceFee,accountFee,otherFee);
                setTermUnit("周", context);
                chlid.setRateUnit("年", context);
                mode.chlids.add(chlid);
                break;
            }
            case "商业贷":{
                Chlid chlid = new Chlid("商业贷", "");
                chlid.setLimitUnit("元", context);
                setTermUnit("年", context);
                chlid.setRateUnit("年", context);
                setType("等额本息", context);
                mode.chlids.add(chlid);
                break;
            }
            case "公积金贷":{
                Chlid chlid = new Chlid("公积金贷", "");
                chlid.setLimitUnit("元", context);
                setTermUnit("年", context);
                chlid.setRateUnit("年", context,"3.25");
                setType("等额本息", context);
                mode.chlids.add(chlid);
                break;
            }
            case "组合贷":{
                // Two parts with their own amount and rate rows, sharing one term and repayment
                // type; the button validates both.
                Chlid chlid = new Chlid("商业贷", "商业贷");
                chlid.setLimitUnit("元", context);
                chlid.setRateUnit("年", context);
                mode.chlids.add(chlid);
                chlid = new Chlid("公积金贷", "公积金贷");
                chlid.setLimitUnit("元", context);
                chlid.setRateUnit("年", context,"3.25");
                mode.chlids.add(chlid);
                addLine(context);
                setTermUnit("年", context);
                setType("等额本息", context);
                break;
            }
            case "民间贷": {
                Chlid chlid = new Chlid("民间贷", "");
                EditText edit = chlid.setLimitUnit("元", context);
                edit.setTag("");
                EditText serviceFee = addOther(context, "服务费");
                serviceFee.setHint("请输入服务费金额（选填）");
                addReal(context, edit, serviceFee);
                setTermUnit("月", context);
                chlid.setRateUnit("月", context);
                mode.chlids.add(chlid);
                break;
            }
            case "小额贷款":{
                Chlid chlid = new Chlid("小额贷款", "");
                chlid.setLimitUnit("元", context);
                setServiceRate(context);
                chlid.setRateUnit("月", context);
                setTermUnit("月", context);
                setType_(context);
                mode.chlids.add(chlid);
                break;
            }
            case "垫资过桥":{
                Chlid chlid = new Chlid("垫资过桥", "");
                chlid.setLimitUnit("元", context);
                chlid.setRateUnit("日", context,"4.9","‰");
                setTermUnit("天", context);
                mode.chlids.add(chlid);
                break;
            }
        }
        setBt(context);
    }

    private void setBt(final Context context) {
        View inflate = View.inflate(context, R.layout.counter_item_bt, null);
        View bt = inflate.findViewById(R.id.bt);
        bt.setOnClickListener(v -> {
            // Built from the Mode at click time, so it holds the latest input.
            String json = GsonTools.toJson(mode);
            Intent intent = new Intent(context, CounterDetialsActivity.class);
            // Checks run in order: term, then for each Chlid its amount and then its rate; the
            // first failure shows a toast and stops the launch.
            if(mode.term ==null||mode.term ==0){
                Toast.makeText(context, "请正确填写贷款期限", Toast.LENGTH_SHORT).show();
                return;
            }
            for(Chlid chlid:mode.chlids){
                if(chlid.limit==null||chlid.limit==0){
                    Toast.makeText(context, "请正确填写贷款金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(chlid.rate==null||chlid.rate==0){
                    Toast.makeText(context, "请正确填写贷款利率", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The whole Mode goes to the next screen as one JSON string extra under the key
            // "MODE".
            intent.putExtra("MODE",json);
            context.startActivity(intent);
        });
        view.addView(inflate);
    }

    private void initView(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
    }

    /**
     * The rows are already in this view once the constructor returns; the caller must attach it to
     * a layout.
     */
    public View getView() {
        return view;
    }

    /**
     * No default text is set, so serviceRate stays null until the user types.
     */
    private void setServiceRate(final Context context) {
        View inflate = View.inflate(context, R.layout.counter_item_service_rate, null);
        EditText edit = inflate.findViewById(R.id.edit);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    mode.serviceRate=Float.valueOf(s.toString());
                }catch (NumberFormatException e){
                    mode.serviceRate=0f;

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view.addView(inflate);
    }

}
