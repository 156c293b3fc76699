package com.jc.ydqd.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.utils.GsonTools;

import backend.Backend;

/** Shared steps of the pay tests: a logged-in user, a row of a laid-out list and a control found by its word. */
public final class PayTests {
    public static Backend login(String userId) {
        Backend b = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"" + userId + "\",\"tel\":\"" + b.find("users", "userId", userId).get("tel").getAsString() + "\"}", UserBean.class));
        return b;
    }

    /** The row the list shows at position, scrolled to as a user scrolls to it. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

}
