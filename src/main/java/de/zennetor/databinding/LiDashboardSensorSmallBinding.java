/*
 * Wraps the li_dashboard_sensor_small layout, whose root is a DashboardSmallTile, so callers reach
 * the tile without a lookup. The two inflate overloads funnel into bind, and bind keeps one cast
 * reference in both getRoot and uiDashboardTileSensorSmall.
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

public final class LiDashboardSensorSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  @NonNull
  public final DashboardSmallTile uiDashboardTileSensorSmall;

  private LiDashboardSensorSmallBinding(@NonNull DashboardSmallTile rootView,
      @NonNull DashboardSmallTile uiDashboardTileSensorSmall) {
    this.rootView = rootView;
    this.uiDashboardTileSensorSmall = uiDashboardTileSensorSmall;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_dashboard_sensor_small, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorSmallBinding bind(@NonNull View rootView) {
    // The run-time check backs the @NonNull contract, which the annotation alone does not enforce
    // for callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the tile is the root; a root that is not a tile throws
    // ClassCastException.
    DashboardSmallTile uiDashboardTileSensorSmall = (DashboardSmallTile) rootView;

    return new LiDashboardSensorSmallBinding((DashboardSmallTile) rootView, uiDashboardTileSensorSmall);
  }
}
