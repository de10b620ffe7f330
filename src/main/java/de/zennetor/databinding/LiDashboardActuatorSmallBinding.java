/*
 * Wraps the li_dashboard_actuator_small layout, whose root is a DashboardSmallTile. The inflate
 * overloads inflate the layout and hand its root to bind, which casts it and keeps it both as the
 * private root that getRoot returns and as the public uiDashboardTileActuatorSmall field. The two
 * fields always hold the same object.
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

public final class LiDashboardActuatorSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  @NonNull
  public final DashboardSmallTile uiDashboardTileActuatorSmall;

  private LiDashboardActuatorSmallBinding(@NonNull DashboardSmallTile rootView,
      @NonNull DashboardSmallTile uiDashboardTileActuatorSmall) {
    this.rootView = rootView;
    this.uiDashboardTileActuatorSmall = uiDashboardTileActuatorSmall;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardActuatorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardActuatorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, addView below
    // attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.li_dashboard_actuator_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardActuatorSmallBinding bind(@NonNull View rootView) {
    // A null view would pass the cast, so it is rejected explicitly with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tile field is the root, not a child found by id; a root that is not a DashboardSmallTile
    // throws ClassCastException.
    DashboardSmallTile uiDashboardTileActuatorSmall = (DashboardSmallTile) rootView;

    return new LiDashboardActuatorSmallBinding((DashboardSmallTile) rootView,
        uiDashboardTileActuatorSmall);
  }
}
