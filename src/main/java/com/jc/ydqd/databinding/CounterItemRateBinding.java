/*
 * Holds typed references to the counter_item_rate layout under a RelativeLayout root: an edit
 * EditText and the rateUnit and temp text views. The inflate overloads build the view tree and
 * delegate to bind, which looks each child up by id and throws naming the first absent one. So a
 * returned binding always has all three fields non-null.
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
 * ViewBinding class for {@link R.layout#counter_item_rate}.
 */
public final class CounterItemRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView rateUnit;

  @NonNull
  public final TextView temp;

  private CounterItemRateBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull TextView rateUnit, @NonNull TextView temp) {
    this.rootView = rootView;
    this.edit = edit;
    this.rateUnit = rateUnit;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemRateBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view. For
    // example, with edit present and rateUnit absent, the exception names rateUnit.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rateUnit;
      TextView rateUnit = rootView.findViewById(id);
      if (rateUnit == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new CounterItemRateBinding((RelativeLayout) rootView, edit, rateUnit, temp);
    }
    // getResourceName converts the int id to its package:type/entry form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
