/*
 * Turns the coupon_king_item0 layout into an object holding its dou, iv, time, title and touxiang
 * views as public final fields. Callers either inflate, optionally attaching to a parent, or hand
 * an existing root to bind. Every path ends in bind, which resolves the five ids in declaration
 * order and aborts on the first absent one.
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

public final class CouponKingItem0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dou;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView touxiang;

  private CouponKingItem0Binding(@NonNull RelativeLayout rootView, @NonNull TextView dou,
      @NonNull ImageView iv, @NonNull TextView time, @NonNull TextView title,
      @NonNull ImageView touxiang) {
    this.rootView = rootView;
    this.dou = dou;
    this.iv = iv;
    this.time = time;
    this.title = title;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponKingItem0Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponKingItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_king_item0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponKingItem0Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labelled block lets each failed check jump straight to the error path, while the found
    // views stay local to the success path. Only id survives the break.
    missingId: {
      id = R.id.dou;
      TextView dou = rootView.findViewById(id);
      if (dou == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touxiang;
      ImageView touxiang = rootView.findViewById(id);
      if (touxiang == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were found. The root must be a
      // RelativeLayout for this cast to succeed.
      return new CouponKingItem0Binding((RelativeLayout) rootView, dou, iv, time, title, touxiang);
    }
    // Suppose title is the first id not found: dou, iv and time were already resolved, and the
    // message names the title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
