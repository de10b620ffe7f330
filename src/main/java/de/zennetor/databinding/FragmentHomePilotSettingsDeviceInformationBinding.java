/*
 * Binds the device information settings screen: a LinearLayout root with an info box, a loading
 * layout and a recycler view, all three required. bind resolves them in that order and returns the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id, and later ids are left unchecked.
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

public final class FragmentHomePilotSettingsDeviceInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsDeviceInformationBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHomePilotSettingsDeviceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsDeviceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the returned binding always wraps the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsDeviceInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both uiInfoBox and uiRecyclerView
      // absent, the break happens at this first step, so the message names uiInfoBox only.
      id = R.id.uiInfoBox;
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

      // The root is cast rather than checked, so a root that is not a LinearLayout raises
      // ClassCastException, and only after all three lookups have succeeded.
      return new FragmentHomePilotSettingsDeviceInformationBinding((LinearLayout) rootView,
          uiInfoBox, uiLoadingLayout, uiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
