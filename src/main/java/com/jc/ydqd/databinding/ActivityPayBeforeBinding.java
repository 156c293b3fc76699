/*
 * Gives an activity typed access to the activity_pay_before layout: an open button plus two
 * parallel groups, general and honor, each with a root, title, description and list container.
 * inflate produces the view tree, and bind walks it in a fixed order: btn_open first, then the
 * four general IDs, then the four honor IDs. Construction is private, so a binding comes only from
 * bind and never holds a null field.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityPayBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView generalVipDescribe;

  @NonNull
  public final LinearLayout generalVipList;

  @NonNull
  public final LinearLayout generalVipRoot;

  @NonNull
  public final TextView generalVipTitle;

  @NonNull
  public final TextView honorVipDescribe;

  @NonNull
  public final LinearLayout honorVipList;

  @NonNull
  public final LinearLayout honorVipRoot;

  @NonNull
  public final TextView honorVipTitle;

  private ActivityPayBeforeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull TextView generalVipDescribe, @NonNull LinearLayout generalVipList,
      @NonNull LinearLayout generalVipRoot, @NonNull TextView generalVipTitle,
      @NonNull TextView honorVipDescribe, @NonNull LinearLayout honorVipList,
      @NonNull LinearLayout honorVipRoot, @NonNull TextView honorVipTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.generalVipDescribe = generalVipDescribe;
    this.generalVipList = generalVipList;
    this.generalVipRoot = generalVipRoot;
    this.generalVipTitle = generalVipTitle;
    this.honorVipDescribe = honorVipDescribe;
    this.honorVipList = honorVipList;
    this.honorVipRoot = honorVipRoot;
    this.honorVipTitle = honorVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own LinearLayout; attaching to the parent
    // when asked is done explicitly on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBeforeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if general_vip_list is absent but btn_open and general_vip_describe are found, id
    // still holds R.id.general_vip_list at the break, the message names that resource, and the
    // honor views are never looked up.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.general_vip_describe;
      TextView generalVipDescribe = rootView.findViewById(id);
      if (generalVipDescribe == null) {
        break missingId;
      }

      id = R.id.general_vip_list;
      // Assigning to LinearLayout casts the result of findViewById, so a view of another type
      // under general_vip_list fails here with ClassCastException instead of at use.
      LinearLayout generalVipList = rootView.findViewById(id);
      if (generalVipList == null) {
        break missingId;
      }

      id = R.id.general_vip_root;
      LinearLayout generalVipRoot = rootView.findViewById(id);
      if (generalVipRoot == null) {
        break missingId;
      }

      id = R.id.general_vip_title;
      TextView generalVipTitle = rootView.findViewById(id);
      if (generalVipTitle == null) {
        break missingId;
      }

      id = R.id.honor_vip_describe;
      TextView honorVipDescribe = rootView.findViewById(id);
      if (honorVipDescribe == null) {
        break missingId;
      }

      id = R.id.honor_vip_list;
      LinearLayout honorVipList = rootView.findViewById(id);
      if (honorVipList == null) {
        break missingId;
      }

      id = R.id.honor_vip_root;
      LinearLayout honorVipRoot = rootView.findViewById(id);
      if (honorVipRoot == null) {
        break missingId;
      }

      id = R.id.honor_vip_title;
      TextView honorVipTitle = rootView.findViewById(id);
      if (honorVipTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout last, after all nine lookups succeed; a root of another
      // type throws ClassCastException.
      return new ActivityPayBeforeBinding((LinearLayout) rootView, btnOpen, generalVipDescribe,
          generalVipList, generalVipRoot, generalVipTitle, honorVipDescribe, honorVipList,
          honorVipRoot, honorVipTitle);
    }
    // getResourceName turns the integer ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
