/*
 * Wraps the li_dashboard_actuator_big layout, whose root view is itself a DashboardBigTile. Each
 * inflate overload inflates that layout and passes the root to bind, which casts it once and
 * stores it twice: as the private root returned by getRoot and as the public tile field, so both
 * name the same object.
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

public final class LiDashboardActuatorBigBinding implements ViewBinding {
  @NonNull
  private final DashboardBigTile rootView;

  @NonNull
  public final DashboardBigTile uiDashboardTileActuatorBig;

  private LiDashboardActuatorBigBinding(@NonNull DashboardBigTile rootView,
      @NonNull DashboardBigTile uiDashboardTileActuatorBig) {
    this.rootView = rootView;
    this.uiDashboardTileActuatorBig = uiDashboardTileActuatorBig;
  }

  @Override
  @NonNull
  public DashboardBigTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardActuatorBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardActuatorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.li_dashboard_actuator_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardActuatorBigBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the tile is the root itself, and a root of any other type fails
    // here with ClassCastException.
    DashboardBigTile uiDashboardTileActuatorBig = (DashboardBigTile) rootView;

    return new LiDashboardActuatorBigBinding((DashboardBigTile) rootView,
        uiDashboardTileActuatorBig);
  }
}
