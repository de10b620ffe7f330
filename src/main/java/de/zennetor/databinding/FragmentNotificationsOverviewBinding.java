/*
 * Binds the fragment_notifications_overview layout, whose root SwipeRefreshLayout wraps a
 * LinearLayout container and a RecyclerView. Either inflate overload creates the tree and leads to
 * bind, which resolves the container and then the list by ID, reuses the root as the refresh
 * layout and returns one immutable holder. If a lookup fails, the remaining ones are skipped and a
 * NullPointerException names the view that was not found.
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

public final class FragmentNotificationsOverviewBinding implements ViewBinding {
  /**
   * Same object as uiSwipeToRefreshNotifications; getRoot exposes it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout uiNotificationsContainer;

  @NonNull
  public final RecyclerView uiNotificationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeToRefreshNotifications;

  private FragmentNotificationsOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout uiNotificationsContainer,
      @NonNull RecyclerView uiNotificationsRecyclerView,
      @NonNull SwipeRefreshLayout uiSwipeToRefreshNotifications) {
    this.rootView = rootView;
    this.uiNotificationsContainer = uiNotificationsContainer;
    this.uiNotificationsRecyclerView = uiNotificationsRecyclerView;
    this.uiSwipeToRefreshNotifications = uiSwipeToRefreshNotifications;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false yields layout params for that parent without adding
    // the view; the explicit addView follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsOverviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The container is looked up first, so if both it and the list are missing, only the
      // container is named in the error.
      id = R.id.uiNotificationsContainer;
      LinearLayout uiNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationsContainer == null) {
        break missingId;
      }

      id = R.id.uiNotificationsRecyclerView;
      RecyclerView uiNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationsRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot trigger the missing-view path.
      SwipeRefreshLayout uiSwipeToRefreshNotifications = (SwipeRefreshLayout) rootView;

      return new FragmentNotificationsOverviewBinding((SwipeRefreshLayout) rootView,
          uiNotificationsContainer, uiNotificationsRecyclerView, uiSwipeToRefreshNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
