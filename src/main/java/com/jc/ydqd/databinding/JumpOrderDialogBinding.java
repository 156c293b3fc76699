/*
 * Binds the jump_order_dialog layout, giving typed access to the three text views found by
 * R.id.bt, R.id.bt1 and R.id.msg beneath a RelativeLayout root. The inflate overloads and bind
 * share one path: inflate creates the view tree, then bind resolves the IDs in that order and
 * builds the binding only when none is absent.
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

public final class JumpOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView msg;

  private JumpOrderDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt,
      @NonNull TextView bt1, @NonNull TextView msg) {
    this.rootView = rootView;
    this.bt = bt;
    this.bt1 = bt1;
    this.msg = msg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout's own root, which is
    // what bind expects. addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.jump_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpOrderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      // If bt was found but bt1 is not, id now equals R.id.bt1 and the thrown message names bt1
      // rather than bt.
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

      return new JumpOrderDialogBinding((RelativeLayout) rootView, bt, bt1, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
