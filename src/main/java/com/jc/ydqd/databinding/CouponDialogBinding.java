/*
 * Binds the coupon_dialog layout: two ImageViews, a TextView and a nested RelativeLayout under a
 * RelativeLayout root. The inflate overloads build the view tree and pass its root to bind, which
 * checks that all four children exist before any instance is created.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bt;

  /**
   * temp is itself a RelativeLayout inside the root and is looked up by ID like the leaf views.
   * Because lookups search all descendants, the other children may be nested inside it.
   */
  @NonNull
  public final RelativeLayout temp;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView x;

  private CouponDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bt,
      @NonNull RelativeLayout temp, @NonNull TextView title, @NonNull ImageView x) {
    this.rootView = rootView;
    this.bt = bt;
    this.temp = temp;
    this.title = title;
    this.x = x;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters; the
    // inflate overload that takes a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bt;
      ImageView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.temp;
      RelativeLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.x;
      // This is the last lookup. A view with ID x that is not an ImageView fails this assignment
      // with ClassCastException instead of being reported as missing.
      ImageView x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      return new CouponDialogBinding((RelativeLayout) rootView, bt, temp, title, x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
