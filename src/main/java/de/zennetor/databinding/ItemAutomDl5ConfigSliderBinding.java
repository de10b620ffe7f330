/*
 * Wraps the item_autom_dl5_config_slider layout, a LinearLayout holding a Material Slider, so
 * callers reach the slider as the field uiSlider. Every inflate and bind path ends in bind(View),
 * which finds the slider by id once and throws right away if it is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import de.zennetor.R;

/** View binding of the layout item_autom_dl5_config_slider. */
public final class ItemAutomDl5ConfigSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider uiSlider;

  private ItemAutomDl5ConfigSliderBinding(@NonNull LinearLayout rootView, @NonNull Slider uiSlider) {
    this.rootView = rootView;
    this.uiSlider = uiSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that container's layout parameters without
    // attaching it. Attachment follows by hand, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_autom_dl5_config_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigSliderBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigSliderBinding bind(@NonNull View rootView) {
    int id;
    // A null result from the id lookup breaks out of the labeled block to the exception below.
    // Otherwise the method returns from inside it. A root that is not a LinearLayout throws
    // ClassCastException at the cast.
    missingId: {
      id = R.id.uiSlider;
      Slider uiSlider = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider == null) {
        break missingId;
      }

      return new ItemAutomDl5ConfigSliderBinding((LinearLayout) rootView, uiSlider);
    }
    // The id is converted to its resource name so the message identifies the missing slider view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
