/*
 * Binds the li_device_actuator list item, a RelativeLayout holding description, name, status and
 * manual-mode texts, a favorite-status image and a divider. inflate creates the tree and hands it
 * to bind. bind looks up each of the six children by id and throws on the first one absent, so a
 * returned binding has every public field set.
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

public final class LiDeviceActuatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView uiActuatorDescription;

  @NonNull
  public final ImageView uiActuatorFavoriteStatus;

  @NonNull
  public final TextView uiActuatorManualMode;

  @NonNull
  public final TextView uiActuatorName;

  @NonNull
  public final TextView uiActuatorStatus;

  @NonNull
  public final View uiListItemDivider;

  private LiDeviceActuatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView uiActuatorDescription, @NonNull ImageView uiActuatorFavoriteStatus,
      @NonNull TextView uiActuatorManualMode, @NonNull TextView uiActuatorName,
      @NonNull TextView uiActuatorStatus, @NonNull View uiListItemDivider) {
    this.rootView = rootView;
    this.uiActuatorDescription = uiActuatorDescription;
    this.uiActuatorFavoriteStatus = uiActuatorFavoriteStatus;
    this.uiActuatorManualMode = uiActuatorManualMode;
    this.uiActuatorName = uiActuatorName;
    this.uiActuatorStatus = uiActuatorStatus;
    this.uiListItemDivider = uiListItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceActuatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceActuatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the RelativeLayout root. Attaching is done by addView
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.li_device_actuator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceActuatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id holds exactly the view
    // that was missing. For example, if the description and favorite image are found but
    // uiActuatorManualMode is not, id ends as R.id.uiActuatorManualMode.
    missingId: {
      id = R.id.uiActuatorDescription;
      // findChildViewById searches below rootView and returns null instead of throwing when the id
      // is absent.
      TextView uiActuatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorDescription == null) {
        break missingId;
      }

      id = R.id.uiActuatorFavoriteStatus;
      ImageView uiActuatorFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.uiActuatorManualMode;
      TextView uiActuatorManualMode = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorManualMode == null) {
        break missingId;
      }

      id = R.id.uiActuatorName;
      TextView uiActuatorName = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorName == null) {
        break missingId;
      }

      id = R.id.uiActuatorStatus;
      TextView uiActuatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorStatus == null) {
        break missingId;
      }

      id = R.id.uiListItemDivider;
      View uiListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiListItemDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LiDeviceActuatorBinding((RelativeLayout) rootView, uiActuatorDescription,
          uiActuatorFavoriteStatus, uiActuatorManualMode, uiActuatorName, uiActuatorStatus,
          uiListItemDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
