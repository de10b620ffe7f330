/*
 * Binds the views of the fragment_dialog_hp_change_password layout to typed, non-null fields, so
 * callers don't repeat id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up thirteen child views by id in a fixed order and hands them, with the root,
 * to the private constructor. If any lookup fails, bind throws before an instance exists, so every
 * instance holds a complete set of views that never changes afterwards.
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

public final class FragmentDialogHpChangePasswordBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts whatever root it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uiChangePassButtonsContainer;

  @NonNull
  public final TextView uiChangePassCancelButton;

  @NonNull
  public final LinearLayout uiChangePassContentContainer;

  @NonNull
  public final TextInputEditText uiChangePassInput;

  @NonNull
  public final TextView uiChangePassMessage;

  /**
   * TextInputLayout wrappers are separate objects from the TextInputEditText fields inside them:
   * text is read from the edit fields, while Material wrapper features such as setError act on the
   * layouts.
   */
  @NonNull
  public final TextInputLayout uiChangePassNewInputLayout;

  @NonNull
  public final TextInputEditText uiChangePassNewRepeatInput;

  @NonNull
  public final TextInputLayout uiChangePassNewRepeatInputLayout;

  @NonNull
  public final TextInputEditText uiChangePassOldInput;

  @NonNull
  public final TextInputLayout uiChangePassOldInputLayout;

  @NonNull
  public final TextView uiChangePassSaveButton;

  @NonNull
  public final TextView uiChangePassTitle;

  @NonNull
  public final FrameLayout uiLoadingLayout;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * relies on bind to have rejected missing views.
   */
  private FragmentDialogHpChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiChangePassButtonsContainer,
      @NonNull TextView uiChangePassCancelButton,
      @NonNull LinearLayout uiChangePassContentContainer,
      @NonNull TextInputEditText uiChangePassInput, @NonNull TextView uiChangePassMessage,
      @NonNull TextInputLayout uiChangePassNewInputLayout,
      @NonNull TextInputEditText uiChangePassNewRepeatInput,
      @NonNull TextInputLayout uiChangePassNewRepeatInputLayout,
      @NonNull TextInputEditText uiChangePassOldInput,
      @NonNull TextInputLayout uiChangePassOldInputLayout,
      @NonNull TextView uiChangePassSaveButton, @NonNull TextView uiChangePassTitle,
      @NonNull FrameLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiChangePassButtonsContainer = uiChangePassButtonsContainer;
    this.uiChangePassCancelButton = uiChangePassCancelButton;
    this.uiChangePassContentContainer = uiChangePassContentContainer;
    this.uiChangePassInput = uiChangePassInput;
    this.uiChangePassMessage = uiChangePassMessage;
    this.uiChangePassNewInputLayout = uiChangePassNewInputLayout;
    this.uiChangePassNewRepeatInput = uiChangePassNewRepeatInput;
    this.uiChangePassNewRepeatInputLayout = uiChangePassNewRepeatInputLayout;
    this.uiChangePassOldInput = uiChangePassOldInput;
    this.uiChangePassOldInputLayout = uiChangePassOldInputLayout;
    this.uiChangePassSaveButton = uiChangePassSaveButton;
    this.uiChangePassTitle = uiChangePassTitle;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  /**
   * Returns the same root instance on every call; this is the view to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so layout_width
   * and layout_height on the XML root are dropped until the caller attaches the view itself.
   */
  @NonNull
  public static FragmentDialogHpChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly to add the view.
   */
  @NonNull
  public static FragmentDialogHpChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so parent only supplies layout params; with true
    // the inflater would return parent instead of the layout's own root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_dialog_hp_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's ConstraintLayout root, and all thirteen ids exist
   * below it with the declared classes. A view with the right id but another class fails its typed
   * assignment with ClassCastException.
   */
  @NonNull
  public static FragmentDialogHpChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding the missing view's id; only the final
    // return leaves the block normally. Example: if the first three views exist but
    // uiChangePassInput does not, id is R.id.uiChangePassInput at the break, and the later views
    // are never looked up.
    missingId: {
      id = R.id.uiChangePassButtonsContainer;
      LinearLayout uiChangePassButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiChangePassCancelButton;
      TextView uiChangePassCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassCancelButton == null) {
        break missingId;
      }

      id = R.id.uiChangePassContentContainer;
      LinearLayout uiChangePassContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassContentContainer == null) {
        break missingId;
      }

      id = R.id.uiChangePassInput;
      TextInputEditText uiChangePassInput = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassInput == null) {
        break missingId;
      }

      id = R.id.uiChangePassMessage;
      TextView uiChangePassMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassMessage == null) {
        break missingId;
      }

      id = R.id.uiChangePassNewInputLayout;
      TextInputLayout uiChangePassNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassNewInputLayout == null) {
        break missingId;
      }

      id = R.id.uiChangePassNewRepeatInput;
      TextInputEditText uiChangePassNewRepeatInput = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassNewRepeatInput == null) {
        break missingId;
      }

      id = R.id.uiChangePassNewRepeatInputLayout;
      TextInputLayout uiChangePassNewRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassNewRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.uiChangePassOldInput;
      TextInputEditText uiChangePassOldInput = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassOldInput == null) {
        break missingId;
      }

      id = R.id.uiChangePassOldInputLayout;
      TextInputLayout uiChangePassOldInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassOldInputLayout == null) {
        break missingId;
      }

      id = R.id.uiChangePassSaveButton;
      TextView uiChangePassSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassSaveButton == null) {
        break missingId;
      }

      id = R.id.uiChangePassTitle;
      TextView uiChangePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassTitle == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      FrameLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      return new FragmentDialogHpChangePasswordBinding((ConstraintLayout) rootView,
          uiChangePassButtonsContainer, uiChangePassCancelButton, uiChangePassContentContainer,
          uiChangePassInput, uiChangePassMessage, uiChangePassNewInputLayout,
          uiChangePassNewRepeatInput, uiChangePassNewRepeatInputLayout, uiChangePassOldInput,
          uiChangePassOldInputLayout, uiChangePassSaveButton, uiChangePassTitle, uiLoadingLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
