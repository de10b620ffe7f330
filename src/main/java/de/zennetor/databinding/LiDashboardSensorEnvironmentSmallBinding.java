/*
 * Gives typed access to the li_dashboard_sensor_environment_small layout, whose root view is
 * itself a DashboardSmallTile. Both inflate overloads end in bind, which casts that root once and
 * stores it twice, as the root and as the public tile field, so both always name the same object.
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

public final class LiDashboardSensorEnvironmentSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  @NonNull
  public final DashboardSmallTile uiDashboardTileEnvironmentSensorSmall;

  private LiDashboardSensorEnvironmentSmallBinding(@NonNull DashboardSmallTile rootView,
      @NonNull DashboardSmallTile uiDashboardTileEnvironmentSensorSmall) {
    this.rootView = rootView;
    this.uiDashboardTileEnvironmentSensorSmall = uiDashboardTileEnvironmentSensorSmall;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorEnvironmentSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorEnvironmentSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which is what
    // bind expects. When a parent is given, it only supplies layout parameters until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.li_dashboard_sensor_environment_small, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorEnvironmentSmallBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so null is rejected here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DashboardSmallTile uiDashboardTileEnvironmentSensorSmall = (DashboardSmallTile) rootView;

    return new LiDashboardSensorEnvironmentSmallBinding((DashboardSmallTile) rootView, uiDashboardTileEnvironmentSensorSmall);
  }
}
