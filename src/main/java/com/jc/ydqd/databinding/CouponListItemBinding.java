/*
 * Wraps the coupon_list_item layout; the binding exposes only its root RelativeLayout, since no
 * child views are referenced.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class CouponListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CouponListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a parent only supplies layout params. attachToParent
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. A null root fails with a
    // NullPointerException whose message is "rootView", instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CouponListItemBinding((RelativeLayout) rootView);
  }
}
