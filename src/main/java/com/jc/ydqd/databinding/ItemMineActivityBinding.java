/*
 * Binds the item_mine_activity layout, rooted in a RelativeLayout, to nineteen typed child views,
 * mostly TextViews plus two ImageViews and one LinearLayout. Both inflate overloads inflate
 * R.layout.item_mine_activity and hand the root to bind. bind looks up every ID in the order the
 * fields are declared and passes them all to the private constructor. The first ID that
 * findViewById cannot find ends binding with a NullPointerException naming it. Field names match
 * the layout IDs as written, including the camelCase haveCar, haveHouse and occupationName.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ItemMineActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * One of two ImageView fields, together with iv; the other children bound here are TextViews,
   * except qiangdan.
   */
  @NonNull
  public final ImageView beiqiang;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final TextView haveCar;

  @NonNull
  public final TextView haveHouse;

  @NonNull
  public final TextView house;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView jijin;

  @NonNull
  public final TextView keqingdan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView occupationName;

  /**
   * The only LinearLayout child, so it is typed as a container rather than a TextView.
   */
  @NonNull
  public final LinearLayout qiangdan;

  @NonNull
  public final TextView shebao;

  @NonNull
  public final TextView shouru;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zone;

  /**
   * Private, so the only instances are built by bind after all nineteen lookups have returned
   * non-null views.
   */
  private ItemMineActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView beiqiang, @NonNull TextView bt, @NonNull TextView car,
      @NonNull TextView city, @NonNull TextView deadline, @NonNull TextView haveCar,
      @NonNull TextView haveHouse, @NonNull TextView house, @NonNull ImageView iv,
      @NonNull TextView jijin, @NonNull TextView keqingdan, @NonNull TextView name,
      @NonNull TextView occupationName, @NonNull LinearLayout qiangdan, @NonNull TextView shebao,
      @NonNull TextView shouru, @NonNull TextView time, @NonNull TextView zone) {
    this.rootView = rootView;
    this.amount = amount;
    this.beiqiang = beiqiang;
    this.bt = bt;
    this.car = car;
    this.city = city;
    this.deadline = deadline;
    this.haveCar = haveCar;
    this.haveHouse = haveHouse;
    this.house = house;
    this.iv = iv;
    this.jijin = jijin;
    this.keqingdan = keqingdan;
    this.name = name;
    this.occupationName = occupationName;
    this.qiangdan = qiangdan;
    this.shebao = shebao;
    this.shouru = shouru;
    this.time = time;
    this.zone = zone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the RelativeLayout root; parent, when
    // given, only supplies its layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_mine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order and break at the first null. For example, if amount and
    // beiqiang are found but bt is not, id is left as R.id.bt, and the remaining sixteen IDs are
    // not searched.
    missingId: {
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

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      // IDs are referenced exactly as declared in the layout, so haveCar and haveHouse keep their
      // camelCase form in R.id.
      id = R.id.haveCar;
      TextView haveCar = rootView.findViewById(id);
      if (haveCar == null) {
        break missingId;
      }

      id = R.id.haveHouse;
      TextView haveHouse = rootView.findViewById(id);
      if (haveHouse == null) {
        break missingId;
      }

      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jijin;
      TextView jijin = rootView.findViewById(id);
      if (jijin == null) {
        break missingId;
      }

      id = R.id.keqingdan;
      TextView keqingdan = rootView.findViewById(id);
      if (keqingdan == null) {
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

      id = R.id.qiangdan;
      LinearLayout qiangdan = rootView.findViewById(id);
      if (qiangdan == null) {
        break missingId;
      }

      id = R.id.shebao;
      TextView shebao = rootView.findViewById(id);
      if (shebao == null) {
        break missingId;
      }

      id = R.id.shouru;
      TextView shouru = rootView.findViewById(id);
      if (shouru == null) {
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

      // The cast needs the root to be a RelativeLayout; another root type throws
      // ClassCastException even after all children were found.
      return new ItemMineActivityBinding((RelativeLayout) rootView, amount, beiqiang, bt, car, city,
          deadline, haveCar, haveHouse, house, iv, jijin, keqingdan, name, occupationName, qiangdan,
          shebao, shouru, time, zone);
    }
    // Converts the last assigned ID, the one that failed, into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
