/*
 * Holds typed references to the counter_item_limit layout under a RelativeLayout root: an edit
 * EditText and the limitUnit and temp text views. The inflate overloads build the tree and hand it
 * to bind. bind resolves the three children by id in that order, then either builds the binding or
 * throws with the first missing id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#counter_item_limit}.
 */
public final class CounterItemLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView limitUnit;

  @NonNull
  public final TextView temp;

  private CounterItemLimitBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull TextView limitUnit, @NonNull TextView temp) {
    this.rootView = rootView;
    this.edit = edit;
    this.limitUnit = limitUnit;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_item_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemLimitBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each block sets id before its lookup and breaks at once on null. So a missing edit is
    // reported even if limitUnit and temp are also absent.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.limitUnit;
      TextView limitUnit = rootView.findViewById(id);
      if (limitUnit == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new CounterItemLimitBinding((RelativeLayout) rootView, edit, limitUnit, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
