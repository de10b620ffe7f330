/*
 * Binds the fragment_autom_dl5_config_options layout, a LinearLayout root with an InfoBoxView and
 * a RecyclerView found by ID. bind returns an instance only when both are present; otherwise it
 * throws a NullPointerException naming the absent one.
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

public final class FragmentAutomDl5ConfigOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentAutomDl5ConfigOptionsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAutomDl5ConfigOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl5ConfigOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; addView attaches it
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_autom_dl5_config_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl5ConfigOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; id tracks the current one so the error path can report it.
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

      // The root cast comes after both lookups, so an absent child is reported before a root of
      // the wrong type raises ClassCastException.
      return new FragmentAutomDl5ConfigOptionsBinding((LinearLayout) rootView, uiInfoBox,
          uiRecyclerView);
    }
    // If both views are absent, only uiInfoBox is named, since the first break skips the second
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
