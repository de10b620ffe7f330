/*
 * Gives typed access to the views of the fragment_autom_dl5_thresholds layout. The inflate
 * overloads inflate it and call bind on the root, which looks up uiInfoBox and then
 * uiRecyclerView. A complete lookup yields a binding whose final fields keep those views and the
 * root LinearLayout. A failed lookup throws a NullPointerException carrying the resource name of
 * the missing id.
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

public final class FragmentAutomDl5ThresholdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentAutomDl5ThresholdsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAutomDl5ThresholdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl5ThresholdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it shape the layout params. addView then
    // attaches only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_autom_dl5_thresholds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl5ThresholdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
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

      return new FragmentAutomDl5ThresholdsBinding((LinearLayout) rootView, uiInfoBox,
          uiRecyclerView);
    }
    // Reached only through a break; getResourceName turns the last id tried into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
