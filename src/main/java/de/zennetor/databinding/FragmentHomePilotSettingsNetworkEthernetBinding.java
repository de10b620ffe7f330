/*
 * Binds R.layout.fragment_home_pilot_settings_network_ethernet, whose top view is itself a
 * LoadingLayout. bind looks up the InfoBoxView and RecyclerView among its children and takes the
 * root as the LoadingLayout. That makes rootView and uiLoadingLayout the same object. If a
 * required child is missing, bind throws with that child's ID name.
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

public final class FragmentHomePilotSettingsNetworkEthernetBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsNetworkEthernetBinding(@NonNull LoadingLayout rootView,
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
  public static FragmentHomePilotSettingsNetworkEthernetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsNetworkEthernetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the LoadingLayout root; parent only
    // supplies layout parameters, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_network_ethernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsNetworkEthernetBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the child that could not be found.
    missingId: {
      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the root view itself;
      // the cast throws ClassCastException if the layout's top view is not a LoadingLayout.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      // No ID is recorded for uiLoadingLayout, so id goes straight from R.id.uiInfoBox to
      // R.id.uiRecyclerView.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The same LoadingLayout instance is passed both as rootView and as uiLoadingLayout.
      return new FragmentHomePilotSettingsNetworkEthernetBinding((LoadingLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    // Only uiInfoBox or uiRecyclerView can be named here, since the LoadingLayout is never looked
    // up by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
