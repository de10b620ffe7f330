/*
 * Binds the views of the fragment_expert_mode_settings layout, whose root is a LinearLayout, to
 * two typed fields: an InfoBoxView and a RecyclerView. inflate builds the tree and hands its top
 * view to bind. bind looks up both views by id and throws a NullPointerException naming the first
 * one that is absent, so a returned binding always holds both.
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

public final class FragmentExpertModeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentExpertModeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBoxView uiInfoBox, @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiInfoBox = uiInfoBox;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the LinearLayout itself; attaching to parent is done on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_mode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertModeSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If uiInfoBox is missing, the break leaves id at R.id.uiInfoBox, and the RecyclerView is
    // never searched.
    missingId: {
      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type; it is
      // checked only after both children were found.
      return new FragmentExpertModeSettingsBinding((LinearLayout) rootView, uiInfoBox,
          uiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
