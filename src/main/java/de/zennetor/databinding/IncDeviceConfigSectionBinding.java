/*
 * Binds the device-config section layout, a LinearLayout root that holds a container, a label and
 * a separator. bind looks the three up by id in that order and builds the binding only when all
 * exist. inflate only inflates the layout and passes its root to bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDeviceConfigSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiSectionContainer;

  @NonNull
  public final TextView uiSectionLabel;

  /**
   * Typed as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View uiSectionSeparator;

  private IncDeviceConfigSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiSectionContainer, @NonNull TextView uiSectionLabel,
      @NonNull View uiSectionSeparator) {
    this.rootView = rootView;
    this.uiSectionContainer = uiSectionContainer;
    this.uiSectionLabel = uiSectionLabel;
    this.uiSectionSeparator = uiSectionSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching, if requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_device_config_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the failing lookup, for example R.id.uiSectionSeparator when the
    // container and label were found but the separator was not.
    missingId: {
      id = R.id.uiSectionContainer;
      LinearLayout uiSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiSectionContainer == null) {
        break missingId;
      }

      id = R.id.uiSectionLabel;
      TextView uiSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (uiSectionLabel == null) {
        break missingId;
      }

      id = R.id.uiSectionSeparator;
      View uiSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiSectionSeparator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new IncDeviceConfigSectionBinding((LinearLayout) rootView, uiSectionContainer,
          uiSectionLabel, uiSectionSeparator);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
