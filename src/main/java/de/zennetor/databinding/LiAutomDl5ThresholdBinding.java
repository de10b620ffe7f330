/*
 * Gives typed access to a list item made of a LinearLayout holding a name TextView, a RadioButton
 * and a value TextView. Both inflate overloads build the view tree and hand it to bind, which is
 * also the entry point for a view inflated elsewhere. bind looks up each child by ID once and
 * keeps the references, and it fails with an exception if any child is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomDl5ThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomThreshName;

  @NonNull
  public final RadioButton uiAutomThreshRadioBtn;

  @NonNull
  public final TextView uiAutomThreshValue;

  private LiAutomDl5ThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomThreshName, @NonNull RadioButton uiAutomThreshRadioBtn,
      @NonNull TextView uiAutomThreshValue) {
    this.rootView = rootView;
    this.uiAutomThreshName = uiAutomThreshName;
    this.uiAutomThreshRadioBtn = uiAutomThreshRadioBtn;
    this.uiAutomThreshValue = uiAutomThreshValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomDl5ThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomDl5ThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are used, and attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.li_autom_dl5_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomDl5ThresholdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first missing view;
    // if only the radio button is absent, id ends as R.id.uiAutomThreshRadioBtn.
    missingId: {
      id = R.id.uiAutomThreshName;
      TextView uiAutomThreshName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomThreshName == null) {
        break missingId;
      }

      id = R.id.uiAutomThreshRadioBtn;
      RadioButton uiAutomThreshRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomThreshRadioBtn == null) {
        break missingId;
      }

      id = R.id.uiAutomThreshValue;
      TextView uiAutomThreshValue = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomThreshValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiAutomDl5ThresholdBinding((LinearLayout) rootView, uiAutomThreshName,
          uiAutomThreshRadioBtn, uiAutomThreshValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
