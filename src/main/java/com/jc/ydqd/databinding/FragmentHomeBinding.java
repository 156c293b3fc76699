/*
 * Holds typed references to the fourteen required views of the fragment_home layout. These include
 * library widgets for a banner, a pull-to-refresh container, a tab strip and a rolling notice.
 * Inflation through either inflate overload feeds the root to bind, and an externally inflated
 * root can go to bind directly. bind resolves the children by id one after another and creates the
 * binding only if none is missing. Otherwise it throws with the name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import ezy.ui.view.NoticeView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id BH_banner, so a missing-view message for this field names BH_banner, not
   * banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView ivMsgClose;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView msgUpdate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView redC;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relNotice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView temp0;

  @NonNull
  public final TextView titleRoot;

  /**
   * Typed as NoticeView, so the view with id verticalRollTextView must be that class. The
   * assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final NoticeView verticalRollTextView;

  @NonNull
  public final ImageView xiaoxikuang;

  /**
   * Only bind calls this, once all fourteen children are known to be non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView city, @NonNull ImageView ivMsgClose, @NonNull TextView msg,
      @NonNull ImageView msgUpdate, @NonNull RecyclerView recycler, @NonNull ImageView redC,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relNotice,
      @NonNull TabLayout tabLayout, @NonNull ImageView temp0, @NonNull TextView titleRoot,
      @NonNull NoticeView verticalRollTextView, @NonNull ImageView xiaoxikuang) {
    this.rootView = rootView;
    this.banner = banner;
    this.city = city;
    this.ivMsgClose = ivMsgClose;
    this.msg = msg;
    this.msgUpdate = msgUpdate;
    this.recycler = recycler;
    this.redC = redC;
    this.refreshLayout = refreshLayout;
    this.relNotice = relNotice;
    this.tabLayout = tabLayout;
    this.temp0 = temp0;
    this.titleRoot = titleRoot;
    this.verticalRollTextView = verticalRollTextView;
    this.xiaoxikuang = xiaoxikuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater create layout params suited to that
    // parent for the root. Attaching is decided separately by the flag.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root has been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the end of this block with id left at the failed lookup, which is what
    // the error message after the block reports.
    missingId: {
      id = R.id.BH_banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.iv_msg_close;
      ImageView ivMsgClose = rootView.findViewById(id);
      if (ivMsgClose == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_update;
      ImageView msgUpdate = rootView.findViewById(id);
      if (msgUpdate == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findViewById is generic, so the result is cast to RecyclerView on assignment. A view with
      // this id of another class fails with ClassCastException rather than null.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.red_c;
      ImageView redC = rootView.findViewById(id);
      if (redC == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_notice;
      RelativeLayout relNotice = rootView.findViewById(id);
      if (relNotice == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.temp0;
      ImageView temp0 = rootView.findViewById(id);
      if (temp0 == null) {
        break missingId;
      }

      id = R.id.title_root;
      TextView titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.verticalRollTextView;
      NoticeView verticalRollTextView = rootView.findViewById(id);
      if (verticalRollTextView == null) {
        break missingId;
      }

      id = R.id.xiaoxikuang;
      ImageView xiaoxikuang = rootView.findViewById(id);
      if (xiaoxikuang == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if fragment_home's top element is not a
      // LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, city, ivMsgClose, msg,
          msgUpdate, recycler, redC, refreshLayout, relNotice, tabLayout, temp0, titleRoot,
          verticalRollTextView, xiaoxikuang);
    }
    // The integer id is turned into its full resource name, for example package:id/tab_layout, so
    // the exception identifies the layout entry. Only the first missing view is reported, because
    // the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
