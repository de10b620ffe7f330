/*
 * Binds the fragment_automation_overview layout: a LinearLayout root with the automations recycler
 * view, a filter recycler view, a swipe-to-refresh layout and an included empty-list message that
 * gets its own EmptyListMessageAutomationsOverviewBinding. inflate inflates the layout and passes
 * its root to bind. bind looks each child up by id in order, binds the included view through the
 * nested bind, and throws with the first missing id's name. uiAutomationsContainer is the root
 * itself, so it and getRoot return one object.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.filters.FilterRecyclerView;

public final class FragmentAutomationOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiAutomationsContainer;

  @NonNull
  public final RecyclerView uiAutomationsRecyclerView;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final EmptyListMessageAutomationsOverviewBinding uiEmptyListMessageAutomations;

  @NonNull
  public final FilterRecyclerView uiFilterRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeToRefreshAutomations;

  private FragmentAutomationOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiAutomationsContainer,
      @NonNull RecyclerView uiAutomationsRecyclerView,
      @NonNull EmptyListMessageAutomationsOverviewBinding uiEmptyListMessageAutomations,
      @NonNull FilterRecyclerView uiFilterRecyclerView,
      @NonNull SwipeRefreshLayout uiSwipeToRefreshAutomations) {
    this.rootView = rootView;
    this.uiAutomationsContainer = uiAutomationsContainer;
    this.uiAutomationsRecyclerView = uiAutomationsRecyclerView;
    this.uiEmptyListMessageAutomations = uiEmptyListMessageAutomations;
    this.uiFilterRecyclerView = uiFilterRecyclerView;
    this.uiSwipeToRefreshAutomations = uiSwipeToRefreshAutomations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_automation_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The container is the root, cast directly. The cast throws ClassCastException if the root
      // is not a LinearLayout, before any lookup runs.
      LinearLayout uiAutomationsContainer = (LinearLayout) rootView;

      id = R.id.uiAutomationsRecyclerView;
      RecyclerView uiAutomationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiEmptyListMessageAutomations;
      // Looked up as a plain View because the included layout is wrapped by its own binding next.
      View uiEmptyListMessageAutomations = ViewBindings.findChildViewById(rootView, id);
      if (uiEmptyListMessageAutomations == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even if a later view
      // then turns out to be missing.
      EmptyListMessageAutomationsOverviewBinding binduiEmptyListMessageAutomations = EmptyListMessageAutomationsOverviewBinding.bind(uiEmptyListMessageAutomations);

      id = R.id.uiFilterRecyclerView;
      FilterRecyclerView uiFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiFilterRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup. If only it fails, id is R.id.uiSwipeToRefreshAutomations at the
      // break and the message names that entry.
      id = R.id.uiSwipeToRefreshAutomations;
      SwipeRefreshLayout uiSwipeToRefreshAutomations = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeToRefreshAutomations == null) {
        break missingId;
      }

      return new FragmentAutomationOverviewBinding((LinearLayout) rootView, uiAutomationsContainer,
          uiAutomationsRecyclerView, binduiEmptyListMessageAutomations, uiFilterRecyclerView,
          uiSwipeToRefreshAutomations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
