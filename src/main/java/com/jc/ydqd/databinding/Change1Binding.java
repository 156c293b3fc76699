/*
 * Holds typed references to the five child views of the change1 layout, under a LinearLayout root:
 * the et_sms edit text, iv, tv1, and the tv_getsms and tv_next text views. The inflate overloads
 * build the tree and pass it to bind, which looks up each child in declaration order. The binding
 * is built only when all five are found; otherwise the exception names the first absent id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#change1}.
 */
public final class Change1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGetsms;

  @NonNull
  public final TextView tvNext;

  private Change1Binding(@NonNull LinearLayout rootView, @NonNull EditText etSms,
      @NonNull ImageView iv, @NonNull TextView tv1, @NonNull TextView tvGetsms,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvGetsms = tvGetsms;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Change1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Change1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params based on it. Attach
    // is forced to false and done explicitly below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Change1Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run et_sms, iv, tv1, tv_getsms, tv_next. If both tv1 and tv_next were missing, the
    // break after tv1 means only tv1 is reported.
    missingId: {
      id = R.id.et_sms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_getsms;
      TextView tvGetsms = rootView.findViewById(id);
      if (tvGetsms == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new Change1Binding((LinearLayout) rootView, etSms, iv, tv1, tvGetsms, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
