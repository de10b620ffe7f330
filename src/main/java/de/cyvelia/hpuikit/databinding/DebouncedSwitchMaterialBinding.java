/*
 * Wraps the debounced_switch_material layout, whose root is itself the SwitchMaterial, so getRoot
 * and uiDebouncedSwitch return the same object. inflate builds the view unattached, adds it to the
 * parent only when asked, and then calls bind. bind has no children to look up; it only checks for
 * null and casts.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.cyvelia.hpuikit.R;

public final class DebouncedSwitchMaterialBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  @NonNull
  public final SwitchMaterial uiDebouncedSwitch;

  private DebouncedSwitchMaterialBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial uiDebouncedSwitch) {
    this.rootView = rootView;
    this.uiDebouncedSwitch = uiDebouncedSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static DebouncedSwitchMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebouncedSwitchMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debounced_switch_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebouncedSwitchMaterialBinding bind(@NonNull View rootView) {
    // Callers can also reach bind directly, and a null view fails here with the argument's name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same reference, and the cast requires the root to be a SwitchMaterial.
    return new DebouncedSwitchMaterialBinding((SwitchMaterial) rootView,
        (SwitchMaterial) rootView);
  }
}
