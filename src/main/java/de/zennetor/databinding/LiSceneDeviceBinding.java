/*
 * Binds the li_scene_device row layout to typed, final references for its root RelativeLayout and
 * six named child views, so callers reach them as fields rather than through repeated lookups.
 * Both inflate overloads end in bind, which resolves each id under the root in a fixed order and
 * calls the private constructor only after every lookup succeeds. A caller may also skip inflation
 * and pass an already inflated view straight to bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

/**
 * Instances come only from bind, so every field is non-null and fixed once the constructor
 * returns.
 */
public final class LiSceneDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView uiSceneDeviceDescription;

  @NonNull
  public final ImageView uiSceneDeviceIcon;

  @NonNull
  public final TextView uiSceneDeviceManualMode;

  @NonNull
  public final TextView uiSceneDeviceName;

  @NonNull
  public final TextView uiSceneDeviceStatus;

  @NonNull
  public final RelativeLayout uiTextContainer;

  private LiSceneDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView uiSceneDeviceDescription, @NonNull ImageView uiSceneDeviceIcon,
      @NonNull TextView uiSceneDeviceManualMode, @NonNull TextView uiSceneDeviceName,
      @NonNull TextView uiSceneDeviceStatus, @NonNull RelativeLayout uiTextContainer) {
    // The constructor just stores the views; all checking happens in bind before it is called.
    this.rootView = rootView;
    this.uiSceneDeviceDescription = uiSceneDeviceDescription;
    this.uiSceneDeviceIcon = uiSceneDeviceIcon;
    this.uiSceneDeviceManualMode = uiSceneDeviceManualMode;
    this.uiSceneDeviceName = uiSceneDeviceName;
    this.uiSceneDeviceStatus = uiSceneDeviceStatus;
    this.uiTextContainer = uiTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the returned root has no container
   * until the caller adds it.
   */
  @NonNull
  public static LiSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be taken from it; attaching is done by hand
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.li_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiSceneDeviceDescription;
      TextView uiSceneDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceDescription == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceIcon;
      ImageView uiSceneDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceIcon == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceManualMode;
      TextView uiSceneDeviceManualMode = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceManualMode == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceName;
      TextView uiSceneDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceName == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceStatus;
      TextView uiSceneDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceStatus == null) {
        break missingId;
      }

      id = R.id.uiTextContainer;
      RelativeLayout uiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTextContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast needs the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new LiSceneDeviceBinding((RelativeLayout) rootView, uiSceneDeviceDescription,
          uiSceneDeviceIcon, uiSceneDeviceManualMode, uiSceneDeviceName, uiSceneDeviceStatus,
          uiTextContainer);
    }
    // Converts the id left by the first failed lookup into its resource name of the form
    // package:id/entry, e.g. a missing status view yields a message ending in
    // id/uiSceneDeviceStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
