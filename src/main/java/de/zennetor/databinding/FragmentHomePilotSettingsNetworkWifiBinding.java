/*
 * Gives typed access to R.layout.fragment_home_pilot_settings_network_wifi, a layout rooted at a
 * LoadingLayout. inflate creates the tree and calls bind. bind finds the InfoBoxView and
 * RecyclerView by ID beneath the root and reuses the root as the uiLoadingLayout field. getRoot
 * and uiLoadingLayout therefore return one and the same view.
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
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;

public final class FragmentHomePilotSettingsNetworkWifiBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsNetworkWifiBinding(@NonNull LoadingLayout rootView,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsNetworkWifiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsNetworkWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the LoadingLayout itself, which bind
    // relies on when it casts the root.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_network_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsNetworkWifiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id naming the missing child.
    missingId: {
      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      // No lookup is done because the LoadingLayout is the root itself, which findChildViewById
      // does not search; a root of another type makes this cast throw.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      // Once uiInfoBox is found, id moves to the RecyclerView's ID.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // rootView and uiLoadingLayout receive the same object.
      return new FragmentHomePilotSettingsNetworkWifiBinding((LoadingLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    // The message can name only R.id.uiInfoBox or R.id.uiRecyclerView, the two IDs actually
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
