/*
 * Binds the li_target_config_value_slider row: a LinearLayout root holding a RadioButton and two
 * control groups, each made of a decrease ImageButton, a SeekBar, an increase ImageButton and a
 * value TextView. inflate(...) builds the tree and passes it to bind(View), which finds all nine
 * views by id before constructing the binding. If any lookup fails, a NullPointerException names
 * the first missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.zennetor.R;

/** View binding of the layout li_target_config_value_slider. */
public final class LiTargetConfigValueSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton uiTargetSliderCheckbox;

  @NonNull
  public final ImageButton uiSlider1Decrease;

  @NonNull
  public final SeekBar uiSlider1SeekBar;

  @NonNull
  public final ImageButton uiSlider1Increase;

  @NonNull
  public final TextView uiSlider1Value;

  @NonNull
  public final ImageButton uiSlider2Decrease;

  @NonNull
  public final SeekBar uiSlider2SeekBar;

  @NonNull
  public final ImageButton uiSlider2Increase;

  @NonNull
  public final TextView uiSlider2Value;

  private LiTargetConfigValueSliderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton uiTargetSliderCheckbox, @NonNull ImageButton uiSlider1Decrease, @NonNull SeekBar uiSlider1SeekBar, @NonNull ImageButton uiSlider1Increase, @NonNull TextView uiSlider1Value, @NonNull ImageButton uiSlider2Decrease, @NonNull SeekBar uiSlider2SeekBar, @NonNull ImageButton uiSlider2Increase, @NonNull TextView uiSlider2Value) {
    this.rootView = rootView;
    this.uiTargetSliderCheckbox = uiTargetSliderCheckbox;
    this.uiSlider1Decrease = uiSlider1Decrease;
    this.uiSlider1SeekBar = uiSlider1SeekBar;
    this.uiSlider1Increase = uiSlider1Increase;
    this.uiSlider1Value = uiSlider1Value;
    this.uiSlider2Decrease = uiSlider2Decrease;
    this.uiSlider2SeekBar = uiSlider2SeekBar;
    this.uiSlider2Increase = uiSlider2Increase;
    this.uiSlider2Value = uiSlider2Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTargetConfigValueSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTargetConfigValueSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent only contributes layout params. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.li_target_config_value_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTargetConfigValueSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the nine null checks jump to the single throw after it, with
    // id recording which lookup failed.
    missingId: {
      // The lookup order is the RadioButton, then slider 1, then slider 2, each as decrease,
      // SeekBar, increase, value. For example, if uiSlider1SeekBar and uiSlider2Value are both
      // absent, the error names uiSlider1SeekBar.
      id = R.id.uiTargetSliderCheckbox;
      RadioButton uiTargetSliderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderCheckbox == null) {
        break missingId;
      }

      id = R.id.uiSlider1Decrease;
      ImageButton uiSlider1Decrease = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider1Decrease == null) {
        break missingId;
      }

      id = R.id.uiSlider1SeekBar;
      // findChildViewById is generic, so a view with this id that is not a SeekBar fails with
      // ClassCastException at this assignment instead of reaching the null check.
      SeekBar uiSlider1SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider1SeekBar == null) {
        break missingId;
      }

      id = R.id.uiSlider1Increase;
      ImageButton uiSlider1Increase = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider1Increase == null) {
        break missingId;
      }

      id = R.id.uiSlider1Value;
      TextView uiSlider1Value = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider1Value == null) {
        break missingId;
      }

      id = R.id.uiSlider2Decrease;
      ImageButton uiSlider2Decrease = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider2Decrease == null) {
        break missingId;
      }

      id = R.id.uiSlider2SeekBar;
      SeekBar uiSlider2SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider2SeekBar == null) {
        break missingId;
      }

      id = R.id.uiSlider2Increase;
      ImageButton uiSlider2Increase = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider2Increase == null) {
        break missingId;
      }

      id = R.id.uiSlider2Value;
      TextView uiSlider2Value = ViewBindings.findChildViewById(rootView, id);
      if (uiSlider2Value == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type throws ClassCastException only after
      // every child was found.
      return new LiTargetConfigValueSliderBinding((LinearLayout) rootView, uiTargetSliderCheckbox, uiSlider1Decrease, uiSlider1SeekBar, uiSlider1Increase, uiSlider1Value, uiSlider2Decrease, uiSlider2SeekBar, uiSlider2Increase, uiSlider2Value);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
