/*
 * Wraps the li_replacing_device layout: a RelativeLayout root with an ImageView
 * uiDeviceManagementCheck and a DeviceManagementLayout uiDeviceManagementLayout. inflate builds
 * the tree and passes its root to bind. bind looks up the two children in that order, casts the
 * root to RelativeLayout and returns them in a new instance with final fields. Field access on a
 * returned instance therefore never sees null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.devicemanagement.DeviceManagementLayout;

public final class LiReplacingDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiDeviceManagementCheck;

  @NonNull
  public final DeviceManagementLayout uiDeviceManagementLayout;

  private LiReplacingDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiDeviceManagementCheck,
      @NonNull DeviceManagementLayout uiDeviceManagementLayout) {
    this.rootView = rootView;
    this.uiDeviceManagementCheck = uiDeviceManagementCheck;
    this.uiDeviceManagementLayout = uiDeviceManagementLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiReplacingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiReplacingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can provide LayoutParams. Attaching is left to addView
    // below, because an attaching inflate would return the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.li_replacing_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiReplacingDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id tracks the current one. Example: if the check icon exists
    // but uiDeviceManagementLayout does not, id ends as R.id.uiDeviceManagementLayout and that
    // name appears in the thrown message.
    missingId: {
      id = R.id.uiDeviceManagementCheck;
      ImageView uiDeviceManagementCheck = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementCheck == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementLayout;
      DeviceManagementLayout uiDeviceManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementLayout == null) {
        break missingId;
      }

      return new LiReplacingDeviceBinding((RelativeLayout) rootView, uiDeviceManagementCheck,
          uiDeviceManagementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
