/*
 * Wraps a layout that exposes only its LinearLayout root and has no child views to look up.
 * inflate creates the tree from widget_initial and passes it to bind, which checks for null and
 * wraps the root.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class WidgetInitialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetInitialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind; attaching is left to
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInitialBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetInitialBinding((LinearLayout) rootView);
  }
}
