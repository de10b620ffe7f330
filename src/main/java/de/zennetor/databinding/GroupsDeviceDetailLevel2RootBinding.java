/*
 * Wraps a LinearLayout layout that holds a headline text view and an inner LinearLayout for device
 * items, exposing them as typed fields. Both inflate overloads end in bind, which resolves the two
 * children by id and builds the object. The root doubles as the container field.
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

public final class GroupsDeviceDetailLevel2RootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout uiGroupDevicesContainer;

  @NonNull
  public final TextView uiGroupDevicesHeadline;

  @NonNull
  public final LinearLayout uiGroupDevicesItemsContainer;

  private GroupsDeviceDetailLevel2RootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiGroupDevicesContainer, @NonNull TextView uiGroupDevicesHeadline,
      @NonNull LinearLayout uiGroupDevicesItemsContainer) {
    this.rootView = rootView;
    this.uiGroupDevicesContainer = uiGroupDevicesContainer;
    this.uiGroupDevicesHeadline = uiGroupDevicesHeadline;
    this.uiGroupDevicesItemsContainer = uiGroupDevicesItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsDeviceDetailLevel2RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsDeviceDetailLevel2RootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groups_device_detail_level_2_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsDeviceDetailLevel2RootBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another class fails with ClassCastException
    // before the missing-id path can report anything.
    LinearLayout uiGroupDevicesContainer = (LinearLayout) rootView;

    // Holds the id of the current lookup, first the headline and then the items container; after a
    // break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.uiGroupDevicesHeadline;
      TextView uiGroupDevicesHeadline = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDevicesHeadline == null) {
        break missingId;
      }

      id = R.id.uiGroupDevicesItemsContainer;
      LinearLayout uiGroupDevicesItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDevicesItemsContainer == null) {
        break missingId;
      }

      return new GroupsDeviceDetailLevel2RootBinding((LinearLayout) rootView,
          uiGroupDevicesContainer, uiGroupDevicesHeadline, uiGroupDevicesItemsContainer);
    }
    // The resource name of that id becomes the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
