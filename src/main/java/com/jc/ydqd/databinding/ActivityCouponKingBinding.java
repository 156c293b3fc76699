/*
 * Wraps the activity_coupon_king layout in an object that holds its root and four child views.
 * inflate loads the layout and passes the root to bind. bind looks up each child by id and either
 * builds the object or throws, naming the first id it could not find.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponKingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose override narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView right;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityCouponKingBinding(@NonNull LinearLayout rootView, @NonNull TextView left,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView right,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.left = left;
    this.refreshLayout = refreshLayout;
    this.right = right;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponKingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and its layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponKingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching is requested. The parent still lets the
    // inflater build matching layout params, and the explicit addView below does the attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon_king, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponKingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new ActivityCouponKingBinding((LinearLayout) rootView, left, refreshLayout, right,
          rv);
    }
    // Reached only by a break. If both right and rv are absent, the lookups stop at right, so the
    // message names right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
