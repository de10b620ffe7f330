/*
 * Binds the webview layout to typed fields. The RelativeLayout root is exposed both as rootView
 * and as container, next to a progress bar and a WebView found by id. inflate loads the layout and
 * hands the root to bind, which throws a NullPointerException naming the first child it can't
 * find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar uiProgressBar;

  @NonNull
  public final WebView uiWebView;

  /**
   * bind passes the same object for rootView and container, so both fields always refer to one
   * view.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ProgressBar uiProgressBar,
      @NonNull WebView uiWebView) {
    this.rootView = rootView;
    this.container = container;
    this.uiProgressBar = uiProgressBar;
    this.uiWebView = uiWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, then adds the root only when attachToParent is
    // true; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The progress bar is checked first, so if both children are missing the message names
      // uiProgressBar.
      id = R.id.uiProgressBar;
      ProgressBar uiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uiProgressBar == null) {
        break missingId;
      }

      id = R.id.uiWebView;
      WebView uiWebView = ViewBindings.findChildViewById(rootView, id);
      if (uiWebView == null) {
        break missingId;
      }

      // The root was already cast to RelativeLayout before the lookups, so a root of another class
      // has thrown ClassCastException before any child was checked.
      return new FragmentWebviewBinding((RelativeLayout) rootView, container, uiProgressBar,
          uiWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
