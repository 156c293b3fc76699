/*
 * Holds a typed reference to the single bt text view of the counter_item_bt layout under a
 * RelativeLayout root. The inflate overloads create the tree, and bind checks that bt exists
 * before constructing the binding.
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

/**
 * ViewBinding class for {@link R.layout#counter_item_bt}.
 */
public final class CounterItemBtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bt;

  private CounterItemBtBinding(@NonNull RelativeLayout rootView, @NonNull TextView bt) {
    this.rootView = rootView;
    this.bt = bt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root gets layout params from parent without being added
    // twice. The explicit addView handles attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.counter_item_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemBtBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      return new CounterItemBtBinding((RelativeLayout) rootView, bt);
    }
    // With only one lookup, id can only be R.id.bt when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
