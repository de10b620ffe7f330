/*
 * Wraps the li_dashboard_scene_small layout, whose root is a DashboardSmallTile; no child view is
 * exposed. The inflate overloads inflate the layout and pass its root to bind, which rejects null
 * and casts the root returned by getRoot.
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

public final class LiDashboardSceneSmallBinding implements ViewBinding {
  @NonNull
  private final DashboardSmallTile rootView;

  private LiDashboardSceneSmallBinding(@NonNull DashboardSmallTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DashboardSmallTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardSceneSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardSceneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.li_dashboard_scene_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardSceneSmallBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and become the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a DashboardSmallTile throws ClassCastException.
    return new LiDashboardSceneSmallBinding((DashboardSmallTile) rootView);
  }
}
