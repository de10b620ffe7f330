/*
 * Wraps a name/value row from the inc_device_config_name_value layout: a container plus a name
 * text and a value text. inflate builds the row and hands its root to bind. bind also accepts a
 * row that was already inflated. The container is the root itself, so the holder exposes the same
 * ConstraintLayout under both getRoot and uiContainer.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigNameValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final TextView uiName;

  @NonNull
  public final TextView uiValue;

  private IncDeviceConfigNameValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uiContainer, @NonNull TextView uiName, @NonNull TextView uiValue) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiName = uiName;
    this.uiValue = uiValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigNameValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is not attached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigNameValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes layout parameters, and the
    // row is added below if requested.
    View root = inflater.inflate(R.layout.inc_device_config_name_value, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigNameValueBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both text views exist.
      ConstraintLayout uiContainer = (ConstraintLayout) rootView;

      id = R.id.uiName;
      // The name is looked up before the value. If both are missing, the name's id is the one
      // reported.
      TextView uiName = ViewBindings.findChildViewById(rootView, id);
      if (uiName == null) {
        break missingId;
      }

      id = R.id.uiValue;
      TextView uiValue = ViewBindings.findChildViewById(rootView, id);
      if (uiValue == null) {
        break missingId;
      }

      return new IncDeviceConfigNameValueBinding((ConstraintLayout) rootView, uiContainer, uiName,
          uiValue);
    }
    // The message includes the full resource name of the missing view, in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
