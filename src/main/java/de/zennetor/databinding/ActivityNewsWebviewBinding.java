/*
 * Inflates the activity_news_webview layout, or wraps an existing tree of it, and exposes its app
 * bar, toolbar, progress bar and WebView as typed fields. All construction funnels into bind,
 * which checks each child by ID and throws naming the first one that is absent, so a returned
 * binding has every required child found. The root CoordinatorLayout also serves as the public
 * uiNewsDetailsContainer.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zennetor.R;

public final class ActivityNewsWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout uiAppBarLayout;

  @NonNull
  public final CoordinatorLayout uiNewsDetailsContainer;

  @NonNull
  public final ProgressBar uiProgressBar;

  @NonNull
  public final Toolbar uiToolbar;

  @NonNull
  public final WebView uiWebView;

  private ActivityNewsWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout uiAppBarLayout, @NonNull CoordinatorLayout uiNewsDetailsContainer,
      @NonNull ProgressBar uiProgressBar, @NonNull Toolbar uiToolbar, @NonNull WebView uiWebView) {
    this.rootView = rootView;
    this.uiAppBarLayout = uiAppBarLayout;
    this.uiNewsDetailsContainer = uiNewsDetailsContainer;
    this.uiProgressBar = uiProgressBar;
    this.uiToolbar = uiToolbar;
    this.uiWebView = uiWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs. A
    // parent, when given, only supplies layout parameters until addView attaches the root, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order app bar, progress bar, toolbar, web view. The first null
    // breaks out with id still holding that view's ID, and the later views are not searched.
    missingId: {
      id = R.id.uiAppBarLayout;
      AppBarLayout uiAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiAppBarLayout == null) {
        break missingId;
      }

      // This container is the root itself, so no lookup is made and id keeps the app bar's ID.
      CoordinatorLayout uiNewsDetailsContainer = (CoordinatorLayout) rootView;

      id = R.id.uiProgressBar;
      ProgressBar uiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uiProgressBar == null) {
        break missingId;
      }

      id = R.id.uiToolbar;
      Toolbar uiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (uiToolbar == null) {
        break missingId;
      }

      id = R.id.uiWebView;
      WebView uiWebView = ViewBindings.findChildViewById(rootView, id);
      if (uiWebView == null) {
        break missingId;
      }

      return new ActivityNewsWebviewBinding((CoordinatorLayout) rootView, uiAppBarLayout,
          uiNewsDetailsContainer, uiProgressBar, uiToolbar, uiWebView);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
