/*
 * Wraps an inflated item_autom_dl5_config_switch row whose root view is itself a SwitchMaterial,
 * so uiSwitch and getRoot() hold the same object. The inflate overloads build the view tree and
 * pass it to bind(View), which only casts. bind(ViewGroup) inflates a fresh row for a parent
 * rather than wrapping an existing view.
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

/** View binding of the layout item_autom_dl5_config_switch. */
public final class ItemAutomDl5ConfigSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial uiSwitch;

  private ItemAutomDl5ConfigSwitchBinding(@NonNull SwitchMaterial rootView, @NonNull SwitchMaterial uiSwitch) {
    this.rootView = rootView;
    this.uiSwitch = uiSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens below through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_autom_dl5_config_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigSwitchBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigSwitchBinding bind(@NonNull View rootView) {
    // No id lookup is done because the root is the switch; a root of any other type throws
    // ClassCastException here.
    SwitchMaterial uiSwitch = (SwitchMaterial) rootView;
    return new ItemAutomDl5ConfigSwitchBinding((SwitchMaterial) rootView, uiSwitch);
  }
}
