/*
 * Gives typed access to the views of the activity_automation_configuration layout: app bar,
 * toolbar, fragment container and the root LinearLayout. inflate builds the view tree and hands it
 * to bind. bind can also be called on an existing tree; it looks each required child up by id and
 * throws NullPointerException naming the first one absent.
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

public final class ActivityAutomationConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  /**
   * Not a looked-up child: bind stores the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityAutomationConfigurationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAutomationConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the call returns the new root rather than parent; parent still sets layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_automation_configuration, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomationConfigurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the app bar check
      // but before the others.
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

      return new ActivityAutomationConfigurationBinding((LinearLayout) rootView, uiAppBarLayout,
          uiDeviceManagementContainer, uiFragmentContainer, uiToolbar);
    }
    // Turns the last id tried into its full name; with the toolbar absent, the message ends in a
    // name of the form package:id/uiToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
