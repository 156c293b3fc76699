/*
 * Holds typed references to the counter_item_other layout under a RelativeLayout root: an edit
 * EditText and the temp and tv text views. Both inflate overloads create the tree and pass it to
 * bind, which finds each child by id and returns a binding only if all three exist.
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
 * ViewBinding class for {@link R.layout#counter_item_other}.
 */
public final class CounterItemOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tv;

  private CounterItemOtherBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull TextView temp, @NonNull TextView tv) {
    this.rootView = rootView;
    this.edit = edit;
    this.temp = temp;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is false, so the explicit addView below
    // is the single place the root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.counter_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemOtherBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Checks run edit, temp, tv. If temp and tv are both absent, the break after temp means only
    // temp is named.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CounterItemOtherBinding((RelativeLayout) rootView, edit, temp, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
