/*
 * Gives typed access to the views of the activity_device_configuration layout: app bar, toolbar,
 * fragment container, a loading container, progress bar and text, and the root LinearLayout.
 * inflate builds the tree and passes it to bind. bind can also wrap an existing tree; it resolves
 * six child ids in a fixed order and stops at the first one missing with a NullPointerException
 * that names it.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivityDeviceConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final LinearLayout uiConfigLoadContainer;

  @NonNull
  public final ProgressBar uiConfigLoadProgress;

  @NonNull
  public final TextView uiConfigLoadText;

  /**
   * The root itself, not a child: bind assigns rootView here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityDeviceConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull LinearLayout uiConfigLoadContainer,
      @NonNull ProgressBar uiConfigLoadProgress, @NonNull TextView uiConfigLoadText,
      @NonNull LinearLayout uiDeviceManagementContainer, @NonNull FrameLayout uiFragmentContainer,
      @NonNull Toolbar uiToolbar) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiConfigLoadContainer = uiConfigLoadContainer;
    this.uiConfigLoadProgress = uiConfigLoadProgress;
    this.uiConfigLoadText = uiConfigLoadText;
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
  public static ActivityDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not parent; parent, when given, still shapes layout
    // params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_device_configuration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConfigurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so a failure leaves id pointing at exactly the
      // view that was not found.
      id = R.id.uiConfigLoadContainer;
      LinearLayout uiConfigLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiConfigLoadContainer == null) {
        break missingId;
      }

      id = R.id.uiConfigLoadProgress;
      ProgressBar uiConfigLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uiConfigLoadProgress == null) {
        break missingId;
      }

      id = R.id.uiConfigLoadText;
      TextView uiConfigLoadText = ViewBindings.findChildViewById(rootView, id);
      if (uiConfigLoadText == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a LinearLayout throws ClassCastException
      // here, once the first four lookups have succeeded.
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

      return new ActivityDeviceConfigurationBinding((LinearLayout) rootView, uiAppBarLayout,
          uiConfigLoadContainer, uiConfigLoadProgress, uiConfigLoadText, uiDeviceManagementContainer,
          uiFragmentContainer, uiToolbar);
    }
    // Example: if all but uiFragmentContainer resolve, id is R.id.uiFragmentContainer and the
    // message ends with its full name in package:id/uiFragmentContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
