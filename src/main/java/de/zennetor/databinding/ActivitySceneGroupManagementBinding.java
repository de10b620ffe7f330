/*
 * Inflates or wraps the activity_scene_group_management layout and exposes its app bar, toolbar, a
 * SwipeRefreshLayout and a RecyclerView. bind resolves the four children by ID in a fixed order
 * and throws on the first one missing, so callers can use each field without null checks. The
 * LinearLayout root is returned by getRoot and also published as uiDeviceManagementContainer.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivitySceneGroupManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final RecyclerView uiRecyclerView;

  @NonNull
  public final SwipeRefreshLayout uiSwipeRefresh;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivitySceneGroupManagementBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull LinearLayout uiDeviceManagementContainer,
      @NonNull RecyclerView uiRecyclerView, @NonNull SwipeRefreshLayout uiSwipeRefresh,
      @NonNull Toolbar uiToolbar) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiDeviceManagementContainer = uiDeviceManagementContainer;
    this.uiRecyclerView = uiRecyclerView;
    this.uiSwipeRefresh = uiSwipeRefresh;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that the root, not the parent, reaches bind;
    // the parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_scene_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneGroupManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search stores its ID in id beforehand. If, say, uiSwipeRefresh is absent, the app bar
    // and recycler checks pass, the block exits with id equal to R.id.uiSwipeRefresh, and the
    // toolbar is never searched.
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of found and leaves id unchanged.
      LinearLayout uiDeviceManagementContainer = (LinearLayout) rootView;

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiSwipeRefresh;
      SwipeRefreshLayout uiSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      return new ActivitySceneGroupManagementBinding((LinearLayout) rootView, uiAppBarLayout,
          uiDeviceManagementContainer, uiRecyclerView, uiSwipeRefresh, uiToolbar);
    }
    // The message carries the resource name, so the missing view can be identified without looking
    // up an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
