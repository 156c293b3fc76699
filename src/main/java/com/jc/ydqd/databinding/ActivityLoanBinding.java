/*
 * Wraps the activity_loan layout: a LinearLayout root with a TextView make_sure, two RecyclerViews
 * rv and rv0, and an EditText under the id tv_root. Inflation passes the detached root to bind,
 * which checks the four ids in order. The binding is built only once all four are present;
 * otherwise the first missing id becomes a NullPointerException naming it.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makeSure;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv0;

  /**
   * This field is declared as EditText, so the view under tv_root must be an EditText or subclass,
   * or the lookup's cast fails.
   */
  @NonNull
  public final EditText tvRoot;

  private ActivityLoanBinding(@NonNull LinearLayout rootView, @NonNull TextView makeSure,
      @NonNull RecyclerView rv, @NonNull RecyclerView rv0, @NonNull EditText tvRoot) {
    this.rootView = rootView;
    this.makeSure = makeSure;
    this.rv = rv;
    this.rv0 = rv0;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whether or not a parent is given; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.make_sure;
      TextView makeSure = rootView.findViewById(id);
      if (makeSure == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rv and rv0 are distinct ids and both must exist. R.id.rv is the same constant
      // ActivityListBinding uses, but each lookup is confined to the given root.
      id = R.id.rv0;
      RecyclerView rv0 = rootView.findViewById(id);
      if (rv0 == null) {
        break missingId;
      }

      id = R.id.tv_root;
      EditText tvRoot = rootView.findViewById(id);
      if (tvRoot == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so the binding never carries a null
      // reference.
      return new ActivityLoanBinding((LinearLayout) rootView, makeSure, rv, rv0, tvRoot);
    }
    // id still holds the failing lookup's id. For example, it is R.id.rv0 if make_sure and rv
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
