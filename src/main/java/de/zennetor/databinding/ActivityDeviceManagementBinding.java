/*
 * Gives typed access to the activity_device_management layout: app bar, toolbar, fragment
 * container and the root LinearLayout. inflate creates the tree and forwards it to bind. bind also
 * accepts an existing tree; it resolves three child ids in order and throws NullPointerException
 * naming the first one missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivityDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  /**
   * Set by bind to the root view itself, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityDeviceManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull LinearLayout uiDeviceManagementContainer,
      @NonNull FrameLayout uiFragmentContainer, @NonNull Toolbar uiToolbar) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiDeviceManagementContainer = uiDeviceManagementContainer;
    this.uiFragmentContainer = uiFragmentContainer;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, never parent;
    // parent still contributes layout params.
    View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException once the app bar
      // has been found.
      LinearLayout uiDeviceManagementContainer = (LinearLayout) rootView;

      id = R.id.uiFragmentContainer;
      FrameLayout uiFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiFragmentContainer == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      return new ActivityDeviceManagementBinding((LinearLayout) rootView, uiAppBarLayout,
          uiDeviceManagementContainer, uiFragmentContainer, uiToolbar);
    }
    // id is whichever lookup failed; for example, a layout lacking the fragment container yields a
    // message ending in package:id/uiFragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
