/*
 * Binds the fragment_autom_dl4_event_config layout, whose root must be a SwipeRefreshLayout
 * holding an InfoBoxView, a LoadingLayout and a RecyclerView found by ID. bind verifies those
 * three in order and fails on the first absent one with a NullPointerException naming its ID.
 * inflate only inflates and then delegates to bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;

public final class FragmentAutomDl4EventConfigBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeRefresh;

  private FragmentAutomDl4EventConfigBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull RecyclerView uiRecyclerView, @NonNull SwipeRefreshLayout uiSwipeRefresh) {
    this.rootView = rootView;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
    this.uiSwipeRefresh = uiSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomDl4EventConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl4EventConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; addView below attaches it and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_autom_dl4_event_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl4EventConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it still names the view that was not found.
    missingId: {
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

      // The root itself is the swipe-refresh view. findChildViewById never returns the root, so it
      // is cast, and a root of a different type throws ClassCastException.
      SwipeRefreshLayout uiSwipeRefresh = (SwipeRefreshLayout) rootView;

      // uiSwipeRefresh and rootView end up as one object, reachable both as a field and through
      // getRoot.
      return new FragmentAutomDl4EventConfigBinding((SwipeRefreshLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView, uiSwipeRefresh);
    }
    // Example: with uiLoadingLayout absent, the lookup of uiRecyclerView never runs and the
    // message names only uiLoadingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
