/*
 * Wraps the inc_li_group_device_all_icon layout in a holder of typed references. The inflate
 * methods create the view tree from that resource, and bind takes the resulting root as the icon
 * container and locates the icon and warning-icon ImageViews beneath it. The binding it returns
 * never changes, and its fields give direct access to those views.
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

public final class IncLiGroupDeviceAllIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uiIconContainer;

  @NonNull
  public final ImageView uiItemIcon;

  @NonNull
  public final ImageView uiItemWarningIcon;

  /**
   * Reached only through bind, which hands in the same RelativeLayout for rootView and
   * uiIconContainer.
   */
  private IncLiGroupDeviceAllIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout uiIconContainer, @NonNull ImageView uiItemIcon,
      @NonNull ImageView uiItemWarningIcon) {
    this.rootView = rootView;
    this.uiIconContainer = uiIconContainer;
    this.uiItemIcon = uiItemIcon;
    this.uiItemWarningIcon = uiItemWarningIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiGroupDeviceAllIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiGroupDeviceAllIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the root is attached by the addView below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_li_group_device_all_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiGroupDeviceAllIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // bind requires a RelativeLayout root, since the container field is the root cast to that
      // type; another root type fails with ClassCastException at this line.
      RelativeLayout uiIconContainer = (RelativeLayout) rootView;

      id = R.id.uiItemIcon;
      ImageView uiItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemIcon == null) {
        break missingId;
      }

      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      return new IncLiGroupDeviceAllIconBinding((RelativeLayout) rootView, uiIconContainer,
          uiItemIcon, uiItemWarningIcon);
    }
    // id was last set to the lookup that came back null, so the thrown message names that view;
    // for example, a missing uiItemIcon stops the search before uiItemWarningIcon is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
