/*
 * Binds the seven required views of the fragment_dialog_hp_restore layout to typed final fields,
 * with a ConstraintLayout as root. The inflate overloads create the hierarchy and call bind. bind
 * searches for each ID in turn and throws, naming the first ID it cannot find. This layout has a
 * ProgressBar and two action buttons but no text input, so nothing here reads user entry.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentDialogHpRestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout uiRestoreButtonsContainer;

  @NonNull
  public final LinearLayout uiRestoreContentContainer;

  @NonNull
  public final TextView uiRestoreMessage;

  @NonNull
  public final TextView uiRestoreNegativeButton;

  @NonNull
  public final TextView uiRestorePositiveButton;

  /**
   * Bound like the other views, so the layout must contain it for bind to succeed.
   */
  @NonNull
  public final ProgressBar uiRestoreProgress;

  @NonNull
  public final TextView uiRestoreTitle;

  /**
   * Reachable only from bind, once all seven lookups have returned views.
   */
  private FragmentDialogHpRestoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiRestoreButtonsContainer,
      @NonNull LinearLayout uiRestoreContentContainer, @NonNull TextView uiRestoreMessage,
      @NonNull TextView uiRestoreNegativeButton, @NonNull TextView uiRestorePositiveButton,
      @NonNull ProgressBar uiRestoreProgress, @NonNull TextView uiRestoreTitle) {
    this.rootView = rootView;
    this.uiRestoreButtonsContainer = uiRestoreButtonsContainer;
    this.uiRestoreContentContainer = uiRestoreContentContainer;
    this.uiRestoreMessage = uiRestoreMessage;
    this.uiRestoreNegativeButton = uiRestoreNegativeButton;
    this.uiRestorePositiveButton = uiRestorePositiveButton;
    this.uiRestoreProgress = uiRestoreProgress;
    this.uiRestoreTitle = uiRestoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHpRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and its layout_ attributes yield
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHpRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, when asked for, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_dialog_hp_restore, parent, false);
    // When attachToParent is true, a null parent throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHpRestoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the throw, with id set to the ID whose
    // lookup failed.
    missingId: {
      // Lookups run in field order, so of several missing views only the first is named: with both
      // uiRestoreProgress and uiRestoreTitle absent, the error names uiRestoreProgress.
      id = R.id.uiRestoreButtonsContainer;
      LinearLayout uiRestoreButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiRestoreContentContainer;
      LinearLayout uiRestoreContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreContentContainer == null) {
        break missingId;
      }

      id = R.id.uiRestoreMessage;
      TextView uiRestoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreMessage == null) {
        break missingId;
      }

      id = R.id.uiRestoreNegativeButton;
      TextView uiRestoreNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreNegativeButton == null) {
        break missingId;
      }

      id = R.id.uiRestorePositiveButton;
      TextView uiRestorePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (uiRestorePositiveButton == null) {
        break missingId;
      }

      id = R.id.uiRestoreProgress;
      ProgressBar uiRestoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreProgress == null) {
        break missingId;
      }

      id = R.id.uiRestoreTitle;
      TextView uiRestoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiRestoreTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentDialogHpRestoreBinding((ConstraintLayout) rootView,
          uiRestoreButtonsContainer, uiRestoreContentContainer, uiRestoreMessage,
          uiRestoreNegativeButton, uiRestorePositiveButton, uiRestoreProgress, uiRestoreTitle);
    }
    // Resolves the ID to its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
