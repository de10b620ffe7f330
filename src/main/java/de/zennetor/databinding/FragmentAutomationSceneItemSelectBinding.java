/*
 * Binds the fragment_automation_scene_item_select layout, whose root is a SwipeRefreshLayout
 * containing a LoadingLayout and a recycler view. inflate inflates the layout and hands the root
 * to bind, which finds the two children by id and throws naming the first one absent.
 * uiSwipeRefresh is the root itself, so refresh state set through it and through getRoot concerns
 * the same view.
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
import de.zennetor.ui.LoadingLayout;

public final class FragmentAutomationSceneItemSelectBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout uiSwipeRefresh;

  private FragmentAutomationSceneItemSelectBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull RecyclerView uiRecyclerView,
      @NonNull SwipeRefreshLayout uiSwipeRefresh) {
    this.rootView = rootView;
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
  public static FragmentAutomationSceneItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationSceneItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.fragment_automation_scene_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationSceneItemSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The loading layout is checked first, so when both children are missing the message names
    // uiLoadingLayout.
    missingId: {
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

      // Unlike the two children, this is not searched. The root is cast, which throws
      // ClassCastException if it is not a SwipeRefreshLayout.
      SwipeRefreshLayout uiSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAutomationSceneItemSelectBinding((SwipeRefreshLayout) rootView,
          uiLoadingLayout, uiRecyclerView, uiSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
