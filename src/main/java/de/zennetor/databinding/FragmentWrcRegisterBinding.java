/*
 * Binds a registration form layout, whose root is a SwipeRefreshLayout, to typed fields: two email
 * inputs, two password inputs and their wrapping layouts, a scroll view, a submit button, and a
 * terms checkbox with its text and error views. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root to bind. Both paths end in bind, which looks
 * up each child by id and hands all of them to the private constructor. Once built, the object
 * only holds references, and getRoot returns the same root that was bound.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.form.CustomTextInputLayout;

public final class FragmentWrcRegisterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; the same object is also stored in uiWrcRegisterSwipeRefresh,
   * because bind uses the root itself for that field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText uiWrcRegisterEmailInput;

  @NonNull
  public final TextInputLayout uiWrcRegisterEmailLayout;

  @NonNull
  public final TextInputEditText uiWrcRegisterPasswordInput;

  /**
   * Declared as CustomTextInputLayout rather than TextInputLayout like the other wrappers, so the
   * view under this id must be of that class.
   */
  @NonNull
  public final CustomTextInputLayout uiWrcRegisterPasswordLayout;

  @NonNull
  public final TextInputEditText uiWrcRegisterRepeatEmailInput;

  @NonNull
  public final TextInputLayout uiWrcRegisterRepeatEmailLayout;

  @NonNull
  public final TextInputEditText uiWrcRegisterRepeatPasswordInput;

  @NonNull
  public final TextInputLayout uiWrcRegisterRepeatPasswordLayout;

  @NonNull
  public final ScrollView uiWrcRegisterScrollView;

  @NonNull
  public final Button uiWrcRegisterSubmitButton;

  /**
   * Not a child view: bind fills this from the root, so it is always the object getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout uiWrcRegisterSwipeRefresh;

  @NonNull
  public final CheckBox uiWrcRegisterTermsAndConditionsCheckbox;

  @NonNull
  public final TextView uiWrcRegisterTermsAndConditionsError;

  @NonNull
  public final TextView uiWrcRegisterTermsAndConditionsText;

  /**
   * Reached only through bind, after every lookup has succeeded, so the constructor stores the
   * references without further checks.
   */
  private FragmentWrcRegisterBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText uiWrcRegisterEmailInput,
      @NonNull TextInputLayout uiWrcRegisterEmailLayout,
      @NonNull TextInputEditText uiWrcRegisterPasswordInput,
      @NonNull CustomTextInputLayout uiWrcRegisterPasswordLayout,
      @NonNull TextInputEditText uiWrcRegisterRepeatEmailInput,
      @NonNull TextInputLayout uiWrcRegisterRepeatEmailLayout,
      @NonNull TextInputEditText uiWrcRegisterRepeatPasswordInput,
      @NonNull TextInputLayout uiWrcRegisterRepeatPasswordLayout,
      @NonNull ScrollView uiWrcRegisterScrollView, @NonNull Button uiWrcRegisterSubmitButton,
      @NonNull SwipeRefreshLayout uiWrcRegisterSwipeRefresh,
      @NonNull CheckBox uiWrcRegisterTermsAndConditionsCheckbox,
      @NonNull TextView uiWrcRegisterTermsAndConditionsError,
      @NonNull TextView uiWrcRegisterTermsAndConditionsText) {
    this.rootView = rootView;
    this.uiWrcRegisterEmailInput = uiWrcRegisterEmailInput;
    this.uiWrcRegisterEmailLayout = uiWrcRegisterEmailLayout;
    this.uiWrcRegisterPasswordInput = uiWrcRegisterPasswordInput;
    this.uiWrcRegisterPasswordLayout = uiWrcRegisterPasswordLayout;
    this.uiWrcRegisterRepeatEmailInput = uiWrcRegisterRepeatEmailInput;
    this.uiWrcRegisterRepeatEmailLayout = uiWrcRegisterRepeatEmailLayout;
    this.uiWrcRegisterRepeatPasswordInput = uiWrcRegisterRepeatPasswordInput;
    this.uiWrcRegisterRepeatPasswordLayout = uiWrcRegisterRepeatPasswordLayout;
    this.uiWrcRegisterScrollView = uiWrcRegisterScrollView;
    this.uiWrcRegisterSubmitButton = uiWrcRegisterSubmitButton;
    this.uiWrcRegisterSwipeRefresh = uiWrcRegisterSwipeRefresh;
    this.uiWrcRegisterTermsAndConditionsCheckbox = uiWrcRegisterTermsAndConditionsCheckbox;
    this.uiWrcRegisterTermsAndConditionsError = uiWrcRegisterTermsAndConditionsError;
    this.uiWrcRegisterTermsAndConditionsText = uiWrcRegisterTermsAndConditionsText;
  }

  /**
   * Returns the SwipeRefreshLayout passed to bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentWrcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attachment is always false here and done by hand below, so the inflated root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_wrc_register, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one; later ids are not
   * checked, so the exception names only the first missing view.
   */
  @NonNull
  public static FragmentWrcRegisterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block to the error path; only when all lookups
    // succeed does the return inside the block run.
    missingId: {
      id = R.id.uiWrcRegisterEmailInput;
      TextInputEditText uiWrcRegisterEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterEmailInput == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterEmailLayout;
      TextInputLayout uiWrcRegisterEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterEmailLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterPasswordInput;
      TextInputEditText uiWrcRegisterPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterPasswordInput == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterPasswordLayout;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      CustomTextInputLayout uiWrcRegisterPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterPasswordLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterRepeatEmailInput;
      TextInputEditText uiWrcRegisterRepeatEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterRepeatEmailInput == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterRepeatEmailLayout;
      TextInputLayout uiWrcRegisterRepeatEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterRepeatEmailLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterRepeatPasswordInput;
      TextInputEditText uiWrcRegisterRepeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterRepeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterRepeatPasswordLayout;
      TextInputLayout uiWrcRegisterRepeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterRepeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterScrollView;
      ScrollView uiWrcRegisterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterScrollView == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterSubmitButton;
      Button uiWrcRegisterSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterSubmitButton == null) {
        break missingId;
      }

      // The root itself serves as the swipe-refresh view, so there is no lookup and no break here;
      // a root that is not a SwipeRefreshLayout throws ClassCastException at this cast.
      SwipeRefreshLayout uiWrcRegisterSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.uiWrcRegisterTermsAndConditionsCheckbox;
      CheckBox uiWrcRegisterTermsAndConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterTermsAndConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterTermsAndConditionsError;
      TextView uiWrcRegisterTermsAndConditionsError = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterTermsAndConditionsError == null) {
        break missingId;
      }

      id = R.id.uiWrcRegisterTermsAndConditionsText;
      TextView uiWrcRegisterTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (uiWrcRegisterTermsAndConditionsText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both it and uiWrcRegisterSwipeRefresh refer
      // to one object.
      return new FragmentWrcRegisterBinding((SwipeRefreshLayout) rootView,
          uiWrcRegisterEmailInput, uiWrcRegisterEmailLayout, uiWrcRegisterPasswordInput,
          uiWrcRegisterPasswordLayout, uiWrcRegisterRepeatEmailInput, uiWrcRegisterRepeatEmailLayout,
          uiWrcRegisterRepeatPasswordInput, uiWrcRegisterRepeatPasswordLayout,
          uiWrcRegisterScrollView, uiWrcRegisterSubmitButton, uiWrcRegisterSwipeRefresh,
          uiWrcRegisterTermsAndConditionsCheckbox, uiWrcRegisterTermsAndConditionsError,
          uiWrcRegisterTermsAndConditionsText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example a name
    // ending in id/uiWrcRegisterEmailInput when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout lacking a required view therefore fails here at bind time, with that name in the
    // message, rather than later on field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
