/*
 * Wraps the li_settings_title_subtitle_switch layout, whose LinearLayout root holds a switch and
 * two text views, and exposes those children as public fields. Both inflate methods end in bind,
 * which can also take an already inflated view. bind looks up each child by id in a fixed order
 * and returns a binding only when all three are found; otherwise it throws.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zennetor.R;

public final class LiSettingsTitleSubtitleSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial uiSettingsSwitch;

  @NonNull
  public final TextView uiSettingsSwitchSubtitle;

  @NonNull
  public final TextView uiSettingsSwitchTitle;

  private LiSettingsTitleSubtitleSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial uiSettingsSwitch, @NonNull TextView uiSettingsSwitchSubtitle,
      @NonNull TextView uiSettingsSwitchTitle) {
    this.rootView = rootView;
    this.uiSettingsSwitch = uiSettingsSwitch;
    this.uiSettingsSwitchSubtitle = uiSettingsSwitchSubtitle;
    this.uiSettingsSwitchTitle = uiSettingsSwitchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsTitleSubtitleSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsTitleSubtitleSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, and that
    // root is the view bind needs; parent still supplies its layout params.
    View root = inflater.inflate(R.layout.li_settings_title_subtitle_switch, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsTitleSubtitleSwitchBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    // A failed lookup sets id and breaks out of this labeled block, skipping the return, so the
    // code after the block only runs with id set.
    missingId: {
      SwitchMaterial uiSettingsSwitch = ViewBindings.findChildViewById(rootView, R.id.uiSettingsSwitch);
      if (uiSettingsSwitch == null) {
        id = R.id.uiSettingsSwitch;
        break missingId;
      }

      TextView uiSettingsSwitchSubtitle = ViewBindings.findChildViewById(rootView, R.id.uiSettingsSwitchSubtitle);
      if (uiSettingsSwitchSubtitle == null) {
        id = R.id.uiSettingsSwitchSubtitle;
        break missingId;
      }

      TextView uiSettingsSwitchTitle = ViewBindings.findChildViewById(rootView, R.id.uiSettingsSwitchTitle);
      if (uiSettingsSwitchTitle == null) {
        id = R.id.uiSettingsSwitchTitle;
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiSettingsTitleSubtitleSwitchBinding((LinearLayout) rootView, uiSettingsSwitch,
          uiSettingsSwitchSubtitle, uiSettingsSwitchTitle);
    }
    // getResourceName turns the numeric id into the resource's full name, so the message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
