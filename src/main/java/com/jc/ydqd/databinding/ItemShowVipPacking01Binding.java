/*
 * Gives typed access to the three text views of the item_show_vip_packing_01 layout and its
 * LinearLayout root. A binding is made either by inflating the layout through an inflate overload
 * or by passing an existing view to bind. Both routes run the same ordered ID checks, and no
 * instance exists unless all three views were found.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ItemShowVipPacking01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHuoDongDan01;

  @NonNull
  public final TextView tvJinDou01;

  @NonNull
  public final TextView tvZiYouSelect01;

  private ItemShowVipPacking01Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHuoDongDan01, @NonNull TextView tvJinDou01,
      @NonNull TextView tvZiYouSelect01) {
    this.rootView = rootView;
    this.tvHuoDongDan01 = tvHuoDongDan01;
    this.tvJinDou01 = tvJinDou01;
    this.tvZiYouSelect01 = tvZiYouSelect01;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowVipPacking01Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowVipPacking01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens with addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_vip_packing_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowVipPacking01Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run in declared order and id is updated first, so the exception names the
      // earliest missing view, for example R.id.tv_jin_dou_01 when only that one is absent.
      id = R.id.tv_huo_dong_dan_01;
      TextView tvHuoDongDan01 = rootView.findViewById(id);
      if (tvHuoDongDan01 == null) {
        break missingId;
      }

      id = R.id.tv_jin_dou_01;
      TextView tvJinDou01 = rootView.findViewById(id);
      if (tvJinDou01 == null) {
        break missingId;
      }

      id = R.id.tv_zi_you_select_01;
      TextView tvZiYouSelect01 = rootView.findViewById(id);
      if (tvZiYouSelect01 == null) {
        break missingId;
      }

      return new ItemShowVipPacking01Binding((LinearLayout) rootView, tvHuoDongDan01, tvJinDou01,
          tvZiYouSelect01);
    }
    // Only a break out of the labeled block reaches here, with id holding the unresolved ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
