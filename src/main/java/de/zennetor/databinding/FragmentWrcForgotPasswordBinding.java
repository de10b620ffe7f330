/*
 * Binds the forgot-password layout to typed final fields: a SwipeRefreshLayout root holding an
 * email field with its TextInputLayout, a submit button and a text view. inflate loads the layout
 * and passes the root to bind. bind looks up the children by id in field order and throws a
 * NullPointerException naming the first one absent. The swipe-refresh field is not looked up but
 * is the root itself, so it and rootView always refer to the same object, and it can never be
 * reported missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class FragmentWrcForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText uiWrcForgotPasswordEmailInput;

  @NonNull
  public final TextInputLayout uiWrcForgotPasswordEmailLayout;

  @NonNull
  public final Button uiWrcForgotPasswordSubmitButton;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout uiWrcForgotPasswordSwipeRefresh;

  @NonNull
  public final TextView uiWrcForgotPasswordText;

  /**
   * Private, so bind is the only caller and only after every lookup succeeded.
   */
  private FragmentWrcForgotPasswordBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText uiWrcForgotPasswordEmailInput,
      @NonNull TextInputLayout uiWrcForgotPasswordEmailLayout,
      @NonNull Button uiWrcForgotPasswordSubmitButton,
      @NonNull SwipeRefreshLayout uiWrcForgotPasswordSwipeRefresh,
      @NonNull TextView uiWrcForgotPasswordText) {
    this.rootView = rootView;
    this.uiWrcForgotPasswordEmailInput = uiWrcForgotPasswordEmailInput;
    this.uiWrcForgotPasswordEmailLayout = uiWrcForgotPasswordEmailLayout;
    this.uiWrcForgotPasswordSubmitButton = uiWrcForgotPasswordSubmitButton;
    this.uiWrcForgotPasswordSwipeRefresh = uiWrcForgotPasswordSwipeRefresh;
    this.uiWrcForgotPasswordText = uiWrcForgotPasswordText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrcForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. The root is attached by addView when attachToParent
   * is true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentWrcForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wrc_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrcForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The input is checked before its layout, so if both are absent the message names the input.
      id = R.id.uiWrcForgotPasswordEmailInput;
      TextInputEditText uiWrcForgotPasswordEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcForgotPasswordEmailInput == null) {
        break missingId;
      }

      id = R.id.uiWrcForgotPasswordEmailLayout;
      TextInputLayout uiWrcForgotPasswordEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcForgotPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcForgotPasswordSubmitButton;
      Button uiWrcForgotPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcForgotPasswordSubmitButton == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after the first three children were found but before
      // uiWrcForgotPasswordText is checked.
      SwipeRefreshLayout uiWrcForgotPasswordSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uiWrcForgotPasswordText;
      TextView uiWrcForgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcForgotPasswordText == null) {
        break missingId;
      }

      // Every child is present here. rootView and the swipe-refresh argument are the same cast
      // root.
      return new FragmentWrcForgotPasswordBinding((SwipeRefreshLayout) rootView,
          uiWrcForgotPasswordEmailInput, uiWrcForgotPasswordEmailLayout,
          uiWrcForgotPasswordSubmitButton, uiWrcForgotPasswordSwipeRefresh,
          uiWrcForgotPasswordText);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
