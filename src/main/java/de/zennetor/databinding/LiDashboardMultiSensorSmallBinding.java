/*
 * Wraps the li_dashboard_multi_sensor_small layout, whose root view is a DashboardSmallTile. The
 * inflate overloads inflate the layout and hand its root to bind, which casts it and keeps it both
 * as the private root returned by getRoot and as the public uiDashboardTileMultiSensorSmall field.
 * The two fields always refer to one view.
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

public final class LiDashboardMultiSensorSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  @NonNull
  public final DashboardSmallTile uiDashboardTileMultiSensorSmall;

  private LiDashboardMultiSensorSmallBinding(@NonNull DashboardSmallTile rootView,
      @NonNull DashboardSmallTile uiDashboardTileMultiSensorSmall) {
    this.rootView = rootView;
    this.uiDashboardTileMultiSensorSmall = uiDashboardTileMultiSensorSmall;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardMultiSensorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardMultiSensorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.li_dashboard_multi_sensor_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardMultiSensorSmallBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so null is rejected explicitly with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup takes place: the root is the tile, and another root type throws
    // ClassCastException.
    DashboardSmallTile uiDashboardTileMultiSensorSmall = (DashboardSmallTile) rootView;

    return new LiDashboardMultiSensorSmallBinding((DashboardSmallTile) rootView,
        uiDashboardTileMultiSensorSmall);
  }
}
