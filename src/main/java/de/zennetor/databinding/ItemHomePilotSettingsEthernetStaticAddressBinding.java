/*
 * Binds the item_home_pilot_settings_ethernet_static_address row, a layout whose root is a single
 * SwitchMaterial exposed both as uiSwitch and as getRoot(). Both inflate overloads inflate without
 * attaching, optionally call addView, then hand the view to bind(View). bind(ViewGroup) uses the
 * parent's context to inflate a new row for it.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import de.zennetor.R;

/** View binding of the layout item_home_pilot_settings_ethernet_static_address. */
public final class ItemHomePilotSettingsEthernetStaticAddressBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial uiSwitch;

  private ItemHomePilotSettingsEthernetStaticAddressBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial uiSwitch) {
    this.rootView = rootView;
    this.uiSwitch = uiSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePilotSettingsEthernetStaticAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePilotSettingsEthernetStaticAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent's LayoutParams are applied to the
    // root while addView stays under the caller's control.
    View root = inflater.inflate(R.layout.item_home_pilot_settings_ethernet_static_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemHomePilotSettingsEthernetStaticAddressBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemHomePilotSettingsEthernetStaticAddressBinding bind(@NonNull View rootView) {
    // Both fields get the one root view; the cast throws ClassCastException for any other view
    // type.
    SwitchMaterial uiSwitch = (SwitchMaterial) rootView;
    return new ItemHomePilotSettingsEthernetStaticAddressBinding((SwitchMaterial) rootView, uiSwitch);
  }
}
