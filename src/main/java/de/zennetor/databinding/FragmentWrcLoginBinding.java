/*
 * Binds the login layout to typed final fields: a SwipeRefreshLayout root holding a scroll view,
 * email and password fields with their TextInputLayouts, and four buttons. inflate loads the
 * layout and passes the root to bind. bind finds nine children by id in field order, stops at the
 * first absent one and throws a NullPointerException with its resource name. The swipe-refresh
 * field is the root itself, cast after all lookups, so rootView and uiWrcLoginSwipeRefresh are one
 * object. Callers get either a complete holder or an exception.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class FragmentWrcLoginBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button uiWrcLoginChooseAccountButton;

  @NonNull
  public final Button uiWrcLoginCreateAccountButton;

  @NonNull
  public final TextInputEditText uiWrcLoginEmailInput;

  @NonNull
  public final TextInputLayout uiWrcLoginEmailLayout;

  @NonNull
  public final Button uiWrcLoginForgotPasswordButton;

  @NonNull
  public final TextInputEditText uiWrcLoginPasswordInput;

  @NonNull
  public final TextInputLayout uiWrcLoginPasswordLayout;

  @NonNull
  public final ScrollView uiWrcLoginScrollView;

  @NonNull
  public final Button uiWrcLoginSubmitButton;

  /**
   * Not a child view: bind assigns the cast root here, so this equals rootView and has no id
   * check.
   */
  @NonNull
  public final SwipeRefreshLayout uiWrcLoginSwipeRefresh;

  /**
   * Private, so only bind can create an instance, and only after all nine lookups succeed.
   */
  private FragmentWrcLoginBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button uiWrcLoginChooseAccountButton,
      @NonNull Button uiWrcLoginCreateAccountButton, @NonNull TextInputEditText uiWrcLoginEmailInput,
      @NonNull TextInputLayout uiWrcLoginEmailLayout,
      @NonNull Button uiWrcLoginForgotPasswordButton,
      @NonNull TextInputEditText uiWrcLoginPasswordInput,
      @NonNull TextInputLayout uiWrcLoginPasswordLayout, @NonNull ScrollView uiWrcLoginScrollView,
      @NonNull Button uiWrcLoginSubmitButton,
      @NonNull SwipeRefreshLayout uiWrcLoginSwipeRefresh) {
    this.rootView = rootView;
    this.uiWrcLoginChooseAccountButton = uiWrcLoginChooseAccountButton;
    this.uiWrcLoginCreateAccountButton = uiWrcLoginCreateAccountButton;
    this.uiWrcLoginEmailInput = uiWrcLoginEmailInput;
    this.uiWrcLoginEmailLayout = uiWrcLoginEmailLayout;
    this.uiWrcLoginForgotPasswordButton = uiWrcLoginForgotPasswordButton;
    this.uiWrcLoginPasswordInput = uiWrcLoginPasswordInput;
    this.uiWrcLoginPasswordLayout = uiWrcLoginPasswordLayout;
    this.uiWrcLoginScrollView = uiWrcLoginScrollView;
    this.uiWrcLoginSubmitButton = uiWrcLoginSubmitButton;
    this.uiWrcLoginSwipeRefresh = uiWrcLoginSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentWrcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the inflated root but is never passed as an attach target.
   * addView runs only when attachToParent is true, and a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWrcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wrc_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrcLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookup order fixes which id the exception reports. For example, with both account buttons
      // missing, only uiWrcLoginChooseAccountButton is named.
      id = R.id.uiWrcLoginChooseAccountButton;
      Button uiWrcLoginChooseAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginChooseAccountButton == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginCreateAccountButton;
      Button uiWrcLoginCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginEmailInput;
      TextInputEditText uiWrcLoginEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginEmailInput == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginEmailLayout;
      TextInputLayout uiWrcLoginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginEmailLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginForgotPasswordButton;
      Button uiWrcLoginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginPasswordInput;
      TextInputEditText uiWrcLoginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginPasswordInput == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginPasswordLayout;
      TextInputLayout uiWrcLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginScrollView;
      // The generic lookup casts on assignment, so a view under this id that is not a ScrollView
      // throws ClassCastException instead of counting as missing.
      ScrollView uiWrcLoginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginScrollView == null) {
        break missingId;
      }

      id = R.id.uiWrcLoginSubmitButton;
      Button uiWrcLoginSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcLoginSubmitButton == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root
      // class. A root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout uiWrcLoginSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The root is passed twice: as rootView for getRoot and as the swipe-refresh field.
      return new FragmentWrcLoginBinding((SwipeRefreshLayout) rootView,
          uiWrcLoginChooseAccountButton, uiWrcLoginCreateAccountButton, uiWrcLoginEmailInput,
          uiWrcLoginEmailLayout, uiWrcLoginForgotPasswordButton, uiWrcLoginPasswordInput,
          uiWrcLoginPasswordLayout, uiWrcLoginScrollView, uiWrcLoginSubmitButton,
          uiWrcLoginSwipeRefresh);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
