/*
 * Connects the dial_order_dialog layout to its text views bt, bt1 and msg. The inflate overloads
 * build the view tree and call bind. bind looks up the three ids in that order and throws on the
 * first one missing, so a returned binding holds all three.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class DialOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView msg;

  private DialOrderDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt,
      @NonNull TextView bt1, @NonNull TextView msg) {
    this.rootView = rootView;
    this.bt = bt;
    this.bt1 = bt1;
    this.msg = msg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; addView handles that only on request.
    View root = inflater.inflate(R.layout.dial_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialOrderDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bt1;
      TextView bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // The constructor gets the views in lookup order. A root that is not a RelativeLayout makes
      // this cast fail.
      return new DialOrderDialogBinding((RelativeLayout) rootView, bt, bt1, msg);
    }
    // If only msg is absent, bt and bt1 were found and id still equals R.id.msg, so that resource
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
