/*
 * Binds the fragment_autom_dl5_wait_time layout: a header TextView and three NumberPickers
 * (uiHoursPicker, uiMinutesPicker, uiSecondsPicker) under a LinearLayout root. inflate inflates
 * the layout and passes its root to bind, which looks the four views up in a fixed order and wraps
 * them with the root. If any lookup fails, bind stops at that view and throws with its id's
 * resource name, so later views are never searched.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentAutomDl5WaitTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomHeaderText;

  @NonNull
  public final NumberPicker uiHoursPicker;

  @NonNull
  public final NumberPicker uiMinutesPicker;

  @NonNull
  public final NumberPicker uiSecondsPicker;

  private FragmentAutomDl5WaitTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomHeaderText, @NonNull NumberPicker uiHoursPicker,
      @NonNull NumberPicker uiMinutesPicker, @NonNull NumberPicker uiSecondsPicker) {
    this.rootView = rootView;
    this.uiAutomHeaderText = uiAutomHeaderText;
    this.uiHoursPicker = uiHoursPicker;
    this.uiMinutesPicker = uiMinutesPicker;
    this.uiSecondsPicker = uiSecondsPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomDl5WaitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl5WaitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so attaching requires a parent.
    View root = inflater.inflate(R.layout.fragment_autom_dl5_wait_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl5WaitTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run header, hours, minutes, seconds. If hours and seconds were both missing, id
    // would still be R.id.uiHoursPicker at the break, so only that one is reported.
    missingId: {
      id = R.id.uiAutomHeaderText;
      TextView uiAutomHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomHeaderText == null) {
        break missingId;
      }

      id = R.id.uiHoursPicker;
      NumberPicker uiHoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (uiHoursPicker == null) {
        break missingId;
      }

      id = R.id.uiMinutesPicker;
      NumberPicker uiMinutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (uiMinutesPicker == null) {
        break missingId;
      }

      id = R.id.uiSecondsPicker;
      NumberPicker uiSecondsPicker = ViewBindings.findChildViewById(rootView, id);
      if (uiSecondsPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentAutomDl5WaitTimeBinding((LinearLayout) rootView, uiAutomHeaderText,
          uiHoursPicker, uiMinutesPicker, uiSecondsPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
