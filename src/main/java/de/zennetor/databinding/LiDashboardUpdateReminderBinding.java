/*
 * Wraps the li_dashboard_update_reminder layout, whose root is a DashboardFullWidthTile and which
 * exposes no child views, so the binding holds only the root. inflate builds the tree and passes
 * it to bind, which checks for null and casts.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.dashboard.DashboardFullWidthTile;

public final class LiDashboardUpdateReminderBinding implements ViewBinding {
  @NonNull
  private final DashboardFullWidthTile rootView;

  private LiDashboardUpdateReminderBinding(@NonNull DashboardFullWidthTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DashboardFullWidthTile getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDashboardUpdateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDashboardUpdateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts. parent only
    // lends layout parameters, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.li_dashboard_update_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDashboardUpdateReminderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiDashboardUpdateReminderBinding((DashboardFullWidthTile) rootView);
  }
}
