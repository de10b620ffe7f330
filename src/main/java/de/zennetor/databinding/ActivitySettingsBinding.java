/*
 * Inflates or wraps the activity_settings layout, exposing its app bar, toolbar and a frame that
 * hosts fragments. bind looks up those three children by ID and throws on the first absent one;
 * the LinearLayout root needs no lookup and is exposed as uiWrcContainer as well as through
 * getRoot.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final FrameLayout uiFragmentContainer;

  @NonNull
  public final Toolbar uiToolbar;

  @NonNull
  public final LinearLayout uiWrcContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull FrameLayout uiFragmentContainer,
      @NonNull Toolbar uiToolbar, @NonNull LinearLayout uiWrcContainer) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiFragmentContainer = uiFragmentContainer;
    this.uiToolbar = uiToolbar;
    this.uiWrcContainer = uiWrcContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater's result is the layout root bind expects;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is app bar, fragment container, toolbar, and id is set before each lookup so
    // the exception names the first one that failed.
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uiFragmentContainer;
      FrameLayout uiFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiFragmentContainer == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      LinearLayout uiWrcContainer = (LinearLayout) rootView;

      return new ActivitySettingsBinding((LinearLayout) rootView, uiAppBarLayout,
          uiFragmentContainer, uiToolbar, uiWrcContainer);
    }
    // Turns the last assigned ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
