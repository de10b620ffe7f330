/*
 * Wraps the li_pairing_device layout: a LinearLayout root holding one DeviceManagementLayout with
 * id uiDeviceManagementLayout. The inflate overloads produce the view tree and hand its root to
 * bind. bind finds that child, casts the root to LinearLayout and returns both in a new instance
 * with final fields. If the child is missing, it throws NullPointerException instead.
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

public final class LiPairingDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceManagementLayout uiDeviceManagementLayout;

  private LiPairingDeviceBinding(@NonNull LinearLayout rootView,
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
  public static LiPairingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and the layout_ attributes on its XML
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiPairingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the root. Adding is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.li_pairing_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPairingDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.uiDeviceManagementLayout;
      DeviceManagementLayout uiDeviceManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementLayout == null) {
        break missingId;
      }

      return new LiPairingDeviceBinding((LinearLayout) rootView, uiDeviceManagementLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
