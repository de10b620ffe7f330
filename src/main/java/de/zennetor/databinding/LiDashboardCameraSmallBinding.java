/*
 * Wraps the li_dashboard_camera_small layout, whose root is a DashboardSmallTile. The inflate
 * overloads inflate the layout and hand the root to bind, which casts it and keeps it both as the
 * private root returned by getRoot and as the public uiDashboardTileCameraSmall field. Both fields
 * name the same view.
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

public final class LiDashboardCameraSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  @NonNull
  public final DashboardSmallTile uiDashboardTileCameraSmall;

  private LiDashboardCameraSmallBinding(@NonNull DashboardSmallTile rootView,
      @NonNull DashboardSmallTile uiDashboardTileCameraSmall) {
    this.rootView = rootView;
    this.uiDashboardTileCameraSmall = uiDashboardTileCameraSmall;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardCameraSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardCameraSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below attaches on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.li_dashboard_camera_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardCameraSmallBinding bind(@NonNull View rootView) {
    // A null view would pass the cast, so it is turned away with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root is the tile, and a root of another type throws ClassCastException.
    DashboardSmallTile uiDashboardTileCameraSmall = (DashboardSmallTile) rootView;

    return new LiDashboardCameraSmallBinding((DashboardSmallTile) rootView,
        uiDashboardTileCameraSmall);
  }
}
