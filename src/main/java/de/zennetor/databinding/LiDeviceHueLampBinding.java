/*
 * Binds the li_device_hue_lamp list item, a RelativeLayout with name, description and status
 * texts, a favorite-status image and a divider. inflate creates the tree and defers to bind. bind
 * finds the five children in order and builds the binding only when all are present; otherwise it
 * throws with the first missing id.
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

public final class LiDeviceHueLampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView uiHueLampDescription;

  @NonNull
  public final ImageView uiHueLampFavoriteStatus;

  @NonNull
  public final TextView uiHueLampName;

  @NonNull
  public final TextView uiHueLampStatus;

  @NonNull
  public final View uiListItemDivider;

  private LiDeviceHueLampBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView uiHueLampDescription, @NonNull ImageView uiHueLampFavoriteStatus,
      @NonNull TextView uiHueLampName, @NonNull TextView uiHueLampStatus,
      @NonNull View uiListItemDivider) {
    this.rootView = rootView;
    this.uiHueLampDescription = uiHueLampDescription;
    this.uiHueLampFavoriteStatus = uiHueLampFavoriteStatus;
    this.uiHueLampName = uiHueLampName;
    this.uiHueLampStatus = uiHueLampStatus;
    this.uiListItemDivider = uiListItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceHueLampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot build layout parameters from the root's layout attributes, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceHueLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; addView follows
    // only for a true attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.li_device_hue_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceHueLampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views found before a missing one are simply dropped. For instance, a missing uiHueLampStatus
    // leaves id at R.id.uiHueLampStatus after the three earlier lookups succeed.
    missingId: {
      id = R.id.uiHueLampDescription;
      TextView uiHueLampDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampDescription == null) {
        break missingId;
      }

      id = R.id.uiHueLampFavoriteStatus;
      ImageView uiHueLampFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.uiHueLampName;
      TextView uiHueLampName = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampName == null) {
        break missingId;
      }

      id = R.id.uiHueLampStatus;
      TextView uiHueLampStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampStatus == null) {
        break missingId;
      }

      id = R.id.uiListItemDivider;
      // The divider is bound as a plain View, so a view of any class with this id is accepted.
      View uiListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiListItemDivider == null) {
        break missingId;
      }

      return new LiDeviceHueLampBinding((RelativeLayout) rootView, uiHueLampDescription,
          uiHueLampFavoriteStatus, uiHueLampName, uiHueLampStatus, uiListItemDivider);
    }
    // Only a break reaches this line, and id then names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
