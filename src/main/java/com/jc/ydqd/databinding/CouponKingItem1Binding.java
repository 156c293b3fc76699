/*
 * Binds the coupon_king_item1 layout to four typed view fields: dou, time, title and touxiang. The
 * inflate overloads create the view tree and pass its root to bind. bind checks the ids one by one
 * and throws on the first that is absent, so a returned binding always has every field set.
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

public final class CouponKingItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dou;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView touxiang;

  private CouponKingItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView dou,
      @NonNull TextView time, @NonNull TextView title, @NonNull ImageView touxiang) {
    this.rootView = rootView;
    this.dou = dou;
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
  public static CouponKingItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponKingItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When a parent is given, it only shapes the
    // root's layout params, and addView below does the attaching on request.
    View root = inflater.inflate(R.layout.coupon_king_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponKingItem1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.dou;
      TextView dou = rootView.findViewById(id);
      if (dou == null) {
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

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException.
      return new CouponKingItem1Binding((RelativeLayout) rootView, dou, time, title, touxiang);
    }
    // If dou is found but time is missing, id still equals R.id.time. getResourceName reports that
    // id, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
