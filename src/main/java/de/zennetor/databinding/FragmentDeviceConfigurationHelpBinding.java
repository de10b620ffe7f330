/*
 * Gives the configuration-help screen typed access to a ProgressBar and a WebView inside a
 * FrameLayout root. inflate builds R.layout.fragment_device_configuration_help and passes its root
 * to bind. bind looks both views up and hands them to the private constructor.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentDeviceConfigurationHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar uiProgress;

  @NonNull
  public final WebView uiWebView;

  private FragmentDeviceConfigurationHelpBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar uiProgress, @NonNull WebView uiWebView) {
    this.rootView = rootView;
    this.uiProgress = uiProgress;
    this.uiWebView = uiWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConfigurationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConfigurationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. addView below does any attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_configuration_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConfigurationHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // uiProgress is checked first, so when both views are missing the error names uiProgress.
      id = R.id.uiProgress;
      ProgressBar uiProgress = ViewBindings.findChildViewById(rootView, id);
      if (uiProgress == null) {
        break missingId;
      }

      id = R.id.uiWebView;
      WebView uiWebView = ViewBindings.findChildViewById(rootView, id);
      if (uiWebView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentDeviceConfigurationHelpBinding((FrameLayout) rootView, uiProgress,
          uiWebView);
    }
    // Runs only after a break, with id holding the lookup that returned null; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
