/*
 * Binds the li_scene_target_lamp_temperature_color layout to final typed fields for its
 * LinearLayout root and eight child views: minus and plus image views, a SeekBar, a value text
 * view, a RadioButton, a FavouriteColorsView, a FrameLayout container and a title text view. Both
 * inflate overloads feed bind, which resolves the ids under the root one at a time and builds the
 * instance only after all eight are found, throwing otherwise with the name of the first missing
 * id. The binding keeps no state beyond these references, so its behaviour comes from how callers
 * use the fields.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.telreren.core.ui.hue.favourite.FavouriteColorsView;

/**
 * The view types and checks mirror the RGB color row's binding, but with the Temp ids and the
 * li_scene_target_lamp_temperature_color layout, so bind fails if handed a view from the other
 * layout.
 */
public final class LiSceneTargetLampTemperatureColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiTargetColorTempBrightnessValMinusBtn;

  @NonNull
  public final ImageView uiTargetColorTempBrightnessValPlusBtn;

  /**
   * Typed as SeekBar, so the view with this id must be a SeekBar or subclass or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final SeekBar uiTargetColorTempBrightnessValSlider;

  @NonNull
  public final TextView uiTargetColorTempBrightnessValText;

  /**
   * Likewise a RadioButton is required here, not just any compound button.
   */
  @NonNull
  public final RadioButton uiTargetColorTempCheckbox;

  @NonNull
  public final FavouriteColorsView uiTargetColorTempFavouriteColors;

  @NonNull
  public final FrameLayout uiTargetColorTempPickerContainer;

  @NonNull
  public final TextView uiTargetColorTempTitle;

  /**
   * Reached only from bind, after every view below has been found; it copies references and checks
   * nothing.
   */
  private LiSceneTargetLampTemperatureColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiTargetColorTempBrightnessValMinusBtn,
      @NonNull ImageView uiTargetColorTempBrightnessValPlusBtn,
      @NonNull SeekBar uiTargetColorTempBrightnessValSlider,
      @NonNull TextView uiTargetColorTempBrightnessValText,
      @NonNull RadioButton uiTargetColorTempCheckbox,
      @NonNull FavouriteColorsView uiTargetColorTempFavouriteColors,
      @NonNull FrameLayout uiTargetColorTempPickerContainer,
      @NonNull TextView uiTargetColorTempTitle) {
    this.rootView = rootView;
    this.uiTargetColorTempBrightnessValMinusBtn = uiTargetColorTempBrightnessValMinusBtn;
    this.uiTargetColorTempBrightnessValPlusBtn = uiTargetColorTempBrightnessValPlusBtn;
    this.uiTargetColorTempBrightnessValSlider = uiTargetColorTempBrightnessValSlider;
    this.uiTargetColorTempBrightnessValText = uiTargetColorTempBrightnessValText;
    this.uiTargetColorTempCheckbox = uiTargetColorTempCheckbox;
    this.uiTargetColorTempFavouriteColors = uiTargetColorTempFavouriteColors;
    this.uiTargetColorTempPickerContainer = uiTargetColorTempPickerContainer;
    this.uiTargetColorTempTitle = uiTargetColorTempTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneTargetLampTemperatureColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneTargetLampTemperatureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that attachToParent alone controls it and the view is
    // added at most once.
    View root = inflater.inflate(R.layout.li_scene_target_lamp_temperature_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneTargetLampTemperatureColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups begin with the minus button and end with the title, so with the first and last
      // both absent the message names uiTargetColorTempBrightnessValMinusBtn.
      id = R.id.uiTargetColorTempBrightnessValMinusBtn;
      ImageView uiTargetColorTempBrightnessValMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempBrightnessValMinusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempBrightnessValPlusBtn;
      ImageView uiTargetColorTempBrightnessValPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempBrightnessValPlusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempBrightnessValSlider;
      SeekBar uiTargetColorTempBrightnessValSlider = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempBrightnessValSlider == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempBrightnessValText;
      TextView uiTargetColorTempBrightnessValText = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempBrightnessValText == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempCheckbox;
      RadioButton uiTargetColorTempCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempCheckbox == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempFavouriteColors;
      FavouriteColorsView uiTargetColorTempFavouriteColors = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempFavouriteColors == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempPickerContainer;
      FrameLayout uiTargetColorTempPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempPickerContainer == null) {
        break missingId;
      }

      id = R.id.uiTargetColorTempTitle;
      TextView uiTargetColorTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorTempTitle == null) {
        break missingId;
      }

      // All eight views exist; the cast further requires the root to be a LinearLayout.
      return new LiSceneTargetLampTemperatureColorBinding((LinearLayout) rootView,
          uiTargetColorTempBrightnessValMinusBtn, uiTargetColorTempBrightnessValPlusBtn,
          uiTargetColorTempBrightnessValSlider, uiTargetColorTempBrightnessValText,
          uiTargetColorTempCheckbox, uiTargetColorTempFavouriteColors, uiTargetColorTempPickerContainer,
          uiTargetColorTempTitle);
    }
    // getResourceName gives the package:id/entry form of the id left by the failed step, e.g.
    // id/uiTargetColorTempCheckbox when the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
