// Stands in for AndroidPicker's DateTimePicker: year, month and day wheels (NumberPickers with labels) in one view;
// each wheel turned reports its index and zero-padded value. Only the date modes the app uses are built.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateTimePicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }

    private final LinearLayout root;
    private final NumberPicker year, month, day;
    private final List<TextView> labels = new ArrayList<>();
    private OnWheelListener onWheelListener;

    /**
     * dateMode and timeMode are ignored, so hour and minute wheels are never built and
     * onHourWheeled and onMinuteWheeled never fire; the library builds its wheels from both modes.
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        root = new LinearLayout(activity);
        root.setGravity(Gravity.CENTER);
        year = wheel(activity, "年");
        month = wheel(activity, "月");
        day = wheel(activity, "日");
        Calendar now = Calendar.getInstance();
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        setRange(now.get(Calendar.YEAR) - 20, now.get(Calendar.YEAR) + 20);
        year.setOnValueChangedListener((p, o, n) -> {
            updateDays();
            if (onWheelListener != null) onWheelListener.onYearWheeled(n - p.getMinValue(), String.valueOf(n));
        });
        month.setOnValueChangedListener((p, o, n) -> {
            updateDays();
            if (onWheelListener != null) onWheelListener.onMonthWheeled(n - 1, pad(n));
        });
        day.setOnValueChangedListener((p, o, n) -> {
            if (onWheelListener != null) onWheelListener.onDayWheeled(n - 1, pad(n));
        });
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker wheel(Activity activity, String label) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(DateTimePicker::pad);
        TextView tv = new TextView(activity);
        tv.setText(label);
        labels.add(tv);
        root.addView(picker);
        root.addView(tv);
        return picker;
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        int before = day.getValue();
        day.setMinValue(1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (day.getValue() != before && onWheelListener != null)
            onWheelListener.onDayWheeled(day.getValue() - 1, pad(day.getValue()));
    }

    public void setRange(int startYear, int endYear) {
        int value = year.getValue();
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        year.setValue(Math.max(startYear, Math.min(endYear, value == 0 ? Calendar.getInstance().get(Calendar.YEAR) : value)));
        updateDays();
    }

    /**
     * normalColor is always ignored, and focusColor is ignored below API 29; the library colours
     * the selected item and the other items with the two colours.
     */
    public void setTextColor(int focusColor, int normalColor) {
        if (Build.VERSION.SDK_INT >= 29) {
            year.setTextColor(focusColor);
            month.setTextColor(focusColor);
            day.setTextColor(focusColor);
        }
    }

    public void setLabelTextColor(int color) {
        for (TextView tv : labels) tv.setTextColor(color);
    }

    public void setDividerVisible(boolean visible) {
        if (Build.VERSION.SDK_INT >= 29) {
            int height = visible ? Math.max(1, (int) root.getResources().getDisplayMetrics().density) : 0;
            year.setSelectionDividerHeight(height);
            month.setSelectionDividerHeight(height);
            day.setSelectionDividerHeight(height);
        }
    }

    public View getContentView() {
        return root;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }
}
