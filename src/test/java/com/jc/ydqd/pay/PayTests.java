package com.jc.ydqd.pay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.utils.GsonTools;

import backend.Backend;

/** Shared steps of the pay tests: a logged-in user and a laid-out list row. */
public final class PayTests {
    public static Backend login(String userId) {
        Backend b = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"" + userId + "\",\"tel\":\"" + b.find("users", "userId", userId).get("tel").getAsString() + "\"}", UserBean.class));
        return b;
    }

    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
