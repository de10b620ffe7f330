/*
 * Holds typed references to the views of R.layout.fragment_home_pilot_settings_led. The inflate
 * methods build the view tree and pass it to bind, which looks up each required child by ID and
 * either returns a binding or throws. The fields are final and set once in the private
 * constructor, so a binding exists only when every required view was found.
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
import de.zennetor.ui.LoadingLayout;
import de.cyvelia.hpuikit.ui.list.ListItemIconTitleSubtitleStatus;

public final class FragmentHomePilotSettingsLedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiLedConfSwitch;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  private FragmentHomePilotSettingsLedBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemIconTitleSubtitleStatus uiLedConfSwitch,
      @NonNull LoadingLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiLedConfSwitch = uiLedConfSwitch;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsLedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout parameters from the XML are not applied, and the
    // view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so root is the
    // layout's top view rather than parent; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsLedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.uiLedConfSwitch;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ListItemIconTitleSubtitleStatus uiLedConfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiLedConfSwitch == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomePilotSettingsLedBinding((LinearLayout) rootView, uiLedConfSwitch,
          uiLoadingLayout);
    }
    // Reached only through a break. For example, if uiLedConfSwitch is found but uiLoadingLayout
    // is not, id is R.id.uiLoadingLayout and its name in package:id/uiLoadingLayout form ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
