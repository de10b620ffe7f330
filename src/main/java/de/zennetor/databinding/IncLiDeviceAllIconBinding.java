/*
 * Wraps the inc_li_device_all_icon layout in a holder of typed view references. Both inflate
 * methods build the tree from that resource and hand its root to bind. bind treats the root as the
 * icon container, finds the two ImageView children by id and returns an immutable binding whose
 * public final fields callers read.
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

public final class IncLiDeviceAllIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout uiIconContainer;

  @NonNull
  public final ImageView uiItemIcon;

  @NonNull
  public final ImageView uiItemWarningIcon;

  /**
   * Private, so bind is the only way to get an instance; bind passes the same RelativeLayout as
   * both rootView and uiIconContainer.
   */
  private IncLiDeviceAllIconBinding(@NonNull RelativeLayout rootView,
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
  public static IncLiDeviceAllIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiDeviceAllIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the addView below, so attachToParent alone decides whether the root joins parent.
    View root = inflater.inflate(R.layout.inc_li_device_all_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiDeviceAllIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The container is the root itself, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any id is looked up.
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

      return new IncLiDeviceAllIconBinding((RelativeLayout) rootView, uiIconContainer, uiItemIcon,
          uiItemWarningIcon);
    }
    // id keeps the last lookup tried. If uiItemIcon is found and uiItemWarningIcon is absent, id
    // is R.id.uiItemWarningIcon, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
