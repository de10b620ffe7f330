/*
 * Binds the views of the inc_device_config_text_input layout to typed fields. inflate builds the
 * tree and hands it to bind. bind requires uiTextInput and uiTextInputLayout to be descendants of
 * the root and throws, naming the first one it cannot find. The root must be a FrameLayout and
 * fills both rootView and uiTextInputContainer.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText uiTextInput;

  /**
   * This is the same object as rootView; bind fills it with the root instead of a child lookup.
   */
  @NonNull
  public final FrameLayout uiTextInputContainer;

  @NonNull
  public final TextInputLayout uiTextInputLayout;

  private IncDeviceConfigTextInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText uiTextInput, @NonNull FrameLayout uiTextInputContainer,
      @NonNull TextInputLayout uiTextInputLayout) {
    this.rootView = rootView;
    this.uiTextInput = uiTextInput;
    this.uiTextInputContainer = uiTextInputContainer;
    this.uiTextInputLayout = uiTextInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inc_device_config_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigTextInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run with uiTextInput first and uiTextInputLayout second. If both are missing,
    // the message names uiTextInput, because that is the value id holds at the first break.
    missingId: {
      id = R.id.uiTextInput;
      TextInputEditText uiTextInput = ViewBindings.findChildViewById(rootView, id);
      if (uiTextInput == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after uiTextInput has already
      // been found.
      FrameLayout uiTextInputContainer = (FrameLayout) rootView;

      id = R.id.uiTextInputLayout;
      TextInputLayout uiTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiTextInputLayout == null) {
        break missingId;
      }

      // Reached only when both lookups found a view.
      return new IncDeviceConfigTextInputBinding((FrameLayout) rootView, uiTextInput,
          uiTextInputContainer, uiTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
