/*
 * Binds the fragment_scene_overview layout to typed final fields. Its root is a LinearLayout that
 * is exposed both by getRoot and as uiScenesContainer. Three child views are found by id: a
 * FilterRecyclerView from the hpuikit library, the scenes RecyclerView and a SwipeRefreshLayout.
 * The inflate overloads create the layout and pass its root to bind, which checks each lookup and
 * builds the object through the private constructor. If a view is missing, bind reports the first
 * id that failed.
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

public final class FragmentSceneOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterRecyclerView uiFilterRecyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking this id up.
   */
  @NonNull
  public final LinearLayout uiScenesContainer;

  @NonNull
  public final RecyclerView uiScenesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeToRefreshScenes;

  private FragmentSceneOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FilterRecyclerView uiFilterRecyclerView, @NonNull LinearLayout uiScenesContainer,
      @NonNull RecyclerView uiScenesRecyclerView,
      @NonNull SwipeRefreshLayout uiSwipeToRefreshScenes) {
    this.rootView = rootView;
    this.uiFilterRecyclerView = uiFilterRecyclerView;
    this.uiScenesContainer = uiScenesContainer;
    this.uiScenesRecyclerView = uiScenesRecyclerView;
    this.uiSwipeToRefreshScenes = uiSwipeToRefreshScenes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's LinearLayout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.fragment_scene_overview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block to the error code after it.
    missingId: {
      id = R.id.uiFilterRecyclerView;
      FilterRecyclerView uiFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiFilterRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing filter view is reported first; if it is found but
      // the root is not a LinearLayout, a ClassCastException is thrown instead.
      LinearLayout uiScenesContainer = (LinearLayout) rootView;

      id = R.id.uiScenesRecyclerView;
      RecyclerView uiScenesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiScenesRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiSwipeToRefreshScenes;
      SwipeRefreshLayout uiSwipeToRefreshScenes = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeToRefreshScenes == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. rootView and uiScenesContainer are the
      // same LinearLayout.
      return new FragmentSceneOverviewBinding((LinearLayout) rootView, uiFilterRecyclerView,
          uiScenesContainer, uiScenesRecyclerView, uiSwipeToRefreshScenes);
    }
    // If the swipe refresh layout is missing, id is R.id.uiSwipeToRefreshScenes at the break. The
    // message ends with package:id/uiSwipeToRefreshScenes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
