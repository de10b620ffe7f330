/*
 * Wraps the li_dashboard_sensor_environment_big layout, whose root view is a DashboardBigTile. The
 * inflate overloads inflate the layout and hand its root to bind, which casts it and keeps it both
 * as the private root returned by getRoot and as the public uiDashboardTileEnvironmentSensorBig
 * field. The field name orders its words differently from the layout name, but both fields refer
 * to the same root object.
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

public final class LiDashboardSensorEnvironmentBigBinding implements ViewBinding {
  @NonNull
  private final DashboardBigTile rootView;

  @NonNull
  public final DashboardBigTile uiDashboardTileEnvironmentSensorBig;

  private LiDashboardSensorEnvironmentBigBinding(@NonNull DashboardBigTile rootView,
      @NonNull DashboardBigTile uiDashboardTileEnvironmentSensorBig) {
    this.rootView = rootView;
    this.uiDashboardTileEnvironmentSensorBig = uiDashboardTileEnvironmentSensorBig;
  }

  @Override
  @NonNull
  public DashboardBigTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorEnvironmentBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorEnvironmentBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.li_dashboard_sensor_environment_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorEnvironmentBigBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so null is turned away here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: the root is the tile, and a root that is not a DashboardBigTile throws
    // ClassCastException.
    DashboardBigTile uiDashboardTileEnvironmentSensorBig = (DashboardBigTile) rootView;

    return new LiDashboardSensorEnvironmentBigBinding((DashboardBigTile) rootView,
        uiDashboardTileEnvironmentSensorBig);
  }
}
