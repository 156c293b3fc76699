/*
 * Binds the coupon_item layout: a RelativeLayout root holding four TextViews, an ImageView, a
 * LinearLayout and a nested RelativeLayout. Both inflate overloads end in bind, which resolves the
 * seven children once in a fixed order and passes them to the private constructor. Every public
 * field is therefore non-null whenever an instance exists.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields use camel case while the resource IDs use underscores: btnUse comes from
   * R.id.btn_use, couponBgLl from R.id.coupon_bg_ll and ivUsed from R.id.iv_used.
   */
  @NonNull
  public final TextView btnUse;

  @NonNull
  public final LinearLayout couponBgLl;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final TextView num;

  /**
   * right is a RelativeLayout child distinct from the root; getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView y;

  private CouponItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUse,
      @NonNull LinearLayout couponBgLl, @NonNull ImageView ivUsed, @NonNull TextView num,
      @NonNull RelativeLayout right, @NonNull TextView time, @NonNull TextView y) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.couponBgLl = couponBgLl;
    this.ivUsed = ivUsed;
    this.num = num;
    this.right = right;
    this.time = time;
    this.y = y;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout parameters
    // valid for that parent while the inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // btn_use is checked first and y last, so the exception names the earliest ID in this
      // sequence whose view is missing.
      id = R.id.btn_use;
      TextView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.coupon_bg_ll;
      LinearLayout couponBgLl = rootView.findViewById(id);
      if (couponBgLl == null) {
        break missingId;
      }

      id = R.id.iv_used;
      ImageView ivUsed = rootView.findViewById(id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = rootView.findViewById(id);
      if (y == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them share the
      // TextView type, so a swap would still compile but bind the wrong views to the fields.
      return new CouponItemBinding((RelativeLayout) rootView, btnUse, couponBgLl, ivUsed, num, right,
          time, y);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
