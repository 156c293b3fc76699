/*
 * Binds the counter_item_service_rate layout, which has one EditText and two TextViews inside a
 * RelativeLayout root. Both inflate overloads meet in bind, which resolves each child once, so the
 * public fields refer to the same views for as long as the view tree is kept.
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

public final class CounterItemServiceRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView serviceRate;

  @NonNull
  public final TextView temp;

  private CounterItemServiceRateBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull TextView serviceRate, @NonNull TextView temp) {
    this.rootView = rootView;
    this.edit = edit;
    this.serviceRate = serviceRate;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemServiceRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemServiceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_item_service_rate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The view is added only after inflation has finished without
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemServiceRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edit;
      // findViewById's result is cast to EditText on assignment. A view with this ID but of
      // another type fails here with ClassCastException rather than being reported as a missing
      // ID.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.serviceRate;
      TextView serviceRate = rootView.findViewById(id);
      if (serviceRate == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found, so a missing child is
      // reported before a root of the wrong type could fail the cast.
      return new CounterItemServiceRateBinding((RelativeLayout) rootView, edit, serviceRate, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
