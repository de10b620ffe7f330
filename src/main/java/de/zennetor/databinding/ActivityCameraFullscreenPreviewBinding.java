/*
 * Gives typed access to the activity_camera_fullscreen_preview layout, whose single bound view is
 * its root FrameLayout, reachable both through getRoot and uiCameraFullScreenContainer. inflate
 * builds the tree and passes it to bind, which does no id lookups.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class ActivityCameraFullscreenPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uiCameraFullScreenContainer;

  private ActivityCameraFullscreenPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uiCameraFullScreenContainer) {
    this.rootView = rootView;
    this.uiCameraFullScreenContainer = uiCameraFullScreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFullscreenPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the result; a given parent only sets layout params until addView
    // attaches it.
    View root = inflater.inflate(R.layout.activity_camera_fullscreen_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraFullscreenPreviewBinding bind(@NonNull View rootView) {
    // The sole check is on the root itself; a root that is not a FrameLayout fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout uiCameraFullScreenContainer = (FrameLayout) rootView;

    return new ActivityCameraFullscreenPreviewBinding((FrameLayout) rootView,
        uiCameraFullScreenContainer);
  }
}
