/*
 * Binds the scenes_device_detail_level_2_root layout: a LinearLayout root, also published as
 * uiSceneDevicesContainer, with a label, a headline and an inner LinearLayout meant to hold items.
 * inflate produces the tree and passes it to bind. bind looks up the three children in order,
 * casts the root between the first and second lookups, and throws naming the first child it cannot
 * find. Every field of a returned instance is non-null and fixed for its lifetime.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ScenesDeviceDetailLevel2RootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first, so its absence is reported even if the root is also the wrong type.
   */
  @NonNull
  public final TextView targetValueLabel;

  @NonNull
  public final LinearLayout uiSceneDevicesContainer;

  @NonNull
  public final TextView uiSceneDevicesHeadline;

  @NonNull
  public final LinearLayout uiSceneDevicesItemsContainer;

  /**
   * Only bind calls this, with the root supplied both as rootView and as uiSceneDevicesContainer.
   */
  private ScenesDeviceDetailLevel2RootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView targetValueLabel, @NonNull LinearLayout uiSceneDevicesContainer,
      @NonNull TextView uiSceneDevicesHeadline,
      @NonNull LinearLayout uiSceneDevicesItemsContainer) {
    this.rootView = rootView;
    this.targetValueLabel = targetValueLabel;
    this.uiSceneDevicesContainer = uiSceneDevicesContainer;
    this.uiSceneDevicesHeadline = uiSceneDevicesHeadline;
    this.uiSceneDevicesItemsContainer = uiSceneDevicesItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenesDeviceDetailLevel2RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenesDeviceDetailLevel2RootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; attaching is the
    // separate step below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.scenes_device_detail_level_2_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenesDeviceDetailLevel2RootBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.targetValueLabel;
      // findChildViewById skips the root, so targetValueLabel has to be a descendant, not the root
      // itself.
      TextView targetValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetValueLabel == null) {
        break missingId;
      }

      // This field is the root, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout, which can happen only after
      // targetValueLabel was found.
      LinearLayout uiSceneDevicesContainer = (LinearLayout) rootView;

      id = R.id.uiSceneDevicesHeadline;
      TextView uiSceneDevicesHeadline = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDevicesHeadline == null) {
        break missingId;
      }

      id = R.id.uiSceneDevicesItemsContainer;
      // The nested items container must be a LinearLayout; another view class here throws
      // ClassCastException on assignment rather than taking the missing-ID path.
      LinearLayout uiSceneDevicesItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneDevicesItemsContainer == null) {
        break missingId;
      }

      // rootView and uiSceneDevicesContainer passed here are the same object, so getRoot and the
      // field never diverge.
      return new ScenesDeviceDetailLevel2RootBinding((LinearLayout) rootView, targetValueLabel,
          uiSceneDevicesContainer, uiSceneDevicesHeadline, uiSceneDevicesItemsContainer);
    }
    // Only reached via a break, so id is the first of the three child IDs whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
