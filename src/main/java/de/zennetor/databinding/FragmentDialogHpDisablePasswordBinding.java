/*
 * Binds the nine child views of the fragment_dialog_hp_disable_password layout, plus its root,
 * into one immutable object. inflate builds the view tree and delegates to bind. bind resolves
 * each id in a set order and either constructs the binding or throws on the first id it cannot
 * find, so a partially filled instance is never returned.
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

public final class FragmentDialogHpDisablePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uiDisablePassButtonsContainer;

  @NonNull
  public final TextView uiDisablePassCancelButton;

  @NonNull
  public final LinearLayout uiDisablePassContentContainer;

  @NonNull
  public final TextInputEditText uiDisablePassInput;

  @NonNull
  public final TextView uiDisablePassMessage;

  /**
   * Despite its name, this is the only TextInputLayout in the layout; it sits alongside the single
   * edit field uiDisablePassInput.
   */
  @NonNull
  public final TextInputLayout uiDisablePassNewInputLayout;

  @NonNull
  public final TextView uiDisablePassSaveButton;

  @NonNull
  public final TextView uiDisablePassTitle;

  /**
   * Shares the id name uiLoadingLayout with the other two dialog layouts. Ids with the same name
   * resolve to one R.id value, so code keyed on that id matches any of them.
   */
  @NonNull
  public final FrameLayout uiLoadingLayout;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor itself checks nothing.
   */
  private FragmentDialogHpDisablePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiDisablePassButtonsContainer,
      @NonNull TextView uiDisablePassCancelButton,
      @NonNull LinearLayout uiDisablePassContentContainer,
      @NonNull TextInputEditText uiDisablePassInput, @NonNull TextView uiDisablePassMessage,
      @NonNull TextInputLayout uiDisablePassNewInputLayout,
      @NonNull TextView uiDisablePassSaveButton, @NonNull TextView uiDisablePassTitle,
      @NonNull FrameLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiDisablePassButtonsContainer = uiDisablePassButtonsContainer;
    this.uiDisablePassCancelButton = uiDisablePassCancelButton;
    this.uiDisablePassContentContainer = uiDisablePassContentContainer;
    this.uiDisablePassInput = uiDisablePassInput;
    this.uiDisablePassMessage = uiDisablePassMessage;
    this.uiDisablePassNewInputLayout = uiDisablePassNewInputLayout;
    this.uiDisablePassSaveButton = uiDisablePassSaveButton;
    this.uiDisablePassTitle = uiDisablePassTitle;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's own layout params from XML are not applied, and
   * the returned view is unattached.
   */
  @NonNull
  public static FragmentDialogHpDisablePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHpDisablePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the inflater then returns the layout's root rather than parent,
    // which is the view bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_hp_disable_password, parent, false);
    // Adding here, after inflation, uses the params built from parent; a null parent with
    // attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a ConstraintLayout and all nine ids to be present beneath it. Lookups
   * search below the root, so the root's own id is never matched.
   */
  @NonNull
  public static FragmentDialogHpDisablePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters for reporting: the first missing view in this sequence is the one named in the
    // error, even if several are absent.
    missingId: {
      id = R.id.uiDisablePassButtonsContainer;
      LinearLayout uiDisablePassButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiDisablePassCancelButton;
      TextView uiDisablePassCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassCancelButton == null) {
        break missingId;
      }

      id = R.id.uiDisablePassContentContainer;
      LinearLayout uiDisablePassContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassContentContainer == null) {
        break missingId;
      }

      id = R.id.uiDisablePassInput;
      TextInputEditText uiDisablePassInput = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassInput == null) {
        break missingId;
      }

      id = R.id.uiDisablePassMessage;
      TextView uiDisablePassMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassMessage == null) {
        break missingId;
      }

      id = R.id.uiDisablePassNewInputLayout;
      TextInputLayout uiDisablePassNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassNewInputLayout == null) {
        break missingId;
      }

      id = R.id.uiDisablePassSaveButton;
      TextView uiDisablePassSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassSaveButton == null) {
        break missingId;
      }

      id = R.id.uiDisablePassTitle;
      TextView uiDisablePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDisablePassTitle == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      FrameLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after all nine children have been found.
      return new FragmentDialogHpDisablePasswordBinding((ConstraintLayout) rootView,
          uiDisablePassButtonsContainer, uiDisablePassCancelButton, uiDisablePassContentContainer,
          uiDisablePassInput, uiDisablePassMessage, uiDisablePassNewInputLayout,
          uiDisablePassSaveButton, uiDisablePassTitle, uiLoadingLayout);
    }
    // Only a break reaches this point, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
