/*
 * Gives typed access to the li_dashboard_sensor_multi_big layout, whose root view is a
 * DashboardBigTile. inflate builds the view tree and hands it to bind, which stores the single
 * cast root both as rootView and as uiDashboardTileMultiSensorBig.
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

public final class LiDashboardSensorMultiBigBinding implements ViewBinding {
  @NonNull
  private final DashboardBigTile rootView;

  @NonNull
  public final DashboardBigTile uiDashboardTileMultiSensorBig;

  private LiDashboardSensorMultiBigBinding(@NonNull DashboardBigTile rootView,
      @NonNull DashboardBigTile uiDashboardTileMultiSensorBig) {
    this.rootView = rootView;
    this.uiDashboardTileMultiSensorBig = uiDashboardTileMultiSensorBig;
  }

  @Override
  @NonNull
  public DashboardBigTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSensorMultiBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSensorMultiBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent;
    // the add happens below instead.
    View root = inflater.inflate(R.layout.li_dashboard_sensor_multi_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSensorMultiBigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    DashboardBigTile uiDashboardTileMultiSensorBig = (DashboardBigTile) rootView;

    return new LiDashboardSensorMultiBigBinding((DashboardBigTile) rootView, uiDashboardTileMultiSensorBig);
  }
}
