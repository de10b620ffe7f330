/*
 * Binds R.layout.fragment_home_pilot_settings_timezone_select, whose root is a LoadingLayout that
 * holds a RecyclerView. inflate builds the view and calls bind, which casts the root and looks up
 * the one RecyclerView by ID. If that lookup fails, bind throws instead of returning. rootView and
 * uiLoadingLayout refer to the same view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;

public final class FragmentHomePilotSettingsTimezoneSelectBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsTimezoneSelectBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsTimezoneSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsTimezoneSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned view is always the
    // LoadingLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_timezone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsTimezoneSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as the LoadingLayout directly, since findChildViewById only searches below
      // the root; a root of any other type throws ClassCastException here.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      // This is the only ID looked up, so it is the only value id can hold when the error path
      // runs.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The same LoadingLayout fills both the rootView and uiLoadingLayout fields.
      return new FragmentHomePilotSettingsTimezoneSelectBinding((LoadingLayout) rootView,
          uiLoadingLayout, uiRecyclerView);
    }
    // Reached only when no descendant has R.id.uiRecyclerView, so the message always names
    // uiRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
