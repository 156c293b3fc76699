/*
 * Binds the views of the fragment_main_update1 layout to typed fields, so callers do not have to
 * look each one up by id. Control runs one way: either inflate overload inflates the layout and
 * hands the new tree to bind, and bind finds every required view in a fixed order before the
 * private constructor stores them. Callers that already hold an inflated tree call bind directly.
 * The result has no state apart from final references to views inside one tree, and its lifetime
 * follows that tree. If any required view is missing or has an incompatible type, bind throws and
 * no binding is returned.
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
import com.jc.ydqd.views.MyScrollView;
import com.youth.banner.Banner;

/**
 * The private constructor means bind is the only place instances are created, so a binding exists
 * only when every required view has been found.
 */
public final class FragmentMainUpdate1Binding implements ViewBinding {
  /**
   * The top of the inflated tree, typed as RelativeLayout because bind casts the passed view to
   * that type; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView boon;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView diyadai;

  @NonNull
  public final ImageView gongju0;

  @NonNull
  public final ImageView gongju1;

  @NonNull
  public final ImageView gongju2;

  @NonNull
  public final ImageView gongju3;

  @NonNull
  public final LinearLayout gongjuLayout;

  @NonNull
  public final ImageView jian;

  @NonNull
  public final ImageView lingyongdai;

  @NonNull
  public final TextView list0;

  @NonNull
  public final TextView list1;

  @NonNull
  public final TextView list2;

  @NonNull
  public final TextView list3;

  @NonNull
  public final RelativeLayout list4;

  @NonNull
  public final ImageView loan;

  @NonNull
  public final ImageView man;

  @NonNull
  public final ImageView miaosha;

  @NonNull
  public final LinearLayout miaosha2yuan;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ImageView msgUpdate;

  @NonNull
  public final ImageView redC;

  /**
   * The view whose id is R.id.root, found somewhere inside rootView; it is a separate view from
   * the one getRoot returns, so do not mix the two up when editing callers.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final ImageView service;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView temp0;

  @NonNull
  public final LinearLayout temp1;

  @NonNull
  public final TextView tishi;

  @NonNull
  public final TextView titleRoot;

  @NonNull
  public final ImageView xianjindai;

  @NonNull
  public final ImageView xiaoxikuang;

  @NonNull
  public final ImageView xinyongdai;

  /**
   * Stores the views bind found, in the same order as its argument list; every argument has
   * already been checked for null by bind.
   */
  private FragmentMainUpdate1Binding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView boon, @NonNull TextView city, @NonNull ImageView diyadai,
      @NonNull ImageView gongju0, @NonNull ImageView gongju1, @NonNull ImageView gongju2,
      @NonNull ImageView gongju3, @NonNull LinearLayout gongjuLayout, @NonNull ImageView jian,
      @NonNull ImageView lingyongdai, @NonNull TextView list0, @NonNull TextView list1,
      @NonNull TextView list2, @NonNull TextView list3, @NonNull RelativeLayout list4,
      @NonNull ImageView loan, @NonNull ImageView man, @NonNull ImageView miaosha,
      @NonNull LinearLayout miaosha2yuan, @NonNull ImageView mine, @NonNull TextView msg,
      @NonNull ImageView msgUpdate, @NonNull ImageView redC, @NonNull LinearLayout root,
      @NonNull MyScrollView scrollView, @NonNull RelativeLayout search, @NonNull ImageView service,
      @NonNull TextView temp, @NonNull ImageView temp0, @NonNull LinearLayout temp1,
      @NonNull TextView tishi, @NonNull TextView titleRoot, @NonNull ImageView xianjindai,
      @NonNull ImageView xiaoxikuang, @NonNull ImageView xinyongdai) {
    this.rootView = rootView;
    this.banner = banner;
    this.boon = boon;
    this.city = city;
    this.diyadai = diyadai;
    this.gongju0 = gongju0;
    this.gongju1 = gongju1;
    this.gongju2 = gongju2;
    this.gongju3 = gongju3;
    this.gongjuLayout = gongjuLayout;
    this.jian = jian;
    this.lingyongdai = lingyongdai;
    this.list0 = list0;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.loan = loan;
    this.man = man;
    this.miaosha = miaosha;
    this.miaosha2yuan = miaosha2yuan;
    this.mine = mine;
    this.msg = msg;
    this.msgUpdate = msgUpdate;
    this.redC = redC;
    this.root = root;
    this.scrollView = scrollView;
    this.search = search;
    this.service = service;
    this.temp = temp;
    this.temp0 = temp0;
    this.temp1 = temp1;
    this.tishi = tishi;
    this.titleRoot = titleRoot;
    this.xianjindai = xianjindai;
    this.xiaoxikuang = xiaoxikuang;
    this.xinyongdai = xinyongdai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentMainUpdate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout's own root rather than the parent; passing parent still lets the inflater build
    // layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.fragment_main_update1, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked and wrapped only after any attaching, so a missing view throws after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example one inflated elsewhere; each
   * lookup searches rootView and its descendants.
   */
  @NonNull
  public static FragmentMainUpdate1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // exactly the view that failed and later lookups are skipped.
    missingId: {
      id = R.id.banner;
      // The result is cast to the declared type on assignment, so a view that exists with this id
      // but has another class throws ClassCastException here instead of being reported as missing.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.boon;
      ImageView boon = rootView.findViewById(id);
      if (boon == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.diyadai;
      ImageView diyadai = rootView.findViewById(id);
      if (diyadai == null) {
        break missingId;
      }

      id = R.id.gongju0;
      ImageView gongju0 = rootView.findViewById(id);
      if (gongju0 == null) {
        break missingId;
      }

      id = R.id.gongju1;
      ImageView gongju1 = rootView.findViewById(id);
      if (gongju1 == null) {
        break missingId;
      }

      id = R.id.gongju2;
      ImageView gongju2 = rootView.findViewById(id);
      if (gongju2 == null) {
        break missingId;
      }

      id = R.id.gongju3;
      ImageView gongju3 = rootView.findViewById(id);
      if (gongju3 == null) {
        break missingId;
      }

      id = R.id.gongju_layout;
      LinearLayout gongjuLayout = rootView.findViewById(id);
      if (gongjuLayout == null) {
        break missingId;
      }

      id = R.id.jian;
      ImageView jian = rootView.findViewById(id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.lingyongdai;
      ImageView lingyongdai = rootView.findViewById(id);
      if (lingyongdai == null) {
        break missingId;
      }

      id = R.id.list0;
      TextView list0 = rootView.findViewById(id);
      if (list0 == null) {
        break missingId;
      }

      id = R.id.list1;
      TextView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      TextView list2 = rootView.findViewById(id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.list3;
      TextView list3 = rootView.findViewById(id);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.list4;
      RelativeLayout list4 = rootView.findViewById(id);
      if (list4 == null) {
        break missingId;
      }

      id = R.id.loan;
      ImageView loan = rootView.findViewById(id);
      if (loan == null) {
        break missingId;
      }

      id = R.id.man;
      ImageView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.miaosha;
      ImageView miaosha = rootView.findViewById(id);
      if (miaosha == null) {
        break missingId;
      }

      id = R.id.miaosha_2yuan;
      LinearLayout miaosha2yuan = rootView.findViewById(id);
      if (miaosha2yuan == null) {
        break missingId;
      }

      id = R.id.mine;
      ImageView mine = rootView.findViewById(id);
      if (mine == null) {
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

      id = R.id.red_c;
      ImageView redC = rootView.findViewById(id);
      if (redC == null) {
        break missingId;
      }

      // Despite its name, this is an ordinary lookup like the others and is not tied to getRoot.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp0;
      ImageView temp0 = rootView.findViewById(id);
      if (temp0 == null) {
        break missingId;
      }

      id = R.id.temp1;
      LinearLayout temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishi = rootView.findViewById(id);
      if (tishi == null) {
        break missingId;
      }

      id = R.id.title_root;
      TextView titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.xianjindai;
      ImageView xianjindai = rootView.findViewById(id);
      if (xianjindai == null) {
        break missingId;
      }

      id = R.id.xiaoxikuang;
      ImageView xiaoxikuang = rootView.findViewById(id);
      if (xiaoxikuang == null) {
        break missingId;
      }

      // If this last lookup succeeds, every required view has been found and the block falls
      // through to the return below.
      id = R.id.xinyongdai;
      ImageView xinyongdai = rootView.findViewById(id);
      if (xinyongdai == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the passed view itself to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentMainUpdate1Binding((RelativeLayout) rootView, banner, boon, city, diyadai,
          gongju0, gongju1, gongju2, gongju3, gongjuLayout, jian, lingyongdai, list0, list1, list2,
          list3, list4, loan, man, miaosha, miaosha2yuan, mine, msg, msgUpdate, redC, root,
          scrollView, search, service, temp, temp0, temp1, tishi, titleRoot, xianjindai, xiaoxikuang,
          xinyongdai);
    }
    // Reached only by a break. For example, if the banner and boon views are found but the city
    // view is not, id still holds R.id.city and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
