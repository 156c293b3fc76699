/*
 * Checks the bank-card payment screen as user 10001: paying with a bound card and binding a new
 * one, each confirmed with the SMS code the Backend last issued. open passes the default package's
 * extras and waits for the card list and the amount; enterCode fills the code into the latest
 * dialog, confirms, and returns the dialog that replaces it, which carries the outcome.
 */
package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.pay.unionpay.UnionPayCardListActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import java.util.ArrayList;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnionPayCardListActivityTest {
    private final Backend backend = PayTests.login("10001");

    private UnionPayCardListActivity open() {
        // The same extras the recharge screen sends for the default package: setId 1 and an empty
        // itemId list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionPayCardListActivity.class)
                .putExtra("serviceType", 1).putExtra("setId", 1).putExtra("status", 1)
                .putIntegerArrayListExtra("itemId", new ArrayList<>());
        UnionPayCardListActivity a = Robolectric.buildActivity(UnionPayCardListActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        Wait.until(() -> rv.getAdapter().getItemCount() > 0 && ((TextView) a.findViewById(R.id.tv_amount)).length() > 0);
        return a;
    }

    private Dialog enterCode(String title, String code) {
        Dialog verify = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) verify.findViewById(R.id.tvtitle)).getText().toString());
        ((EditText) verify.findViewById(R.id.ed_verify_code)).setText(code);
        Tap.on(verify.findViewById(R.id.btn_confirm));
        // Waiting for a different latest dialog, not just any dialog, keeps the result from being
        // read off the code dialog itself.
        Wait.until(() -> ShadowDialog.getLatestDialog() != verify);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void paysWithTheBoundCardUpToTheUnpaidAnswer() {
        UnionPayCardListActivity a = open();
        assertEquals("普通会员  698元", ((TextView) a.findViewById(R.id.tv_amount)).getText().toString());
        View row = PayTests.row(a.findViewById(R.id.recycler), 0);
        assertEquals("中国工商银行（4567）", ((TextView) row.findViewById(R.id.tv_card_name)).getText().toString());
        // Tapping the row selects that card for btn_pay.
        Tap.on(row);
        Tap.on(a.findViewById(R.id.btn_pay));
        // The code dialog is recognized by having a tvtitle, since a different dialog may be the
        // latest first.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvtitle) != null);
        // The code sent to the user's phone number for this payment.
        Dialog result = enterCode("支付确认", backend.lastCode("13800000001"));
        assertEquals("银行未确认扣款，订单未支付", ((TextView) result.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void bindingANewCardTakesTheSmsCodeAndListsTheCard() {
        UnionPayCardListActivity a = open();
        RecyclerView rv = a.findViewById(R.id.recycler);
        // Counted before binding; the new card is expected at that index, at the list's end.
        int cards = rv.getAdapter().getItemCount();
        ((EditText) a.findViewById(R.id.ed_card_no)).setText("6217001234567890");
        ((EditText) a.findViewById(R.id.ed_name)).setText("张伟");
        ((EditText) a.findViewById(R.id.ed_phone)).setText("13800000009");
        Tap.on(a.findViewById(R.id.btn_bind));
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        // The code goes to the phone entered on the form, not the logged-in user's.
        Dialog result = enterCode("绑定银行卡", backend.lastCode("13800000009"));
        assertEquals("绑定成功", ((TextView) result.findViewById(R.id.tv_message)).getText().toString());
        Wait.until(() -> rv.getAdapter().getItemCount() == cards + 1);
        TextView added = PayTests.row(rv, cards).findViewById(R.id.tv_card_name);
        assertEquals("建设银行（7890）", added.getText().toString());
    }
}
