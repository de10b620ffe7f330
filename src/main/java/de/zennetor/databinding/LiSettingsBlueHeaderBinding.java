/*
 * Wraps li_settings_blue_header, a layout made of one TextView that serves as both the root and
 * uiHeaderText, so bind does no id lookup.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class LiSettingsBlueHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView uiHeaderText;

  private LiSettingsBlueHeaderBinding(@NonNull TextView rootView, @NonNull TextView uiHeaderText) {
    this.rootView = rootView;
    this.uiHeaderText = uiHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsBlueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsBlueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent supplies layout parameters; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_settings_blue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsBlueHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, whatever the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One object fills both fields; any root that is not a TextView fails with ClassCastException.
    TextView uiHeaderText = (TextView) rootView;

    return new LiSettingsBlueHeaderBinding((TextView) rootView, uiHeaderText);
  }
}
