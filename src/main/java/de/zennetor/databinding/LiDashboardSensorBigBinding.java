/*
 * Wraps the li_dashboard_sensor_big layout, whose root view is a DashboardBigTile. Each inflate
 * overload inflates the layout and passes the root to bind, which casts it and stores it both as
 * the private root returned by getRoot and as the public uiDashboardTileSensorBig field, so the
 * two always hold one object.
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

public final class LiDashboardSensorBigBinding implements ViewBinding {
  @NonNull
  private final DashboardBigTile rootView;

  @NonNull
  public final DashboardBigTile uiDashboardTileSensorBig;

  private LiDashboardSensorBigBinding(@NonNull DashboardBigTile rootView,
      @NonNull DashboardBigTile uiDashboardTileSensorBig) {
    this.rootView = rootView;
    this.uiDashboardTileSensorBig = uiDashboardTileSensorBig;
  }

  @Override
  @NonNull
  public DashboardBigTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.li_dashboard_sensor_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorBigBinding bind(@NonNull View rootView) {
    // A null view would pass the cast, so it is rejected first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tile is the root itself, not a child found by id; a root of another type throws
    // ClassCastException.
    DashboardBigTile uiDashboardTileSensorBig = (DashboardBigTile) rootView;

    return new LiDashboardSensorBigBinding((DashboardBigTile) rootView, uiDashboardTileSensorBig);
  }
}
