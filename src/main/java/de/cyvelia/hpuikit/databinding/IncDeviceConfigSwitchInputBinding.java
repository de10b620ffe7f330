/*
 * Wraps the switch row from the inc_device_config_switch_input layout: a material switch, an icon,
 * a title and a subtitle inside their own container, and a separator view. inflate builds the row
 * and passes its root to bind. bind can also bind a row that already exists. The root doubles as
 * uiMainCont, and all six other views must be found below it or binding fails.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigSwitchInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout uiMainCont;

  @NonNull
  public final ImageView uiSwitchIcon;

  @NonNull
  public final SwitchMaterial uiSwitchInput;

  @NonNull
  public final TextView uiSwitchInputSubTitle;

  @NonNull
  public final TextView uiSwitchInputTitle;

  /**
   * Kept as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View uiSwitchSeparator;

  @NonNull
  public final LinearLayout uiTitleSubtitleContainer;

  private IncDeviceConfigSwitchInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uiMainCont, @NonNull ImageView uiSwitchIcon,
      @NonNull SwitchMaterial uiSwitchInput, @NonNull TextView uiSwitchInputSubTitle,
      @NonNull TextView uiSwitchInputTitle, @NonNull View uiSwitchSeparator,
      @NonNull LinearLayout uiTitleSubtitleContainer) {
    this.rootView = rootView;
    this.uiMainCont = uiMainCont;
    this.uiSwitchIcon = uiSwitchIcon;
    this.uiSwitchInput = uiSwitchInput;
    this.uiSwitchInputSubTitle = uiSwitchInputSubTitle;
    this.uiSwitchInputTitle = uiSwitchInputTitle;
    this.uiSwitchSeparator = uiSwitchSeparator;
    this.uiTitleSubtitleContainer = uiTitleSubtitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigSwitchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is built detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigSwitchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only contributes layout parameters, so
    // the new row is always the one that gets bound.
    View root = inflater.inflate(R.layout.inc_device_config_switch_input, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigSwitchInputBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even if every child exists, and no missing-view report is produced.
      ConstraintLayout uiMainCont = (ConstraintLayout) rootView;

      id = R.id.uiSwitchIcon;
      // The lookups run icon, switch, subtitle, title, separator, container, and binding stops at
      // the first one that is missing. For example, if the switch is missing, its id is reported
      // even when the separator is missing too.
      ImageView uiSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchIcon == null) {
        break missingId;
      }

      id = R.id.uiSwitchInput;
      // The result is assigned to a SwitchMaterial. A view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
      SwitchMaterial uiSwitchInput = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInput == null) {
        break missingId;
      }

      id = R.id.uiSwitchInputSubTitle;
      TextView uiSwitchInputSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInputSubTitle == null) {
        break missingId;
      }

      id = R.id.uiSwitchInputTitle;
      TextView uiSwitchInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInputTitle == null) {
        break missingId;
      }

      id = R.id.uiSwitchSeparator;
      View uiSwitchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchSeparator == null) {
        break missingId;
      }

      id = R.id.uiTitleSubtitleContainer;
      LinearLayout uiTitleSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTitleSubtitleContainer == null) {
        break missingId;
      }

      // The root was already cast above, so this second cast of the same object cannot fail at
      // this point.
      return new IncDeviceConfigSwitchInputBinding((ConstraintLayout) rootView, uiMainCont,
          uiSwitchIcon, uiSwitchInput, uiSwitchInputSubTitle, uiSwitchInputTitle, uiSwitchSeparator,
          uiTitleSubtitleContainer);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
