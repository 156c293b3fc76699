/*
 * Embeds a year-month-day wheel picker in the layout and mirrors every wheel change into a text
 * view as year-month-day. select returns the shown text to the caller with result code 1001 and
 * closes the screen. delete clears the text, so a later select returns an empty string. Each wheel
 * callback replaces only its own date part before the text is rebuilt, and the parts start at
 * 2010, 01 and 01.
 */
package com.jc.ydqd.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;

public class SelectTimeActivity extends BaseActivity {
    LinearLayout root;
    TextView time;

    StringBuffer sb = new StringBuffer();

    /**
     * Defaults used until the matching wheel moves. The text view keeps its layout text until the
     * first wheel event.
     */
    String year = "2010";
    String month = "01";
    String day = "01";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        root = findViewById(R.id.root);
        time = findViewById(R.id.time);
        DateTimePicker picker = new DateTimePicker(SelectTimeActivity.this, DateTimePicker.YEAR_MONTH_DAY,
                DateTimePicker.NONE);
        picker.setRange(2010, 2019);
        picker.setTextColor(Color.BLACK, Color.parseColor("#9e9e9e"));
        picker.setLabelTextColor(Color.BLACK);
        picker.setDividerVisible(false);
        // The picker's view is placed inside root instead of being shown as a dialog, so wheel
        // callbacks are the only way its values are read.
        root.addView(picker.getContentView());
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                SelectTimeActivity.this.year = year;
                setTimeText();
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                SelectTimeActivity.this.month = month;
                setTimeText();
            }

            @Override
            public void onDayWheeled(int index, String day) {
                SelectTimeActivity.this.day = day;
                setTimeText();
            }

            // Only date parts are kept; hour and minute changes are ignored.
            @Override
            public void onHourWheeled(int index, String hour) {

            }

            @Override
            public void onMinuteWheeled(int index, String minute) {

            }
        });

    }

    /**
     * Returns the text as shown, which may be empty after delete or never set if no wheel moved.
     */
    public void select(View view) {
        Intent intent = new Intent();
        intent.putExtra("text", time.getText().toString());
        setResult(1001, intent);
        finish();
    }

    public void delete(View view) {
        time.setText("");
    }

    /**
     * For example, year "2015", month "03" and day "07" give "2015-03-07".
     */
    public void setTimeText() {
        time.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void back(View view) {
        finish();
    }
}
