/*
 * Gives the dashboard screen typed access to its views. inflate builds the tree from
 * R.layout.fragment_dashboard, and bind finds the RecyclerView and SwipeRefreshLayout inside it
 * and casts the root to FrameLayout. The same FrameLayout instance is stored twice, as rootView
 * and as uiDashboardRoot.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView uiDashboardRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiDashboardRefresh;

  /**
   * Same object as getRoot(). It is taken by cast in bind rather than looked up, so it can never
   * be the missing view.
   */
  @NonNull
  public final FrameLayout uiDashboardRoot;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView uiDashboardRecyclerView, @NonNull SwipeRefreshLayout uiDashboardRefresh,
      @NonNull FrameLayout uiDashboardRoot) {
    this.rootView = rootView;
    this.uiDashboardRecyclerView = uiDashboardRecyclerView;
    this.uiDashboardRefresh = uiDashboardRefresh;
    this.uiDashboardRoot = uiDashboardRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only these two lookups can fail, and a missing recycler view is reported before a missing
      // refresh layout.
      id = R.id.uiDashboardRecyclerView;
      RecyclerView uiDashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiDashboardRefresh;
      SwipeRefreshLayout uiDashboardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardRefresh == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the constructor
      // runs.
      FrameLayout uiDashboardRoot = (FrameLayout) rootView;

      return new FragmentDashboardBinding((FrameLayout) rootView, uiDashboardRecyclerView,
          uiDashboardRefresh, uiDashboardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
