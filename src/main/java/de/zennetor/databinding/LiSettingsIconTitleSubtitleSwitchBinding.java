/*
 * Wraps li_settings_icon_title_subtitle_switch: a LinearLayout root with a SwitchMaterial, an
 * ImageView and two TextViews for title and subtitle. Both inflate overloads build the tree and
 * call bind. bind resolves the four children in the order switch, icon, subtitle, title. It stops
 * at the first absent one and throws with its resource name, so a returned binding always has
 * every field set.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zennetor.R;

/**
 * The public final fields are assigned once in the constructor and reached only through bind.
 */
public final class LiSettingsIconTitleSubtitleSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial uiSettingsSwitch;

  @NonNull
  public final ImageView uiSettingsSwitchIcon;

  @NonNull
  public final TextView uiSettingsSwitchSubtitle;

  @NonNull
  public final TextView uiSettingsSwitchTitle;

  private LiSettingsIconTitleSubtitleSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial uiSettingsSwitch, @NonNull ImageView uiSettingsSwitchIcon,
      @NonNull TextView uiSettingsSwitchSubtitle, @NonNull TextView uiSettingsSwitchTitle) {
    this.rootView = rootView;
    this.uiSettingsSwitch = uiSettingsSwitch;
    this.uiSettingsSwitchIcon = uiSettingsSwitchIcon;
    this.uiSettingsSwitchSubtitle = uiSettingsSwitchSubtitle;
    this.uiSettingsSwitchTitle = uiSettingsSwitchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsIconTitleSubtitleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsIconTitleSubtitleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies layout
    // parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_settings_icon_title_subtitle_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsIconTitleSubtitleSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookup order matters for the error: with switch and icon present but both texts absent, id
      // ends as R.id.uiSettingsSwitchSubtitle, and the title is never searched.
      id = R.id.uiSettingsSwitch;
      // The view under this id must be a SwitchMaterial, or the assignment fails with
      // ClassCastException.
      SwitchMaterial uiSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.uiSettingsSwitchIcon;
      ImageView uiSettingsSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsSwitchIcon == null) {
        break missingId;
      }

      id = R.id.uiSettingsSwitchSubtitle;
      TextView uiSettingsSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsSwitchSubtitle == null) {
        break missingId;
      }

      id = R.id.uiSettingsSwitchTitle;
      TextView uiSettingsSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsSwitchTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; reordering the two TextViews would
      // compile but swap title and subtitle.
      return new LiSettingsIconTitleSubtitleSwitchBinding((LinearLayout) rootView, uiSettingsSwitch,
          uiSettingsSwitchIcon, uiSettingsSwitchSubtitle, uiSettingsSwitchTitle);
    }
    // Reached only through a break, with id set by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
