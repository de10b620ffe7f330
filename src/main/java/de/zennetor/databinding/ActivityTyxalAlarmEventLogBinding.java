/*
 * Binds the activity_tyxal_alarm_event_log layout: a LinearLayout root that also serves as
 * uiContainer, plus an app bar, a toolbar, a fragment container and a LoadingLayout. inflate
 * builds the tree, and bind collects the children by id into a binding whose references never
 * change. The first missing child stops bind with a NullPointerException that names its id.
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
import de.zennetor.ui.LoadingLayout;

public final class ActivityTyxalAlarmEventLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final Toolbar uiToolbar;

  private ActivityTyxalAlarmEventLogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull LinearLayout uiContainer,
      @NonNull FrameLayout uiFragmentContainer, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull Toolbar uiToolbar) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiContainer = uiContainer;
    this.uiFragmentContainer = uiFragmentContainer;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiToolbar = uiToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyxalAlarmEventLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyxalAlarmEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tyxal_alarm_event_log, parent, false);
    // A true flag needs a non-null parent, since the root is added with parent.addView after
    // inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyxalAlarmEventLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // uiContainer is the root itself, so it is taken by cast instead of a lookup;
      // findChildViewById searches only below the root and would not find it. A root that isn't a
      // LinearLayout fails here with ClassCastException, after uiAppBarLayout was already found.
      LinearLayout uiContainer = (LinearLayout) rootView;

      id = R.id.uiFragmentContainer;
      FrameLayout uiFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiFragmentContainer == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      // rootView and uiContainer end up as the same object, so getRoot() and uiContainer refer to
      // one view.
      return new ActivityTyxalAlarmEventLogBinding((LinearLayout) rootView, uiAppBarLayout,
          uiContainer, uiFragmentContainer, uiLoadingLayout, uiToolbar);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
