/*
 * Exposes the two TextViews of a LinearLayout row, uiAutomPickerTitle and uiAutomPickerValue,
 * through final fields. inflate creates the row and calls bind, and bind also accepts a view
 * inflated elsewhere. bind looks both children up once and throws if either is missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomTimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomPickerTitle;

  @NonNull
  public final TextView uiAutomPickerValue;

  private LiAutomTimepickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomPickerTitle, @NonNull TextView uiAutomPickerValue) {
    this.rootView = rootView;
    this.uiAutomPickerTitle = uiAutomPickerTitle;
    this.uiAutomPickerValue = uiAutomPickerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so nothing is attached and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_autom_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomTimepickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching; if the title is found but the value is not, id is
    // R.id.uiAutomPickerValue when the block is left.
    missingId: {
      id = R.id.uiAutomPickerTitle;
      TextView uiAutomPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomPickerTitle == null) {
        break missingId;
      }

      id = R.id.uiAutomPickerValue;
      TextView uiAutomPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomPickerValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LiAutomTimepickerBinding((LinearLayout) rootView, uiAutomPickerTitle,
          uiAutomPickerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
