/*
 * Binds the fragment_add_homepilot_error layout. inflate builds the tree; bind checks six children
 * by ID and casts the root to SwipeRefreshLayout. Only after that does the private constructor
 * store the references, so every public field is non-null. The first child not found ends the
 * checks with a NullPointerException naming its ID.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentAddHomepilotErrorBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView uiAddHomePilotError;

  @NonNull
  public final TextView uiAddHomePilotErrorMessage;

  /**
   * Filled from the root itself rather than by ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout uiAddHomePilotErrorSwipeRefresh;

  @NonNull
  public final Button uiAddHomePilotErrorTryAgain;

  private FragmentAddHomepilotErrorBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ImageView uiAddHomePilotError, @NonNull TextView uiAddHomePilotErrorMessage,
      @NonNull SwipeRefreshLayout uiAddHomePilotErrorSwipeRefresh,
      @NonNull Button uiAddHomePilotErrorTryAgain) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.uiAddHomePilotError = uiAddHomePilotError;
    this.uiAddHomePilotErrorMessage = uiAddHomePilotErrorMessage;
    this.uiAddHomePilotErrorSwipeRefresh = uiAddHomePilotErrorSwipeRefresh;
    this.uiAddHomePilotErrorTryAgain = uiAddHomePilotErrorTryAgain;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHomepilotErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHomepilotErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root that bind expects. Attaching,
    // when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_homepilot_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHomepilotErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the failing
    // view; reaching the return means all six were found.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotError;
      ImageView uiAddHomePilotError = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotError == null) {
        break missingId;
      }

      id = R.id.uiAddHomePilotErrorMessage;
      TextView uiAddHomePilotErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotErrorMessage == null) {
        break missingId;
      }

      // findChildViewById never matches the root, hence the cast. A root of another type throws
      // ClassCastException here, before the try-again button is checked.
      SwipeRefreshLayout uiAddHomePilotErrorSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uiAddHomePilotErrorTryAgain;
      Button uiAddHomePilotErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilotErrorTryAgain == null) {
        break missingId;
      }

      // Both rootView and uiAddHomePilotErrorSwipeRefresh receive the same root object.
      return new FragmentAddHomepilotErrorBinding((SwipeRefreshLayout) rootView, imageView4,
          textView2, textView3, uiAddHomePilotError, uiAddHomePilotErrorMessage,
          uiAddHomePilotErrorSwipeRefresh, uiAddHomePilotErrorTryAgain);
    }
    // Example: if textView2 is absent, the checks stop before textView3, and the message names
    // textView2's resource entry even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
