/*
 * Binds the required views of the thermostat sensor tile, which uses the same IDs as the plain
 * sensor tile plus one list container. inflate attaches the layout's views to a caller's parent
 * and binds that parent. bind looks up seven IDs in a fixed order, builds the binding when all are
 * present and otherwise throws with the name of the first one missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardSensorThermostatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView uiDashboardTileSensorDescription;

  @NonNull
  public final ImageView uiDashboardTileSensorIcon;

  @NonNull
  public final TextView uiDashboardTileSensorLastUpdate;

  /**
   * The one field this tile has beyond the plain sensor tile; a layout without this ID cannot be
   * bound here even if the other six are present.
   */
  @NonNull
  public final LinearLayout uiDashboardTileSensorList;

  @NonNull
  public final TextView uiDashboardTileSensorMainReading;

  @NonNull
  public final TextView uiDashboardTileSensorTitle;

  @NonNull
  public final ImageView uiItemWarningIcon;

  private IncLiDashboardSensorThermostatBinding(@NonNull View rootView,
      @NonNull TextView uiDashboardTileSensorDescription,
      @NonNull ImageView uiDashboardTileSensorIcon,
      @NonNull TextView uiDashboardTileSensorLastUpdate,
      @NonNull LinearLayout uiDashboardTileSensorList,
      @NonNull TextView uiDashboardTileSensorMainReading,
      @NonNull TextView uiDashboardTileSensorTitle, @NonNull ImageView uiItemWarningIcon) {
    this.rootView = rootView;
    this.uiDashboardTileSensorDescription = uiDashboardTileSensorDescription;
    this.uiDashboardTileSensorIcon = uiDashboardTileSensorIcon;
    this.uiDashboardTileSensorLastUpdate = uiDashboardTileSensorLastUpdate;
    this.uiDashboardTileSensorList = uiDashboardTileSensorList;
    this.uiDashboardTileSensorMainReading = uiDashboardTileSensorMainReading;
    this.uiDashboardTileSensorTitle = uiDashboardTileSensorTitle;
    this.uiItemWarningIcon = uiItemWarningIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static IncLiDashboardSensorThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, since @NonNull is not enforced when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; calling this again on the same parent adds a second set,
    // and bind may then pick up views from the first.
    inflater.inflate(R.layout.inc_li_dashboard_sensor_thermostat, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardSensorThermostatBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.uiDashboardTileSensorDescription;
      TextView uiDashboardTileSensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorIcon;
      ImageView uiDashboardTileSensorIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorLastUpdate;
      TextView uiDashboardTileSensorLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorLastUpdate == null) {
        break missingId;
      }

      // Checked after the last-update text: if both the list and the main reading are missing, the
      // message names the list, since the main reading is never looked up.
      id = R.id.uiDashboardTileSensorList;
      LinearLayout uiDashboardTileSensorList = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorList == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorMainReading;
      TextView uiDashboardTileSensorMainReading = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorMainReading == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorTitle;
      TextView uiDashboardTileSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorTitle == null) {
        break missingId;
      }

      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views, so every final field is non-null.
      return new IncLiDashboardSensorThermostatBinding(rootView, uiDashboardTileSensorDescription,
          uiDashboardTileSensorIcon, uiDashboardTileSensorLastUpdate,
          uiDashboardTileSensorList, uiDashboardTileSensorMainReading,
          uiDashboardTileSensorTitle, uiItemWarningIcon);
    }
    // The ID left in id by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
