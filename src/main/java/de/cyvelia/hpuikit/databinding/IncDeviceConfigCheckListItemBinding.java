/*
 * Wraps one row of the inc_device_config_check_list_item layout: a check box and its title text.
 * inflate builds the row and passes its root to bind. bind can also be called on a row inflated
 * elsewhere. In both cases the root must be a ConstraintLayout and both children must be present,
 * or bind throws.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigCheckListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox uiCheckButton;

  @NonNull
  public final TextView uiIconCheckTitle;

  private IncDeviceConfigCheckListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox uiCheckButton, @NonNull TextView uiIconCheckTitle) {
    this.rootView = rootView;
    this.uiCheckButton = uiCheckButton;
    this.uiIconCheckTitle = uiIconCheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is built detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point. The parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.inc_device_config_check_list_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigCheckListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.uiCheckButton;
      // The check box is looked up first. If both views are missing, the check box's id is the one
      // reported.
      CheckBox uiCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (uiCheckButton == null) {
        break missingId;
      }

      id = R.id.uiIconCheckTitle;
      TextView uiIconCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiIconCheckTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException at this point rather than earlier.
      return new IncDeviceConfigCheckListItemBinding((ConstraintLayout) rootView, uiCheckButton,
          uiIconCheckTitle);
    }
    // The exception message carries the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
