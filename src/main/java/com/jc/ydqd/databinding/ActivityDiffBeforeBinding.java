/*
 * Binds the views of the activity_diff_before layout to typed final fields. Its root is a
 * RelativeLayout, so getRoot and the cast in bind use that type. Callers go through inflate, or
 * call bind on a view that already holds the layout. They receive either a complete instance or a
 * NullPointerException naming the first ID not found.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityDiffBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView quanxian;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ActivityDiffBeforeBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView bt, @NonNull TextView msg, @NonNull TextView quanxian,
      @NonNull LinearLayout temp, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.amount = amount;
    this.bt = bt;
    this.msg = msg;
    this.quanxian = quanxian;
    this.temp = temp;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiffBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is always told not to
   * attach, and addView attaches afterwards, so the returned binding wraps the layout root, not
   * the parent.
   */
  @NonNull
  public static ActivityDiffBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diff_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiffBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order, amount through tv4, and stop at the first null. Because id
    // is assigned before each lookup, the value left in id after the break is exactly that missing
    // ID.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.quanxian;
      TextView quanxian = rootView.findViewById(id);
      if (quanxian == null) {
        break missingId;
      }

      id = R.id.temp;
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast to RelativeLayout to match
      // the field type.
      return new ActivityDiffBeforeBinding((RelativeLayout) rootView, amount, bt, msg, quanxian,
          temp, tv0, tv1, tv2, tv3, tv4);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
