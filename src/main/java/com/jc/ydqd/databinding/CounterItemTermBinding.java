/*
 * Binds the counter_item_term layout, whose RelativeLayout root holds an EditText and three
 * TextViews. Both inflate overloads hand the inflated root to bind, which resolves the children in
 * a fixed order and stores them in final fields.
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

public final class CounterItemTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView termUnit;

  /**
   * This field is bound from R.id.termUnit, while the termUnit field above is bound from
   * R.id.termUnit_. The field names do not follow the IDs one to one.
   */
  @NonNull
  public final TextView termUnit1;

  private CounterItemTermBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull TextView temp, @NonNull TextView termUnit, @NonNull TextView termUnit1) {
    this.rootView = rootView;
    this.edit = edit;
    this.temp = temp;
    this.termUnit = termUnit;
    this.termUnit1 = termUnit1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_item_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemTermBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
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

      // Order matters for the error: if both termUnit_ and termUnit are missing, the exception
      // names termUnit_ because it is checked first.
      id = R.id.termUnit_;
      TextView termUnit = rootView.findViewById(id);
      if (termUnit == null) {
        break missingId;
      }

      id = R.id.termUnit;
      TextView termUnit1 = rootView.findViewById(id);
      if (termUnit1 == null) {
        break missingId;
      }

      return new CounterItemTermBinding((RelativeLayout) rootView, edit, temp, termUnit, termUnit1);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null. getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
