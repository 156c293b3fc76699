/*
 * Binds a layout whose root is a ScrollView, holding a DialView from the app's views package, a
 * ProgressBar, an ImageView, three TextViews and a RelativeLayout. The inflate overloads create
 * the tree and hand its root to bind, which verifies the seven views in order and builds the
 * instance only when all are found, so every public field is non-null.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.jc.ydqd.views.DialView;

public final class ActivityMyDialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * DialView is the app's own view class; this binding only holds the reference and does not
   * configure it.
   */
  @NonNull
  public final DialView dv;

  @NonNull
  public final TextView list;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView proNum;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout temp;

  private ActivityMyDialBinding(@NonNull ScrollView rootView, @NonNull DialView dv,
      @NonNull TextView list, @NonNull TextView msg, @NonNull ProgressBar pro,
      @NonNull TextView proNum, @NonNull ImageView start, @NonNull RelativeLayout temp) {
    this.rootView = rootView;
    this.dv = dv;
    this.list = list;
    this.msg = msg;
    this.pro = pro;
    this.proNum = proNum;
    this.start = start;
    this.temp = temp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters; the explicit addView below
    // does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_my_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dv;
      DialView dv = rootView.findViewById(id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.list;
      TextView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pro;
      // The ProgressBar keeps whatever range and progress the layout gave it; nothing here changes
      // them.
      ProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_num;
      TextView proNum = rootView.findViewById(id);
      if (proNum == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.temp;
      // The ID temp is a RelativeLayout in this layout, while the main layout's binding expects a
      // LinearLayout under the same name; each lookup is scoped to its own root, so the two do not
      // clash.
      RelativeLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // A ScrollView root is required; any other root class throws ClassCastException here after
      // all lookups pass.
      return new ActivityMyDialBinding((ScrollView) rootView, dv, list, msg, pro, proNum, start,
          temp);
    }
    // id names the view whose lookup returned null, since it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
