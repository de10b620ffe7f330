/*
 * Wraps an inflated item_autom_dl5_config_time_picker row: a LinearLayout root holding a TextView
 * with the id uiValue. Each inflate overload ends in bind(View), which finds that TextView and
 * builds the binding, or throws if the layout lacks it.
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

/** View binding of the layout item_autom_dl5_config_time_picker. */
public final class ItemAutomDl5ConfigTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiValue;

  private ItemAutomDl5ConfigTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView uiValue) {
    this.rootView = rootView;
    this.uiValue = uiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the caller
    // must supply them when adding the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autom_dl5_config_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigTimePickerBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is declared outside the labelled block so the code after it can name the id whose
      // lookup failed.
      id = R.id.uiValue;
      TextView uiValue = ViewBindings.findChildViewById(rootView, id);
      if (uiValue == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-LinearLayout root throws
      // ClassCastException here rather than the missing-id error.
      return new ItemAutomDl5ConfigTimePickerBinding((LinearLayout) rootView, uiValue);
    }
    // Reached only through break: the id becomes its resource name, and the NullPointerException
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
