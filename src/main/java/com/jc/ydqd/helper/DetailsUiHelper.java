/*
 * Writes one order's details into a detail view by looking up each child id under root and setting
 * its text. Codes from DetailsBean become labels here: the salary code indexes SALARY, flags
 * become has/none strings, the amount is shown in ten-thousands with 万元, and the favourite flag
 * sets both the text and the selected state of iv_save. A null bean leaves the views unchanged.
 */
package com.jc.ydqd.helper;

import android.view.View;
import android.widget.TextView;

import com.jc.ydqd.R;

/**
 * Fills the views of activity_details from the 1014/1095 result.
 */
public class DetailsUiHelper {

    /**
     * Index 0 is the fallback for a salary code outside 1 to 5; e.g. 0 or 7 shows 客户要求保密.
     */
    private static final String[] SALARY = {"客户要求保密", "3000以下", "3000-6000", "6000-20000", "20000-100000", "100000以上"};

    public void setUiHelperData(View root, DetailsBean data) {
        if (data == null) return;
        text(root, R.id.name, data.name);
        text(root, R.id.sourceTypeName, data.sourceTypeName);
        text(root, R.id.time, data.applyTime);
        // amountStatus 0 takes amount and any other value takes amountStr; the chosen string must
        // hold an integer. E.g. "150000" shows 15万元, and "5000" shows 0万元, since integer division
        // drops the remainder.
        String amount = data.amountStatus == 0 ? data.amount : data.amountStr;
        text(root, R.id.amount, Integer.parseInt(amount) / 10000 + "万元");
        text(root, R.id.deadline, data.deadline + "期");
        text(root, R.id.zone, data.zone);
        text(root, R.id.salary, SALARY[data.salary >= 1 && data.salary <= 5 ? data.salary : 0]);
        text(root, R.id.age, data.age + "岁");
        text(root, R.id.tv0, data.occupationName);
        // House and car use 1 for has, unlike insurance and housing fund below.
        text(root, R.id.tv1, data.haveHouse == 1 ? "有房产" : "无房产");
        text(root, R.id.tv2, data.haveCar == 1 ? "有车产" : "无车产");
        // Insurance and housing fund: 2 means has, 1 means none.
        text(root, R.id.tv3, data.uInsurance == 2 ? "有社保" : "无社保");
        text(root, R.id.tv4, data.houseFund == 2 ? "有公积金" : "无公积金");
        // cInsurance 2 shows tv4_0; any other value hides it with GONE, so it takes no space.
        root.findViewById(R.id.tv4_0).setVisibility(data.cInsurance == 2 ? View.VISIBLE : View.GONE);
        // sesamePoint 0 is shown as 无; any other value is shown as the number.
        text(root, R.id.tv6, data.sesamePoint == 0 ? "无" : "" + data.sesamePoint);
        text(root, R.id.tv10, data.name);
        TextView save = root.findViewById(R.id.iv_save);
        save.setText(data.isFravorite == 1 ? "已收藏" : "收藏");
        save.setSelected(data.isFravorite == 1);
    }

    /**
     * The found view is cast to TextView, so every id passed must be a TextView in root.
     */
    private void text(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    /**
     * The order as 1014/1095 return it.
     */
    public static class DetailsBean {
        public String applyId;
        public int iHave, status, hide_status, alert_status, creditSwitchStatus, creditOrderPriceShow, creditPrice;
        /**
         * Private fields are filled by Gson and read directly by the outer class above, which a
         * nested class allows; only some of them have getters.
         */
        private String name, sourceTypeName, applyTime, amount, amountStr, deadline, zone, occupationName, phone;
        private int amountStatus, salary, age, haveHouse, haveCar, uInsurance, houseFund, cInsurance, sesamePoint;
        private int isFravorite, discount, haveVouchers;
        private float thisPrice, price, disPrice, discountRate;

        public int getIsFravorite() {
            return isFravorite;
        }

        public void setIsFravorite(int isFravorite) {
            this.isFravorite = isFravorite;
        }

        public String getApplyId() {
            return applyId;
        }

        public float getThisPrice() {
            return thisPrice;
        }

        public float getPrice() {
            return price;
        }

        public float getDisPrice() {
            return disPrice;
        }

        public float getDiscountRate() {
            return discountRate;
        }

        public int getDiscount() {
            return discount;
        }

        public int getHaveVouchers() {
            return haveVouchers;
        }

        public String getPhone() {
            return phone;
        }
    }
}
