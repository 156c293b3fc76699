/*
 * Wraps the activity_idnumber layout: a LinearLayout root with three ImageViews (id0, id1, id2)
 * and two TextViews (msg, ok). Either inflate overload inflates the layout detached and passes its
 * root to bind. bind finds the five children in order and builds the binding only when all exist.
 * A missing child stops the search at that id and becomes a NullPointerException carrying its
 * resource name, so no instance holds a null field.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityIdnumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView id0;

  @NonNull
  public final ImageView id1;

  @NonNull
  public final ImageView id2;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView ok;

  private ActivityIdnumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView id0,
      @NonNull ImageView id1, @NonNull ImageView id2, @NonNull TextView msg, @NonNull TextView ok) {
    this.rootView = rootView;
    this.id0 = id0;
    this.id1 = id1;
    this.id2 = id2;
    this.msg = msg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating detached lets the root take LayoutParams from that parent
    // before any addView.
    View root = inflater.inflate(R.layout.activity_idnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdnumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters only for the error message. If id0 and id1 exist but id2 does not, id is
      // left as R.id.id2 and msg and ok are never searched.
      id = R.id.id0;
      ImageView id0 = rootView.findViewById(id);
      if (id0 == null) {
        break missingId;
      }

      id = R.id.id1;
      ImageView id1 = rootView.findViewById(id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      ImageView id2 = rootView.findViewById(id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Each child was type-checked when its lookup result was assigned. This cast additionally
      // requires the layout root to be a LinearLayout.
      return new ActivityIdnumberBinding((LinearLayout) rootView, id0, id1, id2, msg, ok);
    }
    // The reported name is that of the one id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
