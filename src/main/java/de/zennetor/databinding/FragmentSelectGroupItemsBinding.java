/*
 * Binds the fragment_select_group_items layout, whose root is a SwipeRefreshLayout, to a
 * RecyclerView child found by id. The root is exposed both by getRoot and as uiSwipeRefresh. The
 * inflate overloads create the layout and pass its root to bind, which finds the RecyclerView,
 * casts the root and builds the object through the private constructor. It reports the id if the
 * RecyclerView is missing.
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

public final class FragmentSelectGroupItemsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Holds the same SwipeRefreshLayout as rootView, because bind casts the root instead of looking
   * up this view.
   */
  @NonNull
  public final SwipeRefreshLayout uiSwipeRefresh;

  private FragmentSelectGroupItemsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView uiRecyclerView, @NonNull SwipeRefreshLayout uiSwipeRefresh) {
    this.rootView = rootView;
    this.uiRecyclerView = uiRecyclerView;
    this.uiSwipeRefresh = uiSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGroupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGroupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view passed to bind is the SwipeRefreshLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_select_group_items, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGroupItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup runs before any cast, so a missing RecyclerView is reported by name even if the
      // root has the wrong type.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // With the RecyclerView found, a root that is not a SwipeRefreshLayout fails here with
      // ClassCastException.
      SwipeRefreshLayout uiSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSelectGroupItemsBinding((SwipeRefreshLayout) rootView, uiRecyclerView,
          uiSwipeRefresh);
    }
    // The message ends with package:id/uiRecyclerView, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
