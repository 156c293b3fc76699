/*
 * Maps activity_web onto three views under a RelativeLayout root, one of them the project's
 * X5WebView. inflate produces the tree, and bind finds each view by id, throwing a
 * NullPointerException for the first one absent.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.jc.ydqd.common.X5WebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final TextView title;

  /**
   * Typed as X5WebView, so the view with id webView in the layout must be that class or a
   * subclass; a view of another class fails at assignment with ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout temp,
      @NonNull TextView title, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.temp = temp;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // Attachment is kept separate from inflation so this method always binds the layout's own
    // root; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.temp;
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, temp, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
