/*
 * Exposes the dial_jump_for_main_dialog layout through four fields: the text views bt, msg and
 * title, and the image view cancel. Both inflate overloads build the tree and end in bind. bind
 * looks up the ids in that sequence and throws on the first missing one.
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

public final class DialJumpForMainDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private DialJumpForMainDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt,
      @NonNull ImageView cancel, @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.bt = bt;
    this.cancel = cancel;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialJumpForMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialJumpForMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives layout params but does not attach. addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.dial_jump_for_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialJumpForMainDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.cancel;
      // findViewById is generic, so if a view of another class sits under this id, the assignment
      // to ImageView fails with a ClassCastException rather than yielding null.
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      // All four lookups succeeded. The root must be a RelativeLayout for the cast to hold.
      return new DialJumpForMainDialogBinding((RelativeLayout) rootView, bt, cancel, msg, title);
    }
    // If bt and cancel exist but msg does not, id equals R.id.msg here and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
