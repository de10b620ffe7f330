/*
 * Binds the li_dashboard_sensor_thermostat_big layout, whose root view is a DashboardBigTile.
 * Creation runs inflate, then bind; bind casts the root and passes the same reference as both
 * constructor arguments, so getRoot and uiDashboardTileThermostatSensorBig are interchangeable.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.dashboard.DashboardBigTile;

public final class LiDashboardSensorThermostatBigBinding implements ViewBinding {
  @NonNull
  private final DashboardBigTile rootView;

  @NonNull
  public final DashboardBigTile uiDashboardTileThermostatSensorBig;

  private LiDashboardSensorThermostatBigBinding(@NonNull DashboardBigTile rootView,
      @NonNull DashboardBigTile uiDashboardTileThermostatSensorBig) {
    this.rootView = rootView;
    this.uiDashboardTileThermostatSensorBig = uiDashboardTileThermostatSensorBig;
  }

  @Override
  @NonNull
  public DashboardBigTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorThermostatBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone view without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorThermostatBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root itself; with true it would
    // return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.li_dashboard_sensor_thermostat_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorThermostatBigBinding bind(@NonNull View rootView) {
    // Null fails fast here, with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DashboardBigTile uiDashboardTileThermostatSensorBig = (DashboardBigTile) rootView;

    return new LiDashboardSensorThermostatBigBinding((DashboardBigTile) rootView, uiDashboardTileThermostatSensorBig);
  }
}
