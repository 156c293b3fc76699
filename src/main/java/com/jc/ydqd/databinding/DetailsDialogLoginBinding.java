/*
 * Builds typed access to the details_dialog_login layout: ten child views from affirm through
 * xieyi, including the two text views dialog_0 and dialog_1. Each inflate overload creates the
 * tree and forwards its root to bind. bind resolves the ids in declaration order and stops at the
 * first one that returns null. The resulting object has final fields and holds every view it
 * names, or else it is never created. Callers that already have an inflated root can call bind
 * directly.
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

public final class DetailsDialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView dialog0;

  @NonNull
  public final TextView dialog1;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvCheck;

  @NonNull
  public final RelativeLayout vipQuanxian;

  @NonNull
  public final LinearLayout xieyi;

  private DetailsDialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull RelativeLayout coupon, @NonNull TextView dialog0,
      @NonNull TextView dialog1, @NonNull TextView msg, @NonNull TextView title,
      @NonNull ImageView tvCheck, @NonNull RelativeLayout vipQuanxian, @NonNull LinearLayout xieyi) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.coupon = coupon;
    this.dialog0 = dialog0;
    this.dialog1 = dialog1;
    this.msg = msg;
    this.title = title;
    this.tvCheck = tvCheck;
    this.vipQuanxian = vipQuanxian;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView runs separately when attachToParent is true. bind
    // sees the same root in both cases.
    View root = inflater.inflate(R.layout.details_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Only id outlives this block. After a break it still identifies the lookup that failed, while
    // the views found so far are discarded.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coupon;
      RelativeLayout coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      // The resource ids dialog_0 and dialog_1 become the fields dialog0 and dialog1.
      id = R.id.dialog_0;
      TextView dialog0 = rootView.findViewById(id);
      if (dialog0 == null) {
        break missingId;
      }

      id = R.id.dialog_1;
      TextView dialog1 = rootView.findViewById(id);
      if (dialog1 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_check;
      ImageView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.vip_quanxian;
      RelativeLayout vipQuanxian = rootView.findViewById(id);
      if (vipQuanxian == null) {
        break missingId;
      }

      id = R.id.xieyi;
      LinearLayout xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      // Views are passed in lookup order. A root that is not a RelativeLayout makes this cast
      // throw a ClassCastException.
      return new DetailsDialogLoginBinding((RelativeLayout) rootView, affirm, cancel, coupon,
          dialog0, dialog1, msg, title, tvCheck, vipQuanxian, xieyi);
    }
    // For example, if dialog_1 is absent, affirm through dialog_0 were found and getResourceName
    // reports dialog_1. msg and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
