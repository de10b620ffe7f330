/*
 * Inflates the activity_main layout, or wraps a tree already built from it, and holds typed
 * references to its app bar, toolbar, bottom navigation view with its container, and a frame for
 * fragments. Both inflate overloads end in bind, which resolves every required child by resource
 * ID and throws when one is absent, so no instance exists with a field unset. The root
 * CoordinatorLayout is kept twice: privately for getRoot and publicly as uiMainContainer.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.zennetor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final LinearLayout uiBottomNavigationContainer;

  @NonNull
  public final BottomNavigationView uiBottomNavigationMain;

  @NonNull
  public final FrameLayout uiFragmentContainerMain;

  @NonNull
  public final CoordinatorLayout uiMainContainer;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull LinearLayout uiBottomNavigationContainer,
      @NonNull BottomNavigationView uiBottomNavigationMain,
      @NonNull FrameLayout uiFragmentContainerMain, @NonNull CoordinatorLayout uiMainContainer,
      @NonNull Toolbar uiToolbar) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiBottomNavigationContainer = uiBottomNavigationContainer;
    this.uiBottomNavigationMain = uiBottomNavigationMain;
    this.uiFragmentContainerMain = uiFragmentContainerMain;
    this.uiMainContainer = uiMainContainer;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because the inflater would otherwise return the parent rather than
    // the layout root, and bind must receive the root. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id first, so a break leaves id naming the first missing
    // view. For example, a layout lacking uiToolbar passes the four earlier checks and exits with
    // id equal to R.id.uiToolbar.
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uiBottomNavigationContainer;
      LinearLayout uiBottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.uiBottomNavigationMain;
      BottomNavigationView uiBottomNavigationMain = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomNavigationMain == null) {
        break missingId;
      }

      id = R.id.uiFragmentContainerMain;
      FrameLayout uiFragmentContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (uiFragmentContainerMain == null) {
        break missingId;
      }

      // The root is itself the main container, so it is cast rather than searched for, and id is
      // not updated for it.
      CoordinatorLayout uiMainContainer = (CoordinatorLayout) rootView;

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, uiAppBarLayout,
          uiBottomNavigationContainer, uiBottomNavigationMain, uiFragmentContainerMain,
          uiMainContainer, uiToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
