/*
 * Binds the root and eleven child views of the fragment_dialog_hp_enable_password layout into
 * final fields. The two inflate methods create the view tree and pass its root to bind, which
 * resolves each id in turn. It constructs the binding only when all are found; otherwise it throws
 * a NullPointerException naming the first missing id. There is no shared or mutable state, so a
 * binding stays valid for as long as its views do.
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

public final class FragmentDialogHpEnablePasswordBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uiEnablePassButtonsContainer;

  @NonNull
  public final TextView uiEnablePassCancelButton;

  @NonNull
  public final LinearLayout uiEnablePassContentContainer;

  /**
   * This layout has two edit fields, uiEnablePassInput and uiEnablePassRepeatInput, each stored
   * next to its own TextInputLayout. Reading text uses the edit field; wrapper features such as
   * error display act on the layout.
   */
  @NonNull
  public final TextInputEditText uiEnablePassInput;

  @NonNull
  public final TextInputLayout uiEnablePassInputLayout;

  @NonNull
  public final TextView uiEnablePassMessage;

  @NonNull
  public final TextInputEditText uiEnablePassRepeatInput;

  @NonNull
  public final TextInputLayout uiEnablePassRepeatInputLayout;

  @NonNull
  public final TextView uiEnablePassSaveButton;

  @NonNull
  public final TextView uiEnablePassTitle;

  @NonNull
  public final FrameLayout uiLoadingLayout;

  /**
   * Private; bind is the only caller and passes the views in the same order as the parameter list,
   * so adding a view means changing both.
   */
  private FragmentDialogHpEnablePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiEnablePassButtonsContainer,
      @NonNull TextView uiEnablePassCancelButton,
      @NonNull LinearLayout uiEnablePassContentContainer,
      @NonNull TextInputEditText uiEnablePassInput,
      @NonNull TextInputLayout uiEnablePassInputLayout, @NonNull TextView uiEnablePassMessage,
      @NonNull TextInputEditText uiEnablePassRepeatInput,
      @NonNull TextInputLayout uiEnablePassRepeatInputLayout,
      @NonNull TextView uiEnablePassSaveButton, @NonNull TextView uiEnablePassTitle,
      @NonNull FrameLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiEnablePassButtonsContainer = uiEnablePassButtonsContainer;
    this.uiEnablePassCancelButton = uiEnablePassCancelButton;
    this.uiEnablePassContentContainer = uiEnablePassContentContainer;
    this.uiEnablePassInput = uiEnablePassInput;
    this.uiEnablePassInputLayout = uiEnablePassInputLayout;
    this.uiEnablePassMessage = uiEnablePassMessage;
    this.uiEnablePassRepeatInput = uiEnablePassRepeatInput;
    this.uiEnablePassRepeatInputLayout = uiEnablePassRepeatInputLayout;
    this.uiEnablePassSaveButton = uiEnablePassSaveButton;
    this.uiEnablePassTitle = uiEnablePassTitle;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  /**
   * Always the same object, the root passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are ignored and nothing is
   * attached.
   */
  @NonNull
  public static FragmentDialogHpEnablePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHpEnablePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root instead of parent, while parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_hp_enable_password, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a root that was inflated elsewhere, as long as it is a ConstraintLayout
   * containing all eleven ids with matching view classes; a wrong class throws ClassCastException
   * at that assignment.
   */
  @NonNull
  public static FragmentDialogHpEnablePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup jumps past the return to the error code below. Example: if
    // only uiEnablePassRepeatInputLayout is missing, seven lookups succeed, id equals its resource
    // id at the break, and the three remaining views are skipped.
    missingId: {
      id = R.id.uiEnablePassButtonsContainer;
      LinearLayout uiEnablePassButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiEnablePassCancelButton;
      TextView uiEnablePassCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassCancelButton == null) {
        break missingId;
      }

      id = R.id.uiEnablePassContentContainer;
      LinearLayout uiEnablePassContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassContentContainer == null) {
        break missingId;
      }

      id = R.id.uiEnablePassInput;
      TextInputEditText uiEnablePassInput = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassInput == null) {
        break missingId;
      }

      id = R.id.uiEnablePassInputLayout;
      TextInputLayout uiEnablePassInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassInputLayout == null) {
        break missingId;
      }

      id = R.id.uiEnablePassMessage;
      TextView uiEnablePassMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassMessage == null) {
        break missingId;
      }

      id = R.id.uiEnablePassRepeatInput;
      TextInputEditText uiEnablePassRepeatInput = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassRepeatInput == null) {
        break missingId;
      }

      id = R.id.uiEnablePassRepeatInputLayout;
      TextInputLayout uiEnablePassRepeatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassRepeatInputLayout == null) {
        break missingId;
      }

      id = R.id.uiEnablePassSaveButton;
      TextView uiEnablePassSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassSaveButton == null) {
        break missingId;
      }

      id = R.id.uiEnablePassTitle;
      TextView uiEnablePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiEnablePassTitle == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      FrameLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      // The root cast is the last check; a non-ConstraintLayout root fails here, after all eleven
      // lookups have succeeded.
      return new FragmentDialogHpEnablePasswordBinding((ConstraintLayout) rootView,
          uiEnablePassButtonsContainer, uiEnablePassCancelButton, uiEnablePassContentContainer,
          uiEnablePassInput, uiEnablePassInputLayout, uiEnablePassMessage, uiEnablePassRepeatInput,
          uiEnablePassRepeatInputLayout, uiEnablePassSaveButton, uiEnablePassTitle, uiLoadingLayout);
    }
    // getResourceName gives the full package:type/entry form of the failing id, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
