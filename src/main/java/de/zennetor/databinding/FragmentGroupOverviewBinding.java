/*
 * Wraps the view tree of the group overview layout and exposes its root LinearLayout, an
 * empty-list placeholder binding, a RecyclerView and a SwipeRefreshLayout as final fields. Both
 * inflate overloads end in bind. bind looks each child up by id in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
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

public final class FragmentGroupOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyListMessageGroupsBinding uiEmptyPlaceholder;

  @NonNull
  public final RecyclerView uiGroupsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeToRefreshGroups;

  private FragmentGroupOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EmptyListMessageGroupsBinding uiEmptyPlaceholder,
      @NonNull RecyclerView uiGroupsRecyclerView,
      @NonNull SwipeRefreshLayout uiSwipeToRefreshGroups) {
    this.rootView = rootView;
    this.container = container;
    this.uiEmptyPlaceholder = uiEmptyPlaceholder;
    this.uiGroupsRecyclerView = uiGroupsRecyclerView;
    this.uiSwipeToRefreshGroups = uiSwipeToRefreshGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but the view is never attached here, so bind receives the layout's own
    // root rather than the parent. Attachment is done separately by addView, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupOverviewBinding bind(@NonNull View rootView) {
    // The container field is the root itself, cast rather than looked up. A root that is not a
    // LinearLayout therefore fails here with a ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each step assigns id before its lookup, so breaking out leaves id on the first missing view.
    // For example, if the placeholder is found but uiGroupsRecyclerView is not, id is
    // R.id.uiGroupsRecyclerView and the message names that resource.
    missingId: {
      id = R.id.uiEmptyPlaceholder;
      View uiEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (uiEmptyPlaceholder == null) {
        break missingId;
      }
      // The nested binding is built from the placeholder view before the remaining two lookups
      // run.
      EmptyListMessageGroupsBinding binding_uiEmptyPlaceholder = EmptyListMessageGroupsBinding.bind(uiEmptyPlaceholder);

      id = R.id.uiGroupsRecyclerView;
      RecyclerView uiGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiSwipeToRefreshGroups;
      SwipeRefreshLayout uiSwipeToRefreshGroups = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeToRefreshGroups == null) {
        break missingId;
      }

      return new FragmentGroupOverviewBinding((LinearLayout) rootView, container,
          binding_uiEmptyPlaceholder, uiGroupsRecyclerView, uiSwipeToRefreshGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
