/*
 * Gives typed access to the activity_inner_scene_details layout: app bar, toolbar and the root
 * LinearLayout, which doubles as uiDeviceManagementContainer; no fragment container is bound.
 * inflate builds the tree and calls bind. bind resolves two child ids in order and throws
 * NullPointerException naming the first one missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivityInnerSceneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  /**
   * Same object as the root: bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityInnerSceneDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull LinearLayout uiDeviceManagementContainer,
      @NonNull Toolbar uiToolbar) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiDeviceManagementContainer = uiDeviceManagementContainer;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerSceneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerSceneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; parent still supplies layout params, and
    // addView below attaches.
    View root = inflater.inflate(R.layout.activity_inner_scene_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerSceneDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, between the app bar and
      // toolbar lookups.
      LinearLayout uiDeviceManagementContainer = (LinearLayout) rootView;

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      return new ActivityInnerSceneDetailsBinding((LinearLayout) rootView, uiAppBarLayout,
          uiDeviceManagementContainer, uiToolbar);
    }
    // Example: a layout without the toolbar leaves id at R.id.uiToolbar, giving a message ending
    // in package:id/uiToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
