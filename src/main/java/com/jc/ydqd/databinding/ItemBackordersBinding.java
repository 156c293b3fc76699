/*
 * Binds the item_backorders layout, which has a LinearLayout root, to two ImageViews and two
 * TextViews. The inflate overloads inflate R.layout.item_backorders and pass the root to bind.
 * bind looks up check, check_last, msg and tv in that order and constructs the binding only when
 * all four are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemBackordersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView checkLast;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tv;

  private ItemBackordersBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull ImageView checkLast, @NonNull TextView msg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.check = check;
    this.checkLast = checkLast;
    this.msg = msg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackordersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackordersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the root's layout parameters; the view is added to parent just
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_backorders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackordersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block with id holding the failed ID; for
    // example, a layout lacking check_last reports R.id.check_last even if msg and tv are present.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_last;
      ImageView checkLast = rootView.findViewById(id);
      if (checkLast == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemBackordersBinding((LinearLayout) rootView, check, checkLast, msg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
