/*
 * Wraps the FrameLayout root of the li_spinner layout. No child views are looked up, so bind only
 * checks for null and casts.
 */
package de.telreren.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.telreren.core.ui.R;

public final class LiSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LiSpinnerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root, not parent, is returned and bound,
    // while parent still provides the layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.li_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new LiSpinnerBinding((FrameLayout) rootView);
  }
}
