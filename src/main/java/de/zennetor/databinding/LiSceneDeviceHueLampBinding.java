/*
 * Binds the li_scene_device_hue_lamp layout to typed, final references for its root RelativeLayout
 * and eight child views, including a HueLampListIcon and a HueLampListTargetColor view. Both
 * inflate overloads end in bind, which looks up each id under the root in a fixed order and builds
 * the instance only if none is missing; otherwise it throws naming the first absent id. Nothing is
 * shared between instances, and the fields are set once in the private constructor.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon;
import de.cyvelia.hpuikit.ui.hue.HueLampListTargetColor;

/**
 * Each instance wraps exactly one inflated layout; both uiDeviceIcon and uiSceneDeviceLampIcon
 * must exist in it for bind to succeed.
 */
public final class LiSceneDeviceHueLampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiDeviceIcon;

  @NonNull
  public final FrameLayout uiIconContainer;

  @NonNull
  public final TextView uiSceneDeviceLampDescription;

  /**
   * Typed as HueLampListIcon, so the view found under this id must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HueLampListIcon uiSceneDeviceLampIcon;

  @NonNull
  public final TextView uiSceneDeviceLampName;

  @NonNull
  public final TextView uiSceneDeviceLampStatus;

  /**
   * The same type rule applies here: the view under uiTargetItemTargetHueColor has to be a
   * HueLampListTargetColor.
   */
  @NonNull
  public final HueLampListTargetColor uiTargetItemTargetHueColor;

  @NonNull
  public final RelativeLayout uiTextContainer;

  private LiSceneDeviceHueLampBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiDeviceIcon, @NonNull FrameLayout uiIconContainer,
      @NonNull TextView uiSceneDeviceLampDescription,
      @NonNull HueLampListIcon uiSceneDeviceLampIcon, @NonNull TextView uiSceneDeviceLampName,
      @NonNull TextView uiSceneDeviceLampStatus,
      @NonNull HueLampListTargetColor uiTargetItemTargetHueColor,
      @NonNull RelativeLayout uiTextContainer) {
    this.rootView = rootView;
    this.uiDeviceIcon = uiDeviceIcon;
    this.uiIconContainer = uiIconContainer;
    this.uiSceneDeviceLampDescription = uiSceneDeviceLampDescription;
    this.uiSceneDeviceLampIcon = uiSceneDeviceLampIcon;
    this.uiSceneDeviceLampName = uiSceneDeviceLampName;
    this.uiSceneDeviceLampStatus = uiSceneDeviceLampStatus;
    this.uiTargetItemTargetHueColor = uiTargetItemTargetHueColor;
    this.uiTextContainer = uiTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneDeviceHueLampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneDeviceHueLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so attachToParent alone decides whether
    // the view is added below.
    View root = inflater.inflate(R.layout.li_scene_device_hue_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneDeviceHueLampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so with several views missing the error names the first
      // of them, starting with uiDeviceIcon.
      id = R.id.uiDeviceIcon;
      ImageView uiDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceIcon == null) {
        break missingId;
      }

      id = R.id.uiIconContainer;
      FrameLayout uiIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiIconContainer == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceLampDescription;
      TextView uiSceneDeviceLampDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceLampDescription == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceLampIcon;
      HueLampListIcon uiSceneDeviceLampIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceLampIcon == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceLampName;
      TextView uiSceneDeviceLampName = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceLampName == null) {
        break missingId;
      }

      id = R.id.uiSceneDeviceLampStatus;
      TextView uiSceneDeviceLampStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDeviceLampStatus == null) {
        break missingId;
      }

      id = R.id.uiTargetItemTargetHueColor;
      HueLampListTargetColor uiTargetItemTargetHueColor = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetItemTargetHueColor == null) {
        break missingId;
      }

      id = R.id.uiTextContainer;
      RelativeLayout uiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTextContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the root itself must be a RelativeLayout for this cast
      // to pass.
      return new LiSceneDeviceHueLampBinding((RelativeLayout) rootView, uiDeviceIcon,
          uiIconContainer, uiSceneDeviceLampDescription, uiSceneDeviceLampIcon, uiSceneDeviceLampName,
          uiSceneDeviceLampStatus, uiTargetItemTargetHueColor, uiTextContainer);
    }
    // Resolves the id from the failed step into its package:id/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
