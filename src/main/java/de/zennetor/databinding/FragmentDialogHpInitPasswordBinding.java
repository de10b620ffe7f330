/*
 * Binds the eleven required views of the fragment_dialog_hp_init_password layout, rooted in a
 * ConstraintLayout, to typed final fields so callers reach them without their own lookups. Both
 * inflate overloads end in bind. bind looks each view up by ID beneath the root and stops at the
 * first one absent, throwing an exception that names it; otherwise it hands every view to the
 * private constructor. An instance holds no state beyond these references, which are fixed at
 * construction.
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

public final class FragmentDialogHpInitPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uiInitPassButtonsContainer;

  @NonNull
  public final TextView uiInitPassCancelButton;

  @NonNull
  public final LinearLayout uiInitPassContentContainer;

  /**
   * The first password field; uiInitPassRepeatInput is a second, separate field, and nothing in
   * this class compares the two.
   */
  @NonNull
  public final TextInputEditText uiInitPassInput;

  @NonNull
  public final TextInputLayout uiInitPassInputLayout;

  @NonNull
  public final TextView uiInitPassMessage;

  @NonNull
  public final TextInputEditText uiInitPassRepeatInput;

  @NonNull
  public final TextInputLayout uiInitPassRepeatInputLayout;

  @NonNull
  public final TextView uiInitPassSaveButton;

  @NonNull
  public final TextView uiInitPassTitle;

  @NonNull
  public final FrameLayout uiLoadingLayout;

  private FragmentDialogHpInitPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiInitPassButtonsContainer, @NonNull TextView uiInitPassCancelButton,
      @NonNull LinearLayout uiInitPassContentContainer,
      @NonNull TextInputEditText uiInitPassInput, @NonNull TextInputLayout uiInitPassInputLayout,
      @NonNull TextView uiInitPassMessage, @NonNull TextInputEditText uiInitPassRepeatInput,
      @NonNull TextInputLayout uiInitPassRepeatInputLayout,
      @NonNull TextView uiInitPassSaveButton, @NonNull TextView uiInitPassTitle,
      @NonNull FrameLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiInitPassButtonsContainer = uiInitPassButtonsContainer;
    this.uiInitPassCancelButton = uiInitPassCancelButton;
    this.uiInitPassContentContainer = uiInitPassContentContainer;
    this.uiInitPassInput = uiInitPassInput;
    this.uiInitPassInputLayout = uiInitPassInputLayout;
    this.uiInitPassMessage = uiInitPassMessage;
    this.uiInitPassRepeatInput = uiInitPassRepeatInput;
    this.uiInitPassRepeatInputLayout = uiInitPassRepeatInputLayout;
    this.uiInitPassSaveButton = uiInitPassSaveButton;
    this.uiInitPassTitle = uiInitPassTitle;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHpInitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes are not applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHpInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attachToRoot is
    // always false, so any attaching happens solely through the flag below.
    View root = inflater.inflate(R.layout.fragment_dialog_hp_init_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds every required ID, but the root itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentDialogHpInitPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID that was not found.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported: if
      // uiInitPassMessage and uiLoadingLayout were both absent, the error names uiInitPassMessage.
      id = R.id.uiInitPassButtonsContainer;
      LinearLayout uiInitPassButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiInitPassCancelButton;
      TextView uiInitPassCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassCancelButton == null) {
        break missingId;
      }

      id = R.id.uiInitPassContentContainer;
      LinearLayout uiInitPassContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassContentContainer == null) {
        break missingId;
      }

      id = R.id.uiInitPassInput;
      TextInputEditText uiInitPassInput = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassInput == null) {
        break missingId;
      }

      id = R.id.uiInitPassInputLayout;
      TextInputLayout uiInitPassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassInputLayout == null) {
        break missingId;
      }

      id = R.id.uiInitPassMessage;
      TextView uiInitPassMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassMessage == null) {
        break missingId;
      }

      id = R.id.uiInitPassRepeatInput;
      TextInputEditText uiInitPassRepeatInput = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassRepeatInput == null) {
        break missingId;
      }

      id = R.id.uiInitPassRepeatInputLayout;
      TextInputLayout uiInitPassRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.uiInitPassSaveButton;
      TextView uiInitPassSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassSaveButton == null) {
        break missingId;
      }

      id = R.id.uiInitPassTitle;
      TextView uiInitPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiInitPassTitle == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      FrameLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentDialogHpInitPasswordBinding((ConstraintLayout) rootView,
          uiInitPassButtonsContainer, uiInitPassCancelButton, uiInitPassContentContainer,
          uiInitPassInput, uiInitPassInputLayout, uiInitPassMessage, uiInitPassRepeatInput,
          uiInitPassRepeatInputLayout, uiInitPassSaveButton, uiInitPassTitle, uiLoadingLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no throws clause and propagates out of both inflate
    // overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
