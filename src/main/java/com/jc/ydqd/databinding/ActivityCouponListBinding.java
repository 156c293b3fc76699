/*
 * Turns the activity_coupon_list layout into an object holding its LinearLayout root, two image
 * views, a refresh layout and a list. The no-parent inflate delegates to the three-argument one,
 * which inflates and then hands off to bind. bind resolves each id in a fixed order and throws on
 * the first one that is absent, so callers can use every public field without null checks.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponListBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponMsg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, and only once all four lookups have succeeded.
   */
  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponMsg, @NonNull ImageView iv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.couponMsg = couponMsg;
    this.iv = iv;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so a view is returned rather than the parent. Attaching
    // happens separately below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_msg;
      ImageView couponMsg = rootView.findViewById(id);
      if (couponMsg == null) {
        break missingId;
      }

      id = R.id.iv;
      // A view whose id matches but is not an ImageView makes this assignment throw
      // ClassCastException rather than break.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCouponListBinding((LinearLayout) rootView, couponMsg, iv, refreshLayout,
          rv);
    }
    // id still holds the lookup that failed. For example, if coupon_msg is absent, the later ids
    // are never checked and only coupon_msg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
