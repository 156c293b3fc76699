/*
 * Binds the item_save_activity_6 layout to typed fields: a RelativeLayout root, nine TextViews and
 * one ImageView. Callers get a binding from either inflate overload, both of which end in bind, or
 * by handing an already-inflated view to bind. bind resolves the ten child IDs in a fixed order
 * and builds an instance only when every one is found, throwing otherwise. Each field is final and
 * is set once by the private constructor.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ItemSaveActivity6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView beiqiang;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView house;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupationName;

  @NonNull
  public final TextView shebao;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zone;

  /**
   * Private so that instances come only from bind, after every view has been checked against null.
   */
  private ItemSaveActivity6Binding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView beiqiang, @NonNull TextView bt, @NonNull TextView car,
      @NonNull TextView house, @NonNull TextView name, @NonNull TextView occupationName,
      @NonNull TextView shebao, @NonNull TextView time, @NonNull TextView zone) {
    this.rootView = rootView;
    this.amount = amount;
    this.beiqiang = beiqiang;
    this.bt = bt;
    this.car = car;
    this.house = house;
    this.name = name;
    this.occupationName = occupationName;
    this.shebao = shebao;
    this.time = time;
    this.zone = zone;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveActivity6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveActivity6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params and the call
    // returns the new root, not the parent. Attaching is done by hand below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_save_activity_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveActivity6Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID on hand after a break. For example, if
      // amount and beiqiang are found but bt is not, the exception names R.id.bt.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.beiqiang;
      ImageView beiqiang = rootView.findViewById(id);
      if (beiqiang == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.car;
      TextView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.occupationName;
      TextView occupationName = rootView.findViewById(id);
      if (occupationName == null) {
        break missingId;
      }

      id = R.id.shebao;
      TextView shebao = rootView.findViewById(id);
      if (shebao == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = rootView.findViewById(id);
      if (zone == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemSaveActivity6Binding((RelativeLayout) rootView, amount, beiqiang, bt, car,
          house, name, occupationName, shebao, time, zone);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
