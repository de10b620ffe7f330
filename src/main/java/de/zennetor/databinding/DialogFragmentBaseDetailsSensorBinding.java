/*
 * Binds the base sensor details dialog layout: inflate produces the RelativeLayout tree, and bind
 * finds the background image, the last-update text and a ViewStub for the readings, storing them
 * in public final fields. The stub is kept as a stub, and what it later inflates is not tracked by
 * this binding.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

/**
 * Implementation of {@link ViewBinding} for "dialog_fragment_base_details_sensor.xml".
 * This class eliminates the need for findViews in your Views or Fragments.
 */
public final class DialogFragmentBaseDetailsSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiDeviceBg;

  @NonNull
  public final TextView uiDeviceLastUpdate;

  /**
   * Holds the ViewStub itself; once inflated, the stub leaves the hierarchy, so the inflated
   * content must be taken from the stub's inflate() result, not from this field.
   */
  @NonNull
  public final ViewStub uiReadingContainer;

  private DialogFragmentBaseDetailsSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiDeviceBg, @NonNull TextView uiDeviceLastUpdate,
      @NonNull ViewStub uiReadingContainer) {
    this.rootView = rootView;
    this.uiDeviceBg = uiDeviceBg;
    this.uiDeviceLastUpdate = uiDeviceLastUpdate;
    this.uiReadingContainer = uiReadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBaseDetailsSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBaseDetailsSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the RelativeLayout root that bind casts, with parent used only
    // for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_base_details_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBaseDetailsSensorBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.uiDeviceBg;
      ImageView uiDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceBg == null) {
        break missingId;
      }

      id = R.id.uiDeviceLastUpdate;
      TextView uiDeviceLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceLastUpdate == null) {
        break missingId;
      }

      // bind must run before the stub is inflated: afterwards the stub is no longer in the tree,
      // and this lookup fails unless another view carries the same id.
      id = R.id.uiReadingContainer;
      ViewStub uiReadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiReadingContainer == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here.
      return new DialogFragmentBaseDetailsSensorBinding((RelativeLayout) rootView, uiDeviceBg,
          uiDeviceLastUpdate, uiReadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
