/*
 * Gives typed access to the device_management_layout views: the RelativeLayout root, a button, an
 * icon and two text views. inflate creates the tree unattached, adds it to the parent if asked,
 * and passes it to bind. bind resolves the children by id in a fixed order and throws on the first
 * one missing. The root is exposed both by getRoot and as uiDeviceManagement, which are the same
 * object.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class DeviceManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uiDeviceManagement;

  @NonNull
  public final Button uiDeviceManagementButton;

  @NonNull
  public final ImageView uiDeviceManagementIcon;

  @NonNull
  public final TextView uiDeviceManagementMainText;

  @NonNull
  public final TextView uiDeviceManagementSubText;

  private DeviceManagementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout uiDeviceManagement, @NonNull Button uiDeviceManagementButton,
      @NonNull ImageView uiDeviceManagementIcon, @NonNull TextView uiDeviceManagementMainText,
      @NonNull TextView uiDeviceManagementSubText) {
    this.rootView = rootView;
    this.uiDeviceManagement = uiDeviceManagement;
    this.uiDeviceManagementButton = uiDeviceManagementButton;
    this.uiDeviceManagementIcon = uiDeviceManagementIcon;
    this.uiDeviceManagementMainText = uiDeviceManagementMainText;
    this.uiDeviceManagementSubText = uiDeviceManagementSubText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself instead of the parent, and that root is
    // what bind must receive. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.device_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagementLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // This field needs no lookup because the root view itself serves as uiDeviceManagement. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout uiDeviceManagement = (RelativeLayout) rootView;

      // Lookups run in this order: button, icon, main text, sub text. If both text views were
      // absent, the block is left with id still set to the main text id, so only that name is
      // reported.
      id = R.id.uiDeviceManagementButton;
      Button uiDeviceManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementButton == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementIcon;
      ImageView uiDeviceManagementIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementIcon == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementMainText;
      TextView uiDeviceManagementMainText = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementMainText == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementSubText;
      TextView uiDeviceManagementSubText = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementSubText == null) {
        break missingId;
      }

      return new DeviceManagementLayoutBinding((RelativeLayout) rootView, uiDeviceManagement,
          uiDeviceManagementButton, uiDeviceManagementIcon, uiDeviceManagementMainText,
          uiDeviceManagementSubText);
    }
    // Reached only by a break; for a layout missing only the icon, the message names
    // uiDeviceManagementIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
