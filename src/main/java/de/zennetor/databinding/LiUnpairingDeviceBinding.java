/*
 * Binds the li_unpairing_device layout, a LinearLayout root holding one DeviceManagementLayout,
 * and exposes that child as a public field. Both inflate methods end in bind, which returns a
 * binding when the child is found and throws otherwise.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.devicemanagement.DeviceManagementLayout;

public final class LiUnpairingDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceManagementLayout uiDeviceManagementLayout;

  private LiUnpairingDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceManagementLayout uiDeviceManagementLayout) {
    this.rootView = rootView;
    this.uiDeviceManagementLayout = uiDeviceManagementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiUnpairingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiUnpairingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.li_unpairing_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiUnpairingDeviceBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    missingId: {
      // The assignment casts the found view to DeviceManagementLayout, so a view of another type
      // with this id throws ClassCastException.
      DeviceManagementLayout uiDeviceManagementLayout = ViewBindings.findChildViewById(rootView, R.id.uiDeviceManagementLayout);
      if (uiDeviceManagementLayout == null) {
        id = R.id.uiDeviceManagementLayout;
        break missingId;
      }

      return new LiUnpairingDeviceBinding((LinearLayout) rootView, uiDeviceManagementLayout);
    }
    // With one required child, this path only runs when uiDeviceManagementLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
