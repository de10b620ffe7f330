/*
 * Binds a ConstraintLayout layout with an image view and a text view, and exposes the root a
 * second time as uiCameraControlsContainer. Both inflate overloads finish in bind, which checks
 * imageView5, then textView4, and only then casts the root.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncCameraControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final TextView textView4;

  /**
   * Equal to rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout uiCameraControlsContainer;

  private IncCameraControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView5, @NonNull TextView textView4,
      @NonNull ConstraintLayout uiCameraControlsContainer) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.textView4 = textView4;
    this.uiCameraControlsContainer = uiCameraControlsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCameraControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCameraControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.inc_camera_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCameraControlsBinding bind(@NonNull View rootView) {
    // Set before each lookup; if imageView5 is missing, textView4 is never looked up and the error
    // names imageView5.
    int id;
    missingId: {
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // A root of the wrong class throws ClassCastException here, but only after both children
      // were found.
      ConstraintLayout uiCameraControlsContainer = (ConstraintLayout) rootView;

      return new IncCameraControlsBinding((ConstraintLayout) rootView, imageView5, textView4,
          uiCameraControlsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
