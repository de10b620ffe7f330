/*
 * Binds the li_dashboard_sensor_thermostat_small layout, whose root is a DashboardSmallTile.
 * inflate creates the tree and optionally adds it to a parent, then bind casts the root and stores
 * the one object as both rootView and uiDashboardTileThermostatSensorSmall.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.dashboard.DashboardSmallTile;

public final class LiDashboardSensorThermostatSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  @NonNull
  public final DashboardSmallTile uiDashboardTileThermostatSensorSmall;

  private LiDashboardSensorThermostatSmallBinding(@NonNull DashboardSmallTile rootView,
      @NonNull DashboardSmallTile uiDashboardTileThermostatSensorSmall) {
    this.rootView = rootView;
    this.uiDashboardTileThermostatSensorSmall = uiDashboardTileThermostatSensorSmall;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorThermostatSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorThermostatSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, since a true flag calls addView
    // on it.
    View root = inflater.inflate(R.layout.li_dashboard_sensor_thermostat_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorThermostatSmallBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is only an annotation and does not stop null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the layout root is not a DashboardSmallTile.
    DashboardSmallTile uiDashboardTileThermostatSensorSmall = (DashboardSmallTile) rootView;

    return new LiDashboardSensorThermostatSmallBinding((DashboardSmallTile) rootView, uiDashboardTileThermostatSensorSmall);
  }
}
