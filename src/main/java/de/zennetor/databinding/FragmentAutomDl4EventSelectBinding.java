/*
 * Binds the fragment_autom_dl4_event_select layout to typed fields: an InfoBoxView, a
 * LoadingLayout and a RecyclerView, each found by ID under a SwipeRefreshLayout root. inflate
 * produces the tree and calls bind. bind builds an instance only when all three exist; otherwise
 * it throws a NullPointerException naming the first absent ID.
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

public final class FragmentAutomDl4EventSelectBinding implements ViewBinding {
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

  private FragmentAutomDl4EventSelectBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentAutomDl4EventSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl4EventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters during inflation; attaching is left to
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_autom_dl4_event_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl4EventSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its ID first, so a break leaves the failing ID in id for the message
    // below.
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

      // Taken by cast because child lookups skip the root; any root that is not a
      // SwipeRefreshLayout ends in ClassCastException.
      SwipeRefreshLayout uiSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The root fills both rootView and uiSwipeRefresh.
      return new FragmentAutomDl4EventSelectBinding((SwipeRefreshLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView, uiSwipeRefresh);
    }
    // Example: if uiInfoBox is absent, the remaining lookups are skipped and the message names
    // uiInfoBox, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
