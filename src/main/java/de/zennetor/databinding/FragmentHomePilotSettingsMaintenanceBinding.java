/*
 * Wraps R.layout.fragment_home_pilot_settings_maintenance so callers get its InfoBoxView,
 * LoadingLayout and RecyclerView as final, non-null fields. Both inflate methods end in bind, and
 * bind can also be used on a view that is already inflated. bind checks the three children in
 * order and throws on the first one missing, so no partly filled binding is ever returned.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;

public final class FragmentHomePilotSettingsMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new view is detached and has no parent
    // layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsMaintenanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the view is attached by hand below, so the
    // returned root stays the layout's top view.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent ID looked up, which is the failing one whenever control
    // leaves this block by break.
    missingId: {
      id = R.id.uiInfoBox;
      // Looks among the descendants of rootView only and yields null when no match exists.
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // Only reached once every lookup has returned non-null; the root must be a LinearLayout for
      // this cast.
      return new FragmentHomePilotSettingsMaintenanceBinding((LinearLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    // For example, if uiLoadingLayout is missing, the lookups stop there, uiRecyclerView is never
    // searched, and the message names uiLoadingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
