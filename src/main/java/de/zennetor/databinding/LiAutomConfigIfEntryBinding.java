/*
 * Gives typed access to the condition entry layout: a ConstraintLayout root holding a status text
 * and a description text. inflate loads the layout and passes its root to bind. bind requires both
 * text views and creates the binding only if both are found. Otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomConfigIfEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uiAutomIfStatus;

  @NonNull
  public final TextView uiAutomIfText;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private LiAutomConfigIfEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uiAutomIfStatus, @NonNull TextView uiAutomIfText) {
    this.rootView = rootView;
    this.uiAutomIfStatus = uiAutomIfStatus;
    this.uiAutomIfText = uiAutomIfText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomConfigIfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomConfigIfEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that bind sees the layout root and not the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.li_autom_config_if_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomConfigIfEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // uiAutomIfStatus is checked first, so if both views are absent, the message names
    // uiAutomIfStatus.
    missingId: {
      id = R.id.uiAutomIfStatus;
      TextView uiAutomIfStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomIfStatus == null) {
        break missingId;
      }

      id = R.id.uiAutomIfText;
      TextView uiAutomIfText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomIfText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups have already
      // succeeded.
      return new LiAutomConfigIfEntryBinding((ConstraintLayout) rootView, uiAutomIfStatus,
          uiAutomIfText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
