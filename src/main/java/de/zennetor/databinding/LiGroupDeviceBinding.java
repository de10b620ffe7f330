/*
 * Holds typed references to the views of the li_group_device layout: a RelativeLayout root, four
 * TextViews and an inner RelativeLayout with ID uiTextContainer. inflate creates the tree from the
 * layout resource, optionally attaches it, and passes it to bind. bind resolves the five children
 * by ID in a fixed order. It returns a binding only when every one is present, and otherwise
 * throws, naming the first missing ID.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiGroupDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView uiGroupDeviceDescription;

  @NonNull
  public final TextView uiGroupDeviceManualMode;

  @NonNull
  public final TextView uiGroupDeviceName;

  @NonNull
  public final TextView uiGroupDeviceStatus;

  @NonNull
  public final RelativeLayout uiTextContainer;

  private LiGroupDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView uiGroupDeviceDescription, @NonNull TextView uiGroupDeviceManualMode,
      @NonNull TextView uiGroupDeviceName, @NonNull TextView uiGroupDeviceStatus,
      @NonNull RelativeLayout uiTextContainer) {
    this.rootView = rootView;
    this.uiGroupDeviceDescription = uiGroupDeviceDescription;
    this.uiGroupDeviceManualMode = uiGroupDeviceManualMode;
    this.uiGroupDeviceName = uiGroupDeviceName;
    this.uiGroupDeviceStatus = uiGroupDeviceStatus;
    this.uiTextContainer = uiTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout_ attributes become LayoutParams for that
    // container, while attachToRoot false keeps the returned view as the item root.
    View root = inflater.inflate(R.layout.li_group_device, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater gives the same hierarchy; a null parent with
      // attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiGroupDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search keeps the ID of whichever lookup fails available after the
      // break out of the block.
      id = R.id.uiGroupDeviceDescription;
      TextView uiGroupDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceDescription == null) {
        break missingId;
      }

      id = R.id.uiGroupDeviceManualMode;
      TextView uiGroupDeviceManualMode = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceManualMode == null) {
        break missingId;
      }

      id = R.id.uiGroupDeviceName;
      TextView uiGroupDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceName == null) {
        break missingId;
      }

      id = R.id.uiGroupDeviceStatus;
      TextView uiGroupDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceStatus == null) {
        break missingId;
      }

      // uiTextContainer is searched for like the TextViews, as a descendant of the root, and its
      // absence ends binding just as theirs would.
      id = R.id.uiTextContainer;
      RelativeLayout uiTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTextContainer == null) {
        break missingId;
      }

      // Only reached once all five views are found; the cast to RelativeLayout is the last point
      // where binding can fail.
      return new LiGroupDeviceBinding((RelativeLayout) rootView, uiGroupDeviceDescription,
          uiGroupDeviceManualMode, uiGroupDeviceName, uiGroupDeviceStatus, uiTextContainer);
    }
    // The message carries the full resource name of the first missing ID, e.g. the status view's
    // entry if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
