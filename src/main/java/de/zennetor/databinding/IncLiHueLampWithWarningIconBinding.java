/*
 * Wraps the inc_li_hue_lamp_with_warning_icon layout in typed references to its views. Inflation
 * builds the tree and passes its root to bind. bind uses the root as the icon container and
 * requires a HueLampListIcon child from the imported hpuikit package and a warning ImageView, then
 * returns a binding that holds all three.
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
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon;

public final class IncLiHueLampWithWarningIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uiHueLampIconContainer;

  @NonNull
  public final HueLampListIcon uiHueLampListIcon;

  @NonNull
  public final ImageView uiItemWarningIcon;

  /**
   * bind is the sole caller, so every instance has a non-null lamp icon and warning icon, and a
   * container that is the root itself.
   */
  private IncLiHueLampWithWarningIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout uiHueLampIconContainer, @NonNull HueLampListIcon uiHueLampListIcon,
      @NonNull ImageView uiItemWarningIcon) {
    this.rootView = rootView;
    this.uiHueLampIconContainer = uiHueLampIconContainer;
    this.uiHueLampListIcon = uiHueLampListIcon;
    this.uiItemWarningIcon = uiItemWarningIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiHueLampWithWarningIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiHueLampWithWarningIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the optional addView that
    // follows is the only place the root enters parent.
    View root = inflater.inflate(R.layout.inc_li_hue_lamp_with_warning_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiHueLampWithWarningIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast ties the container to the root, so a root of any other type throws
      // ClassCastException before the lamp icon is searched.
      RelativeLayout uiHueLampIconContainer = (RelativeLayout) rootView;

      id = R.id.uiHueLampListIcon;
      // The result is assigned to HueLampListIcon without a check of its own, so a view with this
      // id must be of that type, or the assignment fails with ClassCastException.
      HueLampListIcon uiHueLampListIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampListIcon == null) {
        break missingId;
      }

      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      return new IncLiHueLampWithWarningIconBinding((RelativeLayout) rootView,
          uiHueLampIconContainer, uiHueLampListIcon, uiItemWarningIcon);
    }
    // id names the first required view not found, and getResourceName gives its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
