/*
 * Wraps the views of the inc_device_config_button_input layout in one holder. Either inflate
 * builds a new view tree from that layout and hands its root to bind, or bind is called directly
 * on a tree that was already inflated. bind finds the button and both text views below the root
 * and stores them with the root. If any of those views is absent, bind throws a
 * NullPointerException that names it.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigButtonInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton uiButtonInput;

  @NonNull
  public final TextView uiButtonInputSubTitle;

  @NonNull
  public final TextView uiButtonInputTitle;

  /**
   * This is the same object as rootView. It comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout uiMainCont;

  private IncDeviceConfigButtonInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton uiButtonInput, @NonNull TextView uiButtonInputSubTitle,
      @NonNull TextView uiButtonInputTitle, @NonNull ConstraintLayout uiMainCont) {
    this.rootView = rootView;
    this.uiButtonInput = uiButtonInput;
    this.uiButtonInputSubTitle = uiButtonInputSubTitle;
    this.uiButtonInputTitle = uiButtonInputTitle;
    this.uiMainCont = uiMainCont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigButtonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigButtonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. A parent, if given, only supplies layout parameters, and attaching
    // is done by hand below, so the new root is what gets bound either way.
    View root = inflater.inflate(R.layout.inc_device_config_button_input, parent, false);
    // Passing true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigButtonInputBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.uiButtonInput;
      // The lookups run in this fixed order, so when several views are missing, only the first
      // one's id is reported.
      MaterialButton uiButtonInput = ViewBindings.findChildViewById(rootView, id);
      if (uiButtonInput == null) {
        break missingId;
      }

      id = R.id.uiButtonInputSubTitle;
      TextView uiButtonInputSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiButtonInputSubTitle == null) {
        break missingId;
      }

      id = R.id.uiButtonInputTitle;
      TextView uiButtonInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiButtonInputTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup only looks beneath the
      // root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout uiMainCont = (ConstraintLayout) rootView;

      return new IncDeviceConfigButtonInputBinding((ConstraintLayout) rootView, uiButtonInput,
          uiButtonInputSubTitle, uiButtonInputTitle, uiMainCont);
    }
    // This yields the full "package:id/entry" form. For example, a missing title is reported as
    // ending in "id/uiButtonInputTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
