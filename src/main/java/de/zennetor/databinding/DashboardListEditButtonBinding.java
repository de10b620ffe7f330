/*
 * Wraps the dashboard list edit-button layout: inflate creates the view tree and passes it to
 * bind, which finds the single MaterialButton by id and returns a binding holding that button and
 * the FrameLayout root.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.zennetor.R;

/**
 * Implementation of {@link ViewBinding} for "dashboard_list_edit_button.xml".
 * This class eliminates the need for findViews in your Views or Fragments.
 */
public final class DashboardListEditButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton uiDashboardEdit;

  private DashboardListEditButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton uiDashboardEdit) {
    this.rootView = rootView;
    this.uiDashboardEdit = uiDashboardEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardListEditButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then adds the root itself when
   * attachToParent is true, so a null parent is usable only with false.
   */
  @NonNull
  public static DashboardListEditButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_list_edit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardListEditButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // With one required child, the block either returns a binding or falls through with id set to
    // uiDashboardEdit, the only name the error message can carry.
    missingId: {
      id = R.id.uiDashboardEdit;
      MaterialButton uiDashboardEdit = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardEdit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the button was
      // already found.
      return new DashboardListEditButtonBinding((FrameLayout) rootView, uiDashboardEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
