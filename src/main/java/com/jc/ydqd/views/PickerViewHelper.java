/*
 * Builds three NumberPicker wheels side by side in an AlertDialog from the province list. Each
 * wheel change refills the levels below it: a province change refills cities and then counties, a
 * city change refills counties, and each refilled wheel is reset to its first entry. Confirming
 * reads the shown text of each wheel.
 */
package com.jc.ydqd.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.jc.ydqd.base.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / county wheels in a dialog. Confirming passes "省-市-区" to the listener, always
 * in three parts: a level without entries gives an empty part.
 */
public class PickerViewHelper {
    public interface CityListener {
        void choseCity(String str);
    }

    private final Context context;
    private final ArrayList<Province> provinces;
    private CityListener cityListener;
    private NumberPicker province, city, county;

    public PickerViewHelper(Context context, ArrayList<Province> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    public void setCityListener(CityListener cityListener) {
        this.cityListener = cityListener;
    }

    public void showView() {
        // With no provinces no dialog is shown and the listener is never called.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        LinearLayout root = new LinearLayout(context);
        province = wheel(root);
        city = wheel(root);
        county = wheel(root);
        List<String> names = new ArrayList<>();
        for (Province p : provinces) {
            names.add(p.getValue());
        }
        fill(province, names);
        fillCitys();
        province.setOnValueChangedListener((picker, oldVal, newVal) -> fillCitys());
        city.setOnValueChangedListener((picker, oldVal, newVal) -> fillCountys());
        new AlertDialog.Builder(context)
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (cityListener != null) {
                        cityListener.choseCity(shown(province) + "-" + shown(city) + "-" + shown(county));
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout root) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so a tap does not bring up the
        // keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 splits the row evenly across the three wheels.
        root.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private List<Province.CitysBean> citys() {
        // Indexes by the province wheel's current value, so that wheel must already be filled; a
        // null city list reads as empty.
        List<Province.CitysBean> citys = provinces.get(province.getValue()).getCitys();
        return citys == null ? new ArrayList<>() : citys;
    }

    private void fillCitys() {
        List<String> names = new ArrayList<>();
        for (Province.CitysBean c : citys()) {
            names.add(c.getValue());
        }
        fill(city, names);
        fillCountys();
    }

    private void fillCountys() {
        List<String> names = new ArrayList<>();
        // With no cities the city wheel holds one empty entry, so the isEmpty check keeps its
        // index 0 from being looked up in an empty list.
        if (!citys().isEmpty() && citys().get(city.getValue()).getCountys() != null) {
            for (Province.CitysBean.CountysBean c : citys().get(city.getValue()).getCountys()) {
                names.add(c.getValue());
            }
        }
        fill(county, names);
    }

    private void fill(NumberPicker picker, List<String> names) {
        // An empty list gets one "" entry so the wheel always has a value; a city without counties
        // thus confirms as "X-Y-".
        if (names.isEmpty()) {
            names.add("");
        }
        // Clears the old names first, because their array length may not fit the new range; for
        // example, three names give the range 0 to 2.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private static String shown(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
