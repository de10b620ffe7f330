/*
 * Binds the li_scene_target_lamp_rgb_color layout, a LinearLayout root with eight child views, to
 * final typed fields: plus and minus image views, a SeekBar, a value text view, a RadioButton, a
 * FavouriteColorsView, a FrameLayout container and a title. Both inflate overloads end in bind,
 * which checks each id under the root in declaration order and calls the private constructor only
 * when all eight are found. Callers then read and wire the fields directly; the binding holds no
 * listeners or values of its own.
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
 * bind checks the views in the same order as these fields are declared, so with several missing
 * the exception names the earliest.
 */
public final class LiSceneTargetLampRgbColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiTargetColorRgbBrightnessValMinusBtn;

  @NonNull
  public final ImageView uiTargetColorRgbBrightnessValPlusBtn;

  @NonNull
  public final SeekBar uiTargetColorRgbBrightnessValSlider;

  @NonNull
  public final TextView uiTargetColorRgbBrightnessValText;

  /**
   * Declared as RadioButton; the view under this id must be one or a subclass, else the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton uiTargetColorRgbCheckbox;

  /**
   * FavouriteColorsView comes from another package; the same type rule applies at its lookup.
   */
  @NonNull
  public final FavouriteColorsView uiTargetColorRgbFavouriteColors;

  @NonNull
  public final FrameLayout uiTargetColorRgbPickerContainer;

  @NonNull
  public final TextView uiTargetColorRgbTitle;

  /**
   * Stores the already checked views without further validation; only bind calls it.
   */
  private LiSceneTargetLampRgbColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiTargetColorRgbBrightnessValMinusBtn,
      @NonNull ImageView uiTargetColorRgbBrightnessValPlusBtn,
      @NonNull SeekBar uiTargetColorRgbBrightnessValSlider,
      @NonNull TextView uiTargetColorRgbBrightnessValText,
      @NonNull RadioButton uiTargetColorRgbCheckbox,
      @NonNull FavouriteColorsView uiTargetColorRgbFavouriteColors,
      @NonNull FrameLayout uiTargetColorRgbPickerContainer,
      @NonNull TextView uiTargetColorRgbTitle) {
    this.rootView = rootView;
    this.uiTargetColorRgbBrightnessValMinusBtn = uiTargetColorRgbBrightnessValMinusBtn;
    this.uiTargetColorRgbBrightnessValPlusBtn = uiTargetColorRgbBrightnessValPlusBtn;
    this.uiTargetColorRgbBrightnessValSlider = uiTargetColorRgbBrightnessValSlider;
    this.uiTargetColorRgbBrightnessValText = uiTargetColorRgbBrightnessValText;
    this.uiTargetColorRgbCheckbox = uiTargetColorRgbCheckbox;
    this.uiTargetColorRgbFavouriteColors = uiTargetColorRgbFavouriteColors;
    this.uiTargetColorRgbPickerContainer = uiTargetColorRgbPickerContainer;
    this.uiTargetColorRgbTitle = uiTargetColorRgbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneTargetLampRgbColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneTargetLampRgbColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the following step adds the view when attachToParent is true.
    View root = inflater.inflate(R.layout.li_scene_target_lamp_rgb_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneTargetLampRgbColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The minus button is the first lookup, so a layout missing every view reports
      // uiTargetColorRgbBrightnessValMinusBtn.
      id = R.id.uiTargetColorRgbBrightnessValMinusBtn;
      ImageView uiTargetColorRgbBrightnessValMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbBrightnessValMinusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbBrightnessValPlusBtn;
      ImageView uiTargetColorRgbBrightnessValPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbBrightnessValPlusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbBrightnessValSlider;
      SeekBar uiTargetColorRgbBrightnessValSlider = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbBrightnessValSlider == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbBrightnessValText;
      TextView uiTargetColorRgbBrightnessValText = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbBrightnessValText == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbCheckbox;
      RadioButton uiTargetColorRgbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbCheckbox == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbFavouriteColors;
      FavouriteColorsView uiTargetColorRgbFavouriteColors = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbFavouriteColors == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbPickerContainer;
      FrameLayout uiTargetColorRgbPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbPickerContainer == null) {
        break missingId;
      }

      id = R.id.uiTargetColorRgbTitle;
      TextView uiTargetColorRgbTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetColorRgbTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must still be a LinearLayout for the cast to pass.
      return new LiSceneTargetLampRgbColorBinding((LinearLayout) rootView,
          uiTargetColorRgbBrightnessValMinusBtn, uiTargetColorRgbBrightnessValPlusBtn,
          uiTargetColorRgbBrightnessValSlider, uiTargetColorRgbBrightnessValText,
          uiTargetColorRgbCheckbox, uiTargetColorRgbFavouriteColors, uiTargetColorRgbPickerContainer,
          uiTargetColorRgbTitle);
    }
    // The id still holds the failed step's value, e.g. a missing title leaves
    // R.id.uiTargetColorRgbTitle, which is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
