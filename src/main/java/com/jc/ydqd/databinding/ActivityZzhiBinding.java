/*
 * Maps activity_zzhi onto two ImageViews and two TextViews under a LinearLayout root. inflate
 * builds the view tree and passes it to bind, which resolves all four ids in order and builds the
 * binding only if none is missing.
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

public final class ActivityZzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView msg;

  /**
   * ok is a plain TextView; this binding registers no click listener on it.
   */
  @NonNull
  public final TextView ok;

  private ActivityZzhiBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull ImageView card, @NonNull TextView msg, @NonNull TextView ok) {
    this.rootView = rootView;
    this.badge = badge;
    this.card = card;
    this.msg = msg;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to take layout params from.
   */
  @NonNull
  public static ActivityZzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_zzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZzhiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Each check breaks out with id set to the absent view; for example, if badge and msg are both
    // missing, only badge is reported because it is checked first.
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.card;
      ImageView card = rootView.findViewById(id);
      if (card == null) {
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

      return new ActivityZzhiBinding((LinearLayout) rootView, badge, card, msg, ok);
    }
    // Reached only after a break; resolves id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
