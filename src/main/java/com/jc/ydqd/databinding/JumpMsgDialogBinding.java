/*
 * Exposes the two text views of the jump_msg_dialog layout, found by R.id.bt and R.id.msg, under a
 * RelativeLayout root. Inflation goes through bind, which checks bt before msg and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class JumpMsgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView msg;

  private JumpMsgDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.bt = bt;
    this.msg = msg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same root is returned whether or not it is attached, since inflate is told not to
    // attach. addView runs only when the flag is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.jump_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpMsgDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast requires a RelativeLayout.
      return new JumpMsgDialogBinding((RelativeLayout) rootView, bt, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
