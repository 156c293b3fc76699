/*
 * Inflates or wraps the coupon_item_s layout and keeps typed references to its num, right, time
 * and y child views. Both inflate overloads end in bind. bind looks up each view once, in a fixed
 * order. It then either builds the binding, whose fields are final, or throws, naming the first id
 * it could not find.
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

public final class CouponItemSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView num;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView y;

  private CouponItemSBinding(@NonNull RelativeLayout rootView, @NonNull ImageView num,
      @NonNull RelativeLayout right, @NonNull TextView time, @NonNull ImageView y) {
    this.rootView = rootView;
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
  public static CouponItemSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here, and the parent only supplies layout params. The
    // root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_item_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemSBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.num;
      ImageView num = rootView.findViewById(id);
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
      ImageView y = rootView.findViewById(id);
      if (y == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view. The cast needs the layout's root
      // to be a RelativeLayout; otherwise a ClassCastException is thrown.
      return new CouponItemSBinding((RelativeLayout) rootView, num, right, time, y);
    }
    // id keeps the last value tried. So if a layout has num and right but lacks time, the message
    // names the time resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
