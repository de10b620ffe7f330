/*
 * Inflates or wraps the activity_scene_details layout, whose LinearLayout root holds an app bar, a
 * toolbar and a frame for hosting fragments. bind finds each child by ID and throws on the first
 * absent one, so every public field of a returned binding is set. The root is exposed both through
 * getRoot and as uiDeviceManagementContainer, two names for one object.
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

public final class ActivitySceneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivitySceneDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySceneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the file are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the return value the layout root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_scene_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run app bar, fragment container, toolbar. If the fragment container were missing, id
    // would equal R.id.uiFragmentContainer when the block exits.
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // There is no lookup for the root, so id still holds the app bar's ID at this point and can
      // never point at the root.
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

      return new ActivitySceneDetailsBinding((LinearLayout) rootView, uiAppBarLayout,
          uiDeviceManagementContainer, uiFragmentContainer, uiToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
