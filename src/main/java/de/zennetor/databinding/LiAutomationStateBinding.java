/*
 * Wraps the li_automation_state layout, whose root is a ConstraintLayout holding an ImageView with
 * id uiAutomationIcon and a TextView with id uiAutomationText. Both inflate overloads end in bind,
 * which finds the two children, checks that both exist and returns an object exposing them next to
 * the root.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomationStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiAutomationIcon;

  @NonNull
  public final TextView uiAutomationText;

  private LiAutomationStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiAutomationIcon, @NonNull TextView uiAutomationText) {
    this.rootView = rootView;
    this.uiAutomationIcon = uiAutomationIcon;
    this.uiAutomationText = uiAutomationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters; attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.li_automation_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationStateBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name.
    int id;
    // Lookups run icon first, so if both children are missing the error names uiAutomationIcon; a
    // null result leaves the block and falls through to the throw.
    missingId: {
      id = R.id.uiAutomationIcon;
      ImageView uiAutomationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationIcon == null) {
        break missingId;
      }

      id = R.id.uiAutomationText;
      TextView uiAutomationText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LiAutomationStateBinding((ConstraintLayout) rootView, uiAutomationIcon,
          uiAutomationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
