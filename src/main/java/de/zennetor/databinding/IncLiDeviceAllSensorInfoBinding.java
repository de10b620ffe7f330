/*
 * Binds the inc_li_device_all_sensor_info layout, whose views are inflated straight into a parent
 * the caller supplies rather than under a root of their own. inflate adds them to that parent and
 * passes the parent to bind. bind looks up five children by id and keeps the parent as the root,
 * so getRoot returns the caller's own ViewGroup.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDeviceAllSensorInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView uiSensorDescription;

  @NonNull
  public final ImageView uiSensorFavoriteStatus;

  @NonNull
  public final RelativeLayout uiSensorInfo;

  @NonNull
  public final TextView uiSensorLastUpdate;

  @NonNull
  public final TextView uiSensorName;

  /**
   * Only bind calls this. rootView is whatever view bind searched, which after inflate is the
   * parent passed in.
   */
  private IncLiDeviceAllSensorInfoBinding(@NonNull View rootView,
      @NonNull TextView uiSensorDescription, @NonNull ImageView uiSensorFavoriteStatus,
      @NonNull RelativeLayout uiSensorInfo, @NonNull TextView uiSensorLastUpdate,
      @NonNull TextView uiSensorName) {
    this.rootView = rootView;
    this.uiSensorDescription = uiSensorDescription;
    this.uiSensorFavoriteStatus = uiSensorFavoriteStatus;
    this.uiSensorInfo = uiSensorInfo;
    this.uiSensorLastUpdate = uiSensorLastUpdate;
    this.uiSensorName = uiSensorName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDeviceAllSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views have nowhere else to go. This check makes a
    // null fail with an NPE named "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // the result is ignored and bind is given parent to search.
    inflater.inflate(R.layout.inc_li_device_all_sensor_info, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDeviceAllSensorInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order description, favorite status, info, last update, name, and that
    // order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.uiSensorDescription;
      TextView uiSensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorDescription == null) {
        break missingId;
      }

      id = R.id.uiSensorFavoriteStatus;
      ImageView uiSensorFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.uiSensorInfo;
      RelativeLayout uiSensorInfo = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorInfo == null) {
        break missingId;
      }

      id = R.id.uiSensorLastUpdate;
      TextView uiSensorLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorLastUpdate == null) {
        break missingId;
      }

      id = R.id.uiSensorName;
      TextView uiSensorName = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorName == null) {
        break missingId;
      }

      return new IncLiDeviceAllSensorInfoBinding(rootView, uiSensorDescription,
          uiSensorFavoriteStatus, uiSensorInfo, uiSensorLastUpdate, uiSensorName);
    }
    // id holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
