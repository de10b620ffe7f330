/*
 * Binds the eleven required views of the fragment_dialog_pair_authentication layout, rooted in a
 * ConstraintLayout, to typed final fields. The layout has separate username and password fields
 * plus login and cancel buttons. Both inflate overloads call bind. bind resolves every ID beneath
 * the root and throws on the first absent one; only a complete set reaches the private
 * constructor. The references are the instance's whole state and are fixed once built.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class FragmentDialogPairAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID names uiLoadingLayout, uiLoginButton and uiLoginCancelButton also appear in
   * FragmentDialogHpLoginBinding; since a given ID name maps to one R.id constant, lookup stays
   * tied to this layout only because bind searches beneath this root alone.
   */
  @NonNull
  public final FrameLayout uiLoadingLayout;

  @NonNull
  public final TextView uiLoginButton;

  @NonNull
  public final TextView uiLoginCancelButton;

  @NonNull
  public final LinearLayout uiPairDeviceAuthButtonsContainer;

  @NonNull
  public final LinearLayout uiPairDeviceAuthContentContainer;

  @NonNull
  public final TextView uiPairDeviceAuthMessage;

  /**
   * The password field; the username field, uiPairDeviceAuthUsername, is a separate field bound
   * further down.
   */
  @NonNull
  public final TextInputEditText uiPairDeviceAuthPassword;

  @NonNull
  public final TextInputLayout uiPairDeviceAuthPasswordInputLayout;

  @NonNull
  public final TextView uiPairDeviceAuthTitle;

  @NonNull
  public final TextInputEditText uiPairDeviceAuthUsername;

  @NonNull
  public final TextInputLayout uiPairDeviceAuthUsernameInputLayout;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentDialogPairAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout uiLoadingLayout, @NonNull TextView uiLoginButton,
      @NonNull TextView uiLoginCancelButton, @NonNull LinearLayout uiPairDeviceAuthButtonsContainer,
      @NonNull LinearLayout uiPairDeviceAuthContentContainer,
      @NonNull TextView uiPairDeviceAuthMessage,
      @NonNull TextInputEditText uiPairDeviceAuthPassword,
      @NonNull TextInputLayout uiPairDeviceAuthPasswordInputLayout,
      @NonNull TextView uiPairDeviceAuthTitle, @NonNull TextInputEditText uiPairDeviceAuthUsername,
      @NonNull TextInputLayout uiPairDeviceAuthUsernameInputLayout) {
    this.rootView = rootView;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiLoginButton = uiLoginButton;
    this.uiLoginCancelButton = uiLoginCancelButton;
    this.uiPairDeviceAuthButtonsContainer = uiPairDeviceAuthButtonsContainer;
    this.uiPairDeviceAuthContentContainer = uiPairDeviceAuthContentContainer;
    this.uiPairDeviceAuthMessage = uiPairDeviceAuthMessage;
    this.uiPairDeviceAuthPassword = uiPairDeviceAuthPassword;
    this.uiPairDeviceAuthPasswordInputLayout = uiPairDeviceAuthPasswordInputLayout;
    this.uiPairDeviceAuthTitle = uiPairDeviceAuthTitle;
    this.uiPairDeviceAuthUsername = uiPairDeviceAuthUsername;
    this.uiPairDeviceAuthUsernameInputLayout = uiPairDeviceAuthUsernameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentDialogPairAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPairAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for building LayoutParams; attachToRoot is always false, so the flag
    // below alone controls whether the root is added.
    View root = inflater.inflate(R.layout.fragment_dialog_pair_authentication, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout whose hierarchy contains all eleven IDs; a
   * missing ID throws NullPointerException, and a different root type throws ClassCastException at
   * the return.
   */
  @NonNull
  public static FragmentDialogPairAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the throw runs only after a failed lookup,
    // with id set to that failing ID.
    missingId: {
      // The lookup order follows the field order, and only the first missing view is reported:
      // with both username and password fields absent, the password field is checked first, so the
      // error names uiPairDeviceAuthPassword.
      id = R.id.uiLoadingLayout;
      FrameLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiLoginButton;
      TextView uiLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginButton == null) {
        break missingId;
      }

      id = R.id.uiLoginCancelButton;
      TextView uiLoginCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginCancelButton == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthButtonsContainer;
      LinearLayout uiPairDeviceAuthButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthContentContainer;
      LinearLayout uiPairDeviceAuthContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthContentContainer == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthMessage;
      TextView uiPairDeviceAuthMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthMessage == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthPassword;
      TextInputEditText uiPairDeviceAuthPassword = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthPassword == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthPasswordInputLayout;
      TextInputLayout uiPairDeviceAuthPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthTitle;
      TextView uiPairDeviceAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthTitle == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthUsername;
      TextInputEditText uiPairDeviceAuthUsername = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthUsername == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceAuthUsernameInputLayout;
      TextInputLayout uiPairDeviceAuthUsernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceAuthUsernameInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentDialogPairAuthenticationBinding((ConstraintLayout) rootView,
          uiLoadingLayout, uiLoginButton, uiLoginCancelButton, uiPairDeviceAuthButtonsContainer,
          uiPairDeviceAuthContentContainer, uiPairDeviceAuthMessage, uiPairDeviceAuthPassword,
          uiPairDeviceAuthPasswordInputLayout, uiPairDeviceAuthTitle, uiPairDeviceAuthUsername,
          uiPairDeviceAuthUsernameInputLayout);
    }
    // getResourceName gives a name of the form package:id/entry for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception passes out of bind and both inflate overloads without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
