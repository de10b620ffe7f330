/*
 * Wraps the li_dashboard_scene_big layout, whose root is a DashboardBigTile and the only view
 * held. The inflate overloads inflate the layout and pass its root to bind, which checks it for
 * null and casts it for getRoot.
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

public final class LiDashboardSceneBigBinding implements ViewBinding {
  @NonNull
  private final DashboardBigTile rootView;

  private LiDashboardSceneBigBinding(@NonNull DashboardBigTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DashboardBigTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSceneBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSceneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView below does so when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.li_dashboard_scene_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSceneBigBinding bind(@NonNull View rootView) {
    // Null is caught here because casting null alone would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DashboardBigTile throws ClassCastException.
    return new LiDashboardSceneBigBinding((DashboardBigTile) rootView);
  }
}
