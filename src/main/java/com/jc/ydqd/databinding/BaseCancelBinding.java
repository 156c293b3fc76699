/*
 * Holds typed references to the base_cancel layout: the RelativeLayout root, exposed again as bg,
 * and the cancel and make_sure text views. The inflate overloads build the tree and delegate to
 * bind, which checks both text views by id before constructing the binding.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#base_cancel}.
 */
public final class BaseCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView makeSure;

  private BaseCancelBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull TextView cancel, @NonNull TextView makeSure) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.makeSure = makeSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCancelBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // bg is the root cast to RelativeLayout, not a lookup, so bg and getRoot() are the same
      // view. This step comes before any id assignment, so id is first set by the cancel lookup.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.make_sure;
      TextView makeSure = rootView.findViewById(id);
      if (makeSure == null) {
        break missingId;
      }

      return new BaseCancelBinding((RelativeLayout) rootView, bg, cancel, makeSure);
    }
    // If cancel exists but make_sure does not, id still holds R.id.make_sure, and that name is
    // what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
