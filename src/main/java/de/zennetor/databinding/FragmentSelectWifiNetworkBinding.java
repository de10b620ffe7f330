/*
 * Binds the fragment_select_wifi_network layout, whose root is a SwipeRefreshLayout, to a
 * RecyclerView child found by id. The root is exposed both by getRoot and as
 * uiSwipeToRefreshNetworks. The inflate overloads create the layout and pass its root to bind,
 * which finds the RecyclerView, casts the root and builds the object through the private
 * constructor. It reports the id if the RecyclerView is missing.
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

public final class FragmentSelectWifiNetworkBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root through a cast
   * rather than an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout uiSwipeToRefreshNetworks;

  private FragmentSelectWifiNetworkBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView uiRecyclerView,
      @NonNull SwipeRefreshLayout uiSwipeToRefreshNetworks) {
    this.rootView = rootView;
    this.uiRecyclerView = uiRecyclerView;
    this.uiSwipeToRefreshNetworks = uiSwipeToRefreshNetworks;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the SwipeRefreshLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_select_wifi_network, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWifiNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before the cast, so a missing RecyclerView yields the named error instead of a
      // ClassCastException.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRefreshLayout. The same cast is
      // repeated for rootView below, giving one shared object.
      SwipeRefreshLayout uiSwipeToRefreshNetworks = (SwipeRefreshLayout) rootView;

      return new FragmentSelectWifiNetworkBinding((SwipeRefreshLayout) rootView, uiRecyclerView,
          uiSwipeToRefreshNetworks);
    }
    // Only uiRecyclerView can fail the lookup, so the message always ends with
    // package:id/uiRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
