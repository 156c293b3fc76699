/*
 * Connects the details_dialog layout to eight typed fields for its affirm, cancel, coupon, msg,
 * title, tv_check, vip_quanxian and xieyi views. Inflation and binding are split: inflate builds
 * the tree and optionally attaches it, then calls bind, which runs the eight lookups in a fixed
 * sequence. A binding is produced only when every lookup succeeds; otherwise an exception names
 * the first absent id. The fields are final, so a binding always refers to the views of the tree
 * it was made from.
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

public final class DetailsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout coupon;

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

  private DetailsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull RelativeLayout coupon, @NonNull TextView msg,
      @NonNull TextView title, @NonNull ImageView tvCheck, @NonNull RelativeLayout vipQuanxian,
      @NonNull LinearLayout xieyi) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.coupon = coupon;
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
  public static DetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater itself never attaches. The explicit addView below does so
    // only when asked.
    View root = inflater.inflate(R.layout.details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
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

      // The resource id is tv_check while the field is tvCheck: ids with underscores become
      // camel-case fields, as vip_quanxian does below.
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

      // All eight lookups have succeeded at this point. The root itself must be a RelativeLayout,
      // or this cast throws.
      return new DetailsDialogBinding((RelativeLayout) rootView, affirm, cancel, coupon, msg, title,
          tvCheck, vipQuanxian, xieyi);
    }
    // If only xieyi is absent, seven lookups pass and the message names the xieyi resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
