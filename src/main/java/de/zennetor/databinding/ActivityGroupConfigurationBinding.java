/*
 * Gives typed access to the views of the activity_group_configuration layout: app bar, toolbar,
 * fragment container, a loading container, progress bar and text, and the root LinearLayout. Both
 * inflate paths end in bind, which can also wrap an already inflated tree. bind resolves six child
 * ids in a fixed order and throws NullPointerException naming the first one it cannot find.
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

public final class ActivityGroupConfigurationBinding implements ViewBinding {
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
   * Not looked up: bind stores the root view here, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityGroupConfigurationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGroupConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of parent; parent, if
    // present, still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_group_configuration, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupConfigurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // Order matters for the error: the first null stops the block, so later views are never
      // searched.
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

      // A root that is not a LinearLayout fails here with ClassCastException, only after the app
      // bar and the three loading views have resolved.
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

      return new ActivityGroupConfigurationBinding((LinearLayout) rootView, uiAppBarLayout,
          uiConfigLoadContainer, uiConfigLoadProgress, uiConfigLoadText, uiDeviceManagementContainer,
          uiFragmentContainer, uiToolbar);
    }
    // Example: with uiConfigLoadText absent, id holds R.id.uiConfigLoadText and the message ends
    // with package:id/uiConfigLoadText; the fragment container and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
