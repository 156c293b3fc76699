/*
 * Robolectric tests for the loan calculator: the CounterActivity form and the
 * CounterDetialsActivity result screen. The form's checks and its hand-off are exercised by
 * tapping its rows. The result screen is also opened directly with a MODE extra, a JSON plan that
 * mode and part assemble. check compares first payment, total interest and total repayment with
 * expected figures, allowing a tolerance that grows with the loan.
 */
package com.jc.ydqd.counter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.testing.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    /** The form row at index i of the calculator shown. */
    private static ViewGroup row(CounterActivity a, int i) {
        // The rows are children of a.root's first child; the form tests use index 0 for amount, 1
        // for term, 2 for rate and 4 for the submit button.
        return (ViewGroup) ((ViewGroup) a.root.getChildAt(0)).getChildAt(i);
    }

    private static void edit(ViewGroup row, String text) {
        ((EditText) row.findViewById(R.id.edit)).setText(text);
    }

    private static double num(TextView tv) {
        // Keeps only digits and dots, so "¥ 10490.0 元" parses as 10490.0; a minus sign would be
        // stripped.
        return Double.parseDouble(tv.getText().toString().replaceAll("[^0-9.]", ""));
    }

    private static CounterDetialsActivity details(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CounterDetialsActivity.class).putExtra("MODE", mode);
        return Robolectric.buildActivity(CounterDetialsActivity.class, intent).setup().get();
    }

    private static String part(String name, int limit, double rate) {
        // limit and mathlimit both receive the amount, and showName is left empty.
        return "{\"name\":\"" + name + "\",\"showName\":\"\",\"limitUnit\":\"元\",\"limit\":" + limit + ",\"mathlimit\":" + limit + ",\"rate\":" + rate + "}";
    }

    private static String mode(String name, String unit, int term, String type, String parts) {
        // serviceRate is fixed at 0.5 for every plan, and the parts array is keyed chlids, as the
        // screen reads it.
        return "{\"name\":\"" + name + "\",\"termUnit\":\"" + unit + "\",\"term\":" + term + ",\"type\":\"" + type + "\",\"serviceRate\":0.5,\"chlids\":[" + parts + "]}";
    }

    /** Float arithmetic: equal within a cent, or two in 100000 of the loan's size. */
    private static void near(double expected, TextView tv, double size) {
        // Tolerance is max(0.05, size × 2e-5): for a total of 123208.79 that is about 2.46, and
        // for 1021 it is 0.05, because 0.0204 is smaller.
        assertEquals(expected, num(tv), Math.max(0.05, size * 2e-5));
    }

    private static void check(String mode, double first, double interest, double total) {
        CounterDetialsActivity a = details(mode);
        // All three figures use the total repayment as their size.
        near(first, a.firstPayment, total);
        near(interest, a.totalInterest, total);
        near(total, a.totalRepayment, total);
    }

    @Test
    public void linearLoanFromTheFormOpensItsSchedule() {
        CounterActivity a = Robolectric.buildActivity(CounterActivity.class).setup().get();
        edit(row(a, 0), "120000");
        Tap.on(row(a, 3).findViewById(R.id.tv1));
        Tap.on(row(a, 4).findViewById(R.id.bt));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CounterDetialsActivity.class.getName(), next.getComponent().getClassName());
        CounterDetialsActivity d = Robolectric.buildActivity(CounterDetialsActivity.class, next).setup().get();
        // 10490 = 120000 / 12 principal plus 490 interest, which is 120000 at 4.9% a year for one
        // month; total interest is 490 × 13 / 2 = 3185.
        assertEquals("¥ 10490.0 元", d.firstPayment.getText().toString());
        near(3185, d.totalInterest, 123185);
    }

    @Test
    public void formRefusesAMissingTermAmountOrRate() {
        CounterActivity a = Robolectric.buildActivity(CounterActivity.class).setup().get();
        // The checks run in order (amount, then rate, then term), so each submit reports the first
        // field still wrong.
        Tap.on(row(a, 4).findViewById(R.id.bt));
        assertEquals("请正确填写贷款金额", ShadowToast.getTextOfLatestToast());
        edit(row(a, 0), "10000");
        edit(row(a, 2), "");
        Tap.on(row(a, 4).findViewById(R.id.bt));
        assertEquals("请正确填写贷款利率", ShadowToast.getTextOfLatestToast());
        edit(row(a, 1), "0");
        Tap.on(row(a, 4).findViewById(R.id.bt));
        assertEquals("请正确填写贷款期限", ShadowToast.getTextOfLatestToast());
        // No refused submit may start the result screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void eachCalculatorKindComputesItsFormula() {
        // An equal-payment loan of 120000 at 4.9% over 12 months gives 10267.39 a month.
        check(mode("商业贷", "年", 1, "等额本息", part("商业贷", 120000, 4.9)), 10267.39, 3208.79, 123208.79);
        // Equal principal: 10000 + 120000 × 3.25% / 12 = 10325 first month; interest 325 × 13 / 2
        // = 2112.5.
        check(mode("公积金贷", "年", 1, "等额本金", part("公积金贷", 120000, 3.25)), 10325, 2112.5, 122112.5);
        // The combined plan adds two equal-payment parts, 100000 at 4.9% and 50000 at 3.25%,
        // giving one monthly figure.
        check(mode("组合贷", "年", 1, "等额本息", part("商业贷", 100000, 4.9) + "," + part("公积金贷", 50000, 3.25)),
                12796.54, 3558.56, 153558.56);
        // 民间贷: the head is the monthly interest.
        check(mode("民间贷", "月", 3, "", part("民间贷", 10000, 2)), 200, 600, 10600);
        // 零用贷: a third of 1000 each week plus 7 interest, not a truncated 333.
        check(mode("零用贷", "周", 3, "", part("零用贷", 1000, 36.5)), 340.33, 21, 1021);
        // 垫资过桥: per mille per day.
        check(mode("垫资过桥", "天", 10, "", part("垫资过桥", 100000, 5)), 105000, 5000, 105000);
        check(mode("小额贷款", "月", 12, "等额本息", part("小额贷款", 10000, 1)), 938.48, 661.85, 11261.85);
        // Service fee: 0.5% of 10000 for each of 12 months is 600; a size of 0 leaves the 0.05
        // floor.
        near(600, details(mode("小额贷款", "月", 12, "等额本息", part("小额贷款", 10000, 1))).totalService, 0);
    }
}
