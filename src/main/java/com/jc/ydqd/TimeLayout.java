/*
 * Shows a countdown as a row of day, hour, minute and second text views, driven by a
 * CountDownTimer. The child views are built in init but added only after the first layout pass,
 * because their text size comes from the row's measured height. startCount keeps a single timer:
 * it stops any running one before starting a new one. Each tick passes the remaining milliseconds
 * to formatTime, which splits them into two-digit fields. endCount, textToZreo and textToNo let
 * callers stop the timer or reset the display.
 */
package com.jc.ydqd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TimeLayout extends LinearLayout {

    public TimeLayout(Context context) {
        super(context);
        init();
    }

    public TimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * The four value fields. day is a TimeTextView so it gets the drawn background; the others are
     * plain red text.
     */
    TextView day,hour,min,second;
    public void init(){
        day=new TimeTextView(getContext());
        day.setTextColor(Color.WHITE);
        hour=new TextView(getContext());
        hour.setTextColor(Color.parseColor("#f74343"));
        min=new TextView(getContext());
        min.setTextColor(Color.parseColor("#f74343"));
        second=new TextView(getContext());
        second.setTextColor(Color.parseColor("#f74343"));
        // getHeight() is 0 until the first layout, so sizing and adding the children waits for the
        // first global layout callback.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                initTimeViewDay(day);
                day.setPadding(15, 0, 15,0);
                initTimeView(hour);
                initTimeView(min);
                initTimeView(second);
                second.setPadding(0,0,15,0);
                addSub();
                // Removing the listener stops the children from being added again on later
                // layouts.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // A tap starts or restarts a 10-second countdown.
        setOnClickListener(v -> {
            startCount(10000);
        });
    }

    /**
     * Text size is the row height minus 8 px: a 48 px tall row gives 40 px digits.
     */
    public void initTimeView(TextView textView){
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        textView.setIncludeFontPadding(false);
        textView.setText("00");
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(2,0,2,8);
        //字号按控件高度以像素设置
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeight()-8);
        addView(textView);
    }

    public void initTimeViewDay(TextView textView){
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        textView.setIncludeFontPadding(false);
        textView.setText("00天");
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(2,0,2,8);
        //字号按控件高度以像素设置
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeight()-8);
        addView(textView);
    }

    /**
     * Inserts a ":" before hour, minute and second. The children start as day, hour, min, second;
     * inserting at indices 1, 3 and 5 gives day : hour : min : second.
     */
    public void addSub(){
        for (int i = 1; i < 4; i++) {
            TextView textView=new TextView(getContext());
            textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            textView.setIncludeFontPadding(false);
            textView.setText(":");
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(2,0,2,8);
            //字号按控件高度以像素设置
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeight()-8);
            textView.setTextColor(Color.parseColor("#f74343"));
            addView(textView, (i-1)*2+1);
        }
    }

    /**
     * Non-null only while a countdown runs; endCount clears it, and startCount checks it.
     */
    CountDownTimer countDownTimer;

    //天时分秒-毫秒级时间戳值
    Integer dd = 1000*60*60*24;
    Integer hh = 1000*60*60;
    Integer mi = 1000*60;
    Integer ss = 1000;

    //开始倒计时
    public void startCount(long time){
        // The timer ticks every 1000 ms until time ms have passed.
        if (countDownTimer==null){
            //此处time表示倒计时的总时长
            countDownTimer = new CountDownTimer(time, 1000) {

                public void onFinish() {
                    //这个方法表示倒计时结束时执行的操作
                    endCount();
                    //倒计时结束 赋值为0
                    textToZreo();
                }

                // getContext() is cast to Activity here, so this layout must be created with an
                // Activity context.
                public void onTick(long millisUntilFinished)
                {
                    //这个方法表示每次间隔时间需要执行的操作,参数表示剩余截止时间毫秒数，即上面的time减去已经流逝的时间
                    if(((Activity)getContext()).isFinishing()){
                        endCount();
                    }
                    second.setText((millisUntilFinished/1000)+"");
                    formatTime(millisUntilFinished);
                }


            }.start();
        }else {//已有倒计时，先关闭再重新开始
            // endCount nulls the field, so the recursive call takes the first branch and starts a
            // new timer.
            endCount();
            //再次调用自己
            startCount(time);
        }
    }
    //倒计时结束 赋值为0
    public void textToZreo() {
        //倒计时结束 赋值为0
        formatTime(0);
    }
    /**
     * Shows dashes without the 天 suffix. It does not stop the timer, so a running countdown
     * overwrites them on its next tick.
     */
    public void textToNo() {
        //显示为 -- -- -- --
        day.setText("--");
        hour.setText("--");
        min.setText("--");
        second.setText("--");
    }
    //结束倒计时
    public void endCount(){
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }
    //毫秒格式化为时分秒
    Long long_day,long_hour,long_minute,long_second;
    String str_day,str_hour,str_minute,str_second;
    /**
     * Splits milliseconds into whole days, hours, minutes and seconds and drops leftover
     * milliseconds. For 90,061,500 ms: one day (86,400,000) leaves 3,661,500, which gives 1 hour,
     * then 1 minute, then 1 second. The display reads 01天 01 01 01.
     */
    public void formatTime(long time){
        long_day = time/dd;
        long_hour = (time - long_day*dd)/hh;
        long_minute = (time - long_day * dd - long_hour * hh)/mi;
        long_second = (time - long_day * dd - long_hour * hh - long_minute * mi)/ss;
        // Pads only to two digits; 100 days or more shows every digit.
        str_day= String.valueOf(long_day).length()<2?"0"+ long_day:String.valueOf(long_day);
        str_hour= String.valueOf(long_hour).length()<2?"0"+ long_hour:String.valueOf(long_hour);
        str_minute= String.valueOf(long_minute).length()<2?"0"+ long_minute:String.valueOf(long_minute);
        str_second= String.valueOf(long_second).length()<2?"0"+ long_second:String.valueOf(long_second);
        if (day!=null) {
            day.setText(str_day + "天");
        }
        if (hour!=null) {
            hour.setText(str_hour);
        }
        if (min!=null) {
            min.setText(str_minute);
        }
        if (second!=null) {
            second.setText(str_second);
        }
    }
}
