/*
 * Gives typed access to the activity_hp_restore layout: app bar, toolbar, a restore fragment
 * container and the root LinearLayout, which is also exposed as uiWrcContainer. inflate creates
 * the tree and hands it to bind. bind resolves three child ids in order and throws
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivityHpRestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final FrameLayout uiRestoreFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  /**
   * Refers to the root view itself, since bind assigns the cast root here; it equals getRoot().
   */
  @NonNull
  public final LinearLayout uiWrcContainer;

  private ActivityHpRestoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull FrameLayout uiRestoreFragmentContainer,
      @NonNull Toolbar uiToolbar, @NonNull LinearLayout uiWrcContainer) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiRestoreFragmentContainer = uiRestoreFragmentContainer;
    this.uiToolbar = uiToolbar;
    this.uiWrcContainer = uiWrcContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root rather than parent; parent, when given, only lends layout params
    // until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_hp_restore, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpRestoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uiRestoreFragmentContainer;
      FrameLayout uiRestoreFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreFragmentContainer == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a root that is not a LinearLayout but has
      // every child present throws ClassCastException rather than the missing-view error.
      LinearLayout uiWrcContainer = (LinearLayout) rootView;

      return new ActivityHpRestoreBinding((LinearLayout) rootView, uiAppBarLayout,
          uiRestoreFragmentContainer, uiToolbar, uiWrcContainer);
    }
    // Example: if only the toolbar is absent, id is R.id.uiToolbar and the message ends in
    // package:id/uiToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
