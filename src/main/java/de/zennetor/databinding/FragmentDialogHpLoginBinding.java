/*
 * Binds the nine required views of the fragment_dialog_hp_login layout, whose root is a
 * ConstraintLayout, to typed final fields. Inflation goes through either inflate overload into
 * bind. bind resolves each ID beneath the root in a fixed order and either throws on the first gap
 * or builds the instance from the full set. Apart from these view references, which never change
 * after construction, there is no state.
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

public final class FragmentDialogHpLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout uiLoadingLayout;

  @NonNull
  public final TextView uiLoginButton;

  @NonNull
  public final LinearLayout uiLoginButtonsContainer;

  @NonNull
  public final TextView uiLoginCancelButton;

  @NonNull
  public final LinearLayout uiLoginContentContainer;

  /**
   * The single text field of this layout; the class only exposes it and reads no text from it.
   */
  @NonNull
  public final TextInputEditText uiLoginInput;

  @NonNull
  public final TextInputLayout uiLoginInputLayout;

  @NonNull
  public final TextView uiLoginMessage;

  @NonNull
  public final TextView uiLoginTitle;

  /**
   * Only bind calls this, after confirming that none of the nine views is null.
   */
  private FragmentDialogHpLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout uiLoadingLayout, @NonNull TextView uiLoginButton,
      @NonNull LinearLayout uiLoginButtonsContainer, @NonNull TextView uiLoginCancelButton,
      @NonNull LinearLayout uiLoginContentContainer, @NonNull TextInputEditText uiLoginInput,
      @NonNull TextInputLayout uiLoginInputLayout, @NonNull TextView uiLoginMessage,
      @NonNull TextView uiLoginTitle) {
    this.rootView = rootView;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiLoginButton = uiLoginButton;
    this.uiLoginButtonsContainer = uiLoginButtonsContainer;
    this.uiLoginCancelButton = uiLoginCancelButton;
    this.uiLoginContentContainer = uiLoginContentContainer;
    this.uiLoginInput = uiLoginInput;
    this.uiLoginInputLayout = uiLoginInputLayout;
    this.uiLoginMessage = uiLoginMessage;
    this.uiLoginTitle = uiLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind cast; this is the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentDialogHpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; because attachToRoot is false, the inflater
    // never adds the root itself.
    View root = inflater.inflate(R.layout.fragment_dialog_hp_login, parent, false);
    // If this flag is true, the caller must supply a non-null parent, since addView is invoked on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHpLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to just past this block, where id names the missing view; falling
    // through to the end of the block is impossible because the return sits inside it.
    missingId: {
      // The order of these lookups decides which view is reported: if uiLoginInput and
      // uiLoginTitle were both missing, the exception would name uiLoginInput, because it is
      // checked first.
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

      id = R.id.uiLoginButtonsContainer;
      LinearLayout uiLoginButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiLoginCancelButton;
      TextView uiLoginCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginCancelButton == null) {
        break missingId;
      }

      id = R.id.uiLoginContentContainer;
      LinearLayout uiLoginContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginContentContainer == null) {
        break missingId;
      }

      id = R.id.uiLoginInput;
      TextInputEditText uiLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginInput == null) {
        break missingId;
      }

      id = R.id.uiLoginInputLayout;
      TextInputLayout uiLoginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginInputLayout == null) {
        break missingId;
      }

      id = R.id.uiLoginMessage;
      TextView uiLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginMessage == null) {
        break missingId;
      }

      id = R.id.uiLoginTitle;
      TextView uiLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with
      // ClassCastException even after every lookup has succeeded.
      return new FragmentDialogHpLoginBinding((ConstraintLayout) rootView, uiLoadingLayout,
          uiLoginButton, uiLoginButtonsContainer, uiLoginCancelButton, uiLoginContentContainer,
          uiLoginInput, uiLoginInputLayout, uiLoginMessage, uiLoginTitle);
    }
    // Converts the numeric ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
