/*
 * Binds the required views of the environment sensor tile, among them a grid container, three
 * column containers and a separate list container, all typed as LinearLayout. inflate places the
 * layout's views inside a caller's parent and binds that parent. bind checks nine IDs in a fixed
 * order and builds the binding only when every one is found; otherwise it throws with the name of
 * the first missing ID. The title and warning-icon IDs are the same ones the sensor and thermostat
 * tile bindings look up.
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

public final class IncLiDashboardSensorEnvironmentBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view bind was called with directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView uiDashboardTileEnvironmentSensorDescription;

  @NonNull
  public final TextView uiDashboardTileEnvironmentSensorLastUpdate;

  /**
   * The grid and its three columns are separate lookups, so each column ID must exist under the
   * root on its own; finding the grid does not imply its columns were found.
   */
  @NonNull
  public final LinearLayout uiDashboardTileSensorGrid;

  @NonNull
  public final LinearLayout uiDashboardTileSensorGridColumn1;

  @NonNull
  public final LinearLayout uiDashboardTileSensorGridColumn2;

  @NonNull
  public final LinearLayout uiDashboardTileSensorGridColumn3;

  @NonNull
  public final LinearLayout uiDashboardTileSensorList;

  @NonNull
  public final TextView uiDashboardTileSensorTitle;

  @NonNull
  public final ImageView uiItemWarningIcon;

  private IncLiDashboardSensorEnvironmentBinding(@NonNull View rootView,
      @NonNull TextView uiDashboardTileEnvironmentSensorDescription,
      @NonNull TextView uiDashboardTileEnvironmentSensorLastUpdate,
      @NonNull LinearLayout uiDashboardTileSensorGrid,
      @NonNull LinearLayout uiDashboardTileSensorGridColumn1,
      @NonNull LinearLayout uiDashboardTileSensorGridColumn2,
      @NonNull LinearLayout uiDashboardTileSensorGridColumn3,
      @NonNull LinearLayout uiDashboardTileSensorList,
      @NonNull TextView uiDashboardTileSensorTitle, @NonNull ImageView uiItemWarningIcon) {
    this.rootView = rootView;
    this.uiDashboardTileEnvironmentSensorDescription = uiDashboardTileEnvironmentSensorDescription;
    this.uiDashboardTileEnvironmentSensorLastUpdate = uiDashboardTileEnvironmentSensorLastUpdate;
    this.uiDashboardTileSensorGrid = uiDashboardTileSensorGrid;
    this.uiDashboardTileSensorGridColumn1 = uiDashboardTileSensorGridColumn1;
    this.uiDashboardTileSensorGridColumn2 = uiDashboardTileSensorGridColumn2;
    this.uiDashboardTileSensorGridColumn3 = uiDashboardTileSensorGridColumn3;
    this.uiDashboardTileSensorList = uiDashboardTileSensorList;
    this.uiDashboardTileSensorTitle = uiDashboardTileSensorTitle;
    this.uiItemWarningIcon = uiItemWarningIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardSensorEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not guard against null at run time, so this check does.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; they are reached only through parent, which is why bind
    // receives parent rather than a new root.
    inflater.inflate(R.layout.inc_li_dashboard_sensor_environment, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardSensorEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below must succeed in sequence to reach the return; any null jumps past it to
    // the error code.
    missingId: {
      id = R.id.uiDashboardTileEnvironmentSensorDescription;
      TextView uiDashboardTileEnvironmentSensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileEnvironmentSensorDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileEnvironmentSensorLastUpdate;
      TextView uiDashboardTileEnvironmentSensorLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileEnvironmentSensorLastUpdate == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorGrid;
      LinearLayout uiDashboardTileSensorGrid = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorGrid == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorGridColumn1;
      LinearLayout uiDashboardTileSensorGridColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorGridColumn1 == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorGridColumn2;
      LinearLayout uiDashboardTileSensorGridColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorGridColumn2 == null) {
        break missingId;
      }

      // If column 3 is absent, the first five lookups succeed and the break here makes the message
      // name column 3's ID.
      id = R.id.uiDashboardTileSensorGridColumn3;
      LinearLayout uiDashboardTileSensorGridColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorGridColumn3 == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorList;
      LinearLayout uiDashboardTileSensorList = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorList == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorTitle;
      TextView uiDashboardTileSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorTitle == null) {
        break missingId;
      }

      // This ID is shared with the sensor and thermostat tiles; under a parent holding more than
      // one such tile, the lookup returns whichever match it reaches first.
      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the fields are final, so this binding keeps
      // these exact views for its lifetime.
      return new IncLiDashboardSensorEnvironmentBinding(rootView,
          uiDashboardTileEnvironmentSensorDescription, uiDashboardTileEnvironmentSensorLastUpdate,
          uiDashboardTileSensorGrid, uiDashboardTileSensorGridColumn1,
          uiDashboardTileSensorGridColumn2, uiDashboardTileSensorGridColumn3,
          uiDashboardTileSensorList, uiDashboardTileSensorTitle, uiItemWarningIcon);
    }
    // Resolves the failing ID to its resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
