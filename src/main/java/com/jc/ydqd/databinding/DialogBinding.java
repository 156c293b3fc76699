/*
 * Binds the dialog layout, a RelativeLayout root holding a cancel text view and a RecyclerView
 * named rv. bind builds the instance from an existing tree, and the inflate overloads create that
 * tree first. The bg field and getRoot refer to the same root object.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView rv;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView cancel, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // The root layout doubles as the "bg" view.
    RelativeLayout bg = (RelativeLayout) rootView;
    // The cast to RelativeLayout runs before any lookup, so a root of another type fails with
    // ClassCastException before the missing-id check.
    int id;
    missingId: {
      // Setting id before each lookup keeps it current for the message below.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new DialogBinding((RelativeLayout) rootView, bg, cancel, rv);
    }
    // If cancel is missing, rv is never searched and the message names cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
