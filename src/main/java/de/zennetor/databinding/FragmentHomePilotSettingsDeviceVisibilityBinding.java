/*
 * Binds the device visibility settings screen, whose root is a LoadingLayout containing a
 * visibility list item and an info box. bind looks up those two children by id and reuses the root
 * for uiLoadingLayout, so the binding's root and uiLoadingLayout are one and the same view. A
 * missing child ends in a NullPointerException naming its id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;
import de.cyvelia.hpuikit.ui.list.ListItemIconTitleSubtitleStatus;

public final class FragmentHomePilotSettingsDeviceVisibilityBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiDeviceVisibilitySwitch;

  @NonNull
  public final InfoBoxView uiInfoBox;

  /**
   * This is the same object as rootView, exposed publicly under this name while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final LoadingLayout uiLoadingLayout;

  private FragmentHomePilotSettingsDeviceVisibilityBinding(@NonNull LoadingLayout rootView,
      @NonNull ListItemIconTitleSubtitleStatus uiDeviceVisibilitySwitch,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiDeviceVisibilitySwitch = uiDeviceVisibilitySwitch;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsDeviceVisibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsDeviceVisibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_device_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsDeviceVisibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiDeviceVisibilitySwitch;
      ListItemIconTitleSubtitleStatus uiDeviceVisibilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceVisibilitySwitch == null) {
        break missingId;
      }

      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      // This field is not looked up by id; the root itself is taken. A root of another type
      // therefore throws ClassCastException here, after both lookups have succeeded.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      return new FragmentHomePilotSettingsDeviceVisibilityBinding((LoadingLayout) rootView,
          uiDeviceVisibilitySwitch, uiInfoBox, uiLoadingLayout);
    }
    // Reached only by a break, with id left on the first missing child. getResourceName turns it
    // into a readable name such as package:id/uiInfoBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
