/*
 * Binds the item_show_vip_packing_03 layout so its three text views and LinearLayout root are
 * reachable as fields. Either inflate overload produces the view tree and hands it to bind. bind
 * alone builds instances, after checking the three IDs in order and throwing with the name of the
 * first one it cannot find.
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

public final class ItemShowVipPacking03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHuoDongDan03;

  @NonNull
  public final TextView tvJinDou03;

  @NonNull
  public final TextView tvZiYouSelect03;

  private ItemShowVipPacking03Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHuoDongDan03, @NonNull TextView tvJinDou03,
      @NonNull TextView tvZiYouSelect03) {
    this.rootView = rootView;
    this.tvHuoDongDan03 = tvHuoDongDan03;
    this.tvJinDou03 = tvJinDou03;
    this.tvZiYouSelect03 = tvZiYouSelect03;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowVipPacking03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and carries no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowVipPacking03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout's own root is returned; a true
    // attachToParent then adds it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_vip_packing_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowVipPacking03Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before the lookup. If tv_huo_dong_dan_03 is found but
      // tv_zi_you_select_03 is not, id ends as R.id.tv_zi_you_select_03 when the block is left.
      id = R.id.tv_huo_dong_dan_03;
      TextView tvHuoDongDan03 = rootView.findViewById(id);
      if (tvHuoDongDan03 == null) {
        break missingId;
      }

      id = R.id.tv_jin_dou_03;
      TextView tvJinDou03 = rootView.findViewById(id);
      if (tvJinDou03 == null) {
        break missingId;
      }

      id = R.id.tv_zi_you_select_03;
      TextView tvZiYouSelect03 = rootView.findViewById(id);
      if (tvZiYouSelect03 == null) {
        break missingId;
      }

      return new ItemShowVipPacking03Binding((LinearLayout) rootView, tvHuoDongDan03, tvJinDou03,
          tvZiYouSelect03);
    }
    // Reached only on a break; getResourceName gives the readable name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
