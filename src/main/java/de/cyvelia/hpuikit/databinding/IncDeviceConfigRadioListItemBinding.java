/*
 * Wraps one row of the inc_device_config_radio_list_item layout: an image view, a title text and a
 * radio button. inflate builds the row and passes its root to bind. bind can also be applied to a
 * row inflated elsewhere. The root must be a ConstraintLayout and all three children must be
 * present, or binding fails with an exception.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigRadioListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiIconRadio;

  @NonNull
  public final TextView uiIconRadioTitle;

  @NonNull
  public final RadioButton uiRadioButton;

  private IncDeviceConfigRadioListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiIconRadio, @NonNull TextView uiIconRadioTitle,
      @NonNull RadioButton uiRadioButton) {
    this.rootView = rootView;
    this.uiIconRadio = uiIconRadio;
    this.uiIconRadioTitle = uiIconRadioTitle;
    this.uiRadioButton = uiRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigRadioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigRadioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Any attaching is done by hand below, so the new
    // row is what gets bound.
    View root = inflater.inflate(R.layout.inc_device_config_radio_list_item, parent, false);
    // Choosing to attach requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigRadioListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.uiIconRadio;
      // The lookups go icon, then title, then radio button. The first one missing ends binding,
      // and later views are not checked.
      ImageView uiIconRadio = ViewBindings.findChildViewById(rootView, id);
      if (uiIconRadio == null) {
        break missingId;
      }

      id = R.id.uiIconRadioTitle;
      TextView uiIconRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiIconRadioTitle == null) {
        break missingId;
      }

      id = R.id.uiRadioButton;
      // Each lookup is assigned to a declared type. A view with this id that is not a RadioButton
      // throws ClassCastException here rather than being reported as missing.
      RadioButton uiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (uiRadioButton == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded. A root of another type throws
      // ClassCastException at this point.
      return new IncDeviceConfigRadioListItemBinding((ConstraintLayout) rootView, uiIconRadio,
          uiIconRadioTitle, uiRadioButton);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
