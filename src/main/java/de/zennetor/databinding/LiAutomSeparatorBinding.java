/*
 * Wraps a layout whose root is a plain View with no looked-up children, so the binding exposes
 * only that root. inflate creates it and optionally adds it to a parent, while bind wraps any
 * given view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class LiAutomSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LiAutomSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_autom_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomSeparatorBinding bind(@NonNull View rootView) {
    // This is the only check made, since there are no child IDs to look up; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiAutomSeparatorBinding(rootView);
  }
}
