/*
 * Binds R.layout.fragment_home_pilot_settings_location_time to three typed view references: an
 * InfoBoxView, a LoadingLayout and a RecyclerView. inflate creates the hierarchy and delegates to
 * bind, which resolves the children in a fixed order. bind fails fast on the first one that is
 * absent. The result gives callers non-null fields plus the LinearLayout root through getRoot.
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

public final class FragmentHomePilotSettingsLocationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsLocationTimeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHomePilotSettingsLocationTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor uses parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsLocationTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately below rather than by the inflater, so the returned
    // View is always the inflated layout's top view, which bind expects.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_location_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsLocationTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so that on a break the error message can name exactly
    // which view was missing.
    missingId: {
      id = R.id.uiInfoBox;
      // Returns null if no descendant of rootView carries this ID, and also if rootView is not a
      // ViewGroup.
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

      // The constructor is reached only after all three lookups succeed, and the root must be a
      // LinearLayout for the cast to hold.
      return new FragmentHomePilotSettingsLocationTimeBinding((LinearLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    // For example, if uiInfoBox and uiLoadingLayout resolve but uiRecyclerView does not, id was
    // last set to R.id.uiRecyclerView, so that resource's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
