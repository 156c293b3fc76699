/*
 * Binds the main layout: a RelativeLayout root holding four TextViews, a LinearLayout and a
 * FrameLayout, each exposed as a final non-null field. The inflate overloads build the tree and
 * route it through bind, which looks the six views up in a fixed order and either returns a
 * complete instance or throws for the first one it cannot find.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView custom;

  @NonNull
  public final TextView main;

  @NonNull
  public final TextView my;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final FrameLayout vessel;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView center,
      @NonNull TextView custom, @NonNull TextView main, @NonNull TextView my,
      @NonNull LinearLayout temp, @NonNull FrameLayout vessel) {
    this.rootView = rootView;
    this.center = center;
    this.custom = custom;
    this.main = main;
    this.my = my;
    this.temp = temp;
    this.vessel = vessel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters suited to that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.center;
      TextView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.main;
      TextView main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my;
      TextView my = rootView.findViewById(id);
      if (my == null) {
        break missingId;
      }

      id = R.id.temp;
      // temp must be a LinearLayout and vessel below a FrameLayout; a view of another class under
      // either ID fails the assignment with ClassCastException.
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.vessel;
      FrameLayout vessel = rootView.findViewById(id);
      if (vessel == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, center, custom, main, my, temp,
          vessel);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
