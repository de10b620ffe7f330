/*
 * Binds the views of the fragment_dialog_stairway_duration layout to typed fields, including a
 * TextInputEditText and its TextInputLayout as two separate fields. inflate builds the tree from
 * the resource and hands the top view to bind. bind finds the six children by id, casts the root
 * to ConstraintLayout, and passes all of it to the private constructor. A missing child makes bind
 * throw a NullPointerException naming that id, so a binding is never created with null fields.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDialogStairwayDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uiStairwayButtonsContainer;

  @NonNull
  public final TextView uiStairwayCancelButton;

  /**
   * The edit field and its TextInputLayout are bound separately under their own ids, so code
   * reading the text and code working on the layout don't have to walk from one view to the other.
   */
  @NonNull
  public final TextInputEditText uiStairwayInput;

  @NonNull
  public final TextInputLayout uiStairwayInputLayout;

  @NonNull
  public final TextView uiStairwaySaveButton;

  @NonNull
  public final TextView uiStairwayTitle;

  /**
   * Only called from bind, after every lookup has succeeded, so no argument is null.
   */
  private FragmentDialogStairwayDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiStairwayButtonsContainer,
      @NonNull TextView uiStairwayCancelButton, @NonNull TextInputEditText uiStairwayInput,
      @NonNull TextInputLayout uiStairwayInputLayout, @NonNull TextView uiStairwaySaveButton,
      @NonNull TextView uiStairwayTitle) {
    this.rootView = rootView;
    this.uiStairwayButtonsContainer = uiStairwayButtonsContainer;
    this.uiStairwayCancelButton = uiStairwayCancelButton;
    this.uiStairwayInput = uiStairwayInput;
    this.uiStairwayInputLayout = uiStairwayInputLayout;
    this.uiStairwaySaveButton = uiStairwaySaveButton;
    this.uiStairwayTitle = uiStairwayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogStairwayDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogStairwayDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own top view, which bind
    // expects; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_dialog_stairway_duration, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogStairwayDurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw with
    // id set to the view that was not found. For example, if the cancel button is absent, id is
    // R.id.uiStairwayCancelButton, and the input and the later views are never searched.
    missingId: {
      id = R.id.uiStairwayButtonsContainer;
      LinearLayout uiStairwayButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiStairwayButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiStairwayCancelButton;
      TextView uiStairwayCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (uiStairwayCancelButton == null) {
        break missingId;
      }

      id = R.id.uiStairwayInput;
      TextInputEditText uiStairwayInput = ViewBindings.findChildViewById(rootView, id);
      if (uiStairwayInput == null) {
        break missingId;
      }

      id = R.id.uiStairwayInputLayout;
      TextInputLayout uiStairwayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiStairwayInputLayout == null) {
        break missingId;
      }

      id = R.id.uiStairwaySaveButton;
      TextView uiStairwaySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (uiStairwaySaveButton == null) {
        break missingId;
      }

      id = R.id.uiStairwayTitle;
      TextView uiStairwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiStairwayTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDialogStairwayDurationBinding((ConstraintLayout) rootView,
          uiStairwayButtonsContainer, uiStairwayCancelButton, uiStairwayInput,
          uiStairwayInputLayout, uiStairwaySaveButton, uiStairwayTitle);
    }
    // Resolves the failed id to its package:type/entry resource name, so the message says which
    // view the layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
