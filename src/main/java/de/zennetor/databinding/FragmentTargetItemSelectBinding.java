/*
 * Binds the target item selection layout. The root SwipeRefreshLayout is exposed both through
 * getRoot and as uiSwipeRefresh, and bind searches below it for the one required recycler view.
 * inflate loads the layout unattached and passes the root to bind, which throws a
 * NullPointerException naming the recycler view's id if it is absent.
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

public final class FragmentTargetItemSelectBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeRefresh;

  private FragmentTargetItemSelectBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentTargetItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the layout's root; attaching with a null parent would
    // throw in addView.
    View root = inflater.inflate(R.layout.fragment_target_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The root is itself this view, so it is cast rather than looked up; the cast cannot yield
      // null but throws ClassCastException for another root type.
      SwipeRefreshLayout uiSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentTargetItemSelectBinding((SwipeRefreshLayout) rootView, uiRecyclerView,
          uiSwipeRefresh);
    }
    // Only the recycler view lookup can break to this line, so id is always R.id.uiRecyclerView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
