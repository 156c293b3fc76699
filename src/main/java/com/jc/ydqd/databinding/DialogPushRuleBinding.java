/*
 * Binds the dialog_push_rule layout: a RelativeLayout root with two image views, pushRuleBg and
 * pushRuleX, and one text view, pushRuleBt. bind resolves the three by id in that order and
 * returns them together with the root, or throws naming the first id not found. The inflate
 * methods create the tree first and then call bind.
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

public final class DialogPushRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pushRuleBg;

  @NonNull
  public final TextView pushRuleBt;

  @NonNull
  public final ImageView pushRuleX;

  private DialogPushRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pushRuleBg,
      @NonNull TextView pushRuleBt, @NonNull ImageView pushRuleX) {
    this.rootView = rootView;
    this.pushRuleBg = pushRuleBg;
    this.pushRuleBt = pushRuleBt;
    this.pushRuleX = pushRuleX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Adding to it happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_push_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.push_rule_bg;
      // The lookup's type comes from the variable, so a view with this id that is not an ImageView
      // raises ClassCastException instead of the missing-id error.
      ImageView pushRuleBg = rootView.findViewById(id);
      if (pushRuleBg == null) {
        break missingId;
      }

      id = R.id.push_rule_bt;
      TextView pushRuleBt = rootView.findViewById(id);
      if (pushRuleBt == null) {
        break missingId;
      }

      id = R.id.push_rule_x;
      ImageView pushRuleX = rootView.findViewById(id);
      if (pushRuleX == null) {
        break missingId;
      }

      return new DialogPushRuleBinding((RelativeLayout) rootView, pushRuleBg, pushRuleBt, pushRuleX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
