/*
 * Wraps the layout li_scene_target_slider: a LinearLayout root with a RadioButton, a title
 * TextView and two matching value rows. Each row consists of minus and plus ImageViews, a SeekBar
 * and a TextView. Both inflate overloads end in bind, which looks up all ten children in
 * declaration order. It either returns a binding with every field set or throws, naming the first
 * id it could not find. The fields are final and public, so callers read the views directly; the
 * binding keeps no other state.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * All ten public fields point into the tree under rootView, and none is null once bind has
 * returned.
 */
public final class LiSceneTargetSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RadioButton, so the view found under R.id.uiTargetCheckbox must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadioButton uiTargetCheckbox;

  @NonNull
  public final TextView uiTargetSliderTitle;

  @NonNull
  public final ImageView uiTargetSliderVal1MinusBtn;

  @NonNull
  public final ImageView uiTargetSliderVal1PlusBtn;

  @NonNull
  public final SeekBar uiTargetSliderVal1Slider;

  @NonNull
  public final TextView uiTargetSliderVal1Text;

  @NonNull
  public final ImageView uiTargetSliderVal2MinusBtn;

  @NonNull
  public final ImageView uiTargetSliderVal2PlusBtn;

  @NonNull
  public final SeekBar uiTargetSliderVal2Slider;

  @NonNull
  public final TextView uiTargetSliderVal2Text;

  private LiSceneTargetSliderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton uiTargetCheckbox, @NonNull TextView uiTargetSliderTitle,
      @NonNull ImageView uiTargetSliderVal1MinusBtn,
      @NonNull ImageView uiTargetSliderVal1PlusBtn, @NonNull SeekBar uiTargetSliderVal1Slider,
      @NonNull TextView uiTargetSliderVal1Text, @NonNull ImageView uiTargetSliderVal2MinusBtn,
      @NonNull ImageView uiTargetSliderVal2PlusBtn, @NonNull SeekBar uiTargetSliderVal2Slider,
      @NonNull TextView uiTargetSliderVal2Text) {
    this.rootView = rootView;
    this.uiTargetCheckbox = uiTargetCheckbox;
    this.uiTargetSliderTitle = uiTargetSliderTitle;
    this.uiTargetSliderVal1MinusBtn = uiTargetSliderVal1MinusBtn;
    this.uiTargetSliderVal1PlusBtn = uiTargetSliderVal1PlusBtn;
    this.uiTargetSliderVal1Slider = uiTargetSliderVal1Slider;
    this.uiTargetSliderVal1Text = uiTargetSliderVal1Text;
    this.uiTargetSliderVal2MinusBtn = uiTargetSliderVal2MinusBtn;
    this.uiTargetSliderVal2PlusBtn = uiTargetSliderVal2PlusBtn;
    this.uiTargetSliderVal2Slider = uiTargetSliderVal2Slider;
    this.uiTargetSliderVal2Text = uiTargetSliderVal2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneTargetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root are not applied, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneTargetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent can still supply layout
    // parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_scene_target_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneTargetSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if the checkbox, title
      // and whole Val1 row are found but uiTargetSliderVal2MinusBtn is not, six lookups succeed.
      // The seventh leaves id as R.id.uiTargetSliderVal2MinusBtn, and the last three are never
      // searched.
      id = R.id.uiTargetCheckbox;
      RadioButton uiTargetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetCheckbox == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderTitle;
      TextView uiTargetSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderTitle == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal1MinusBtn;
      ImageView uiTargetSliderVal1MinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal1MinusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal1PlusBtn;
      ImageView uiTargetSliderVal1PlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal1PlusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal1Slider;
      // Each lookup's result type comes from its local variable, so a view of another class under
      // this id fails with ClassCastException rather than null.
      SeekBar uiTargetSliderVal1Slider = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal1Slider == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal1Text;
      TextView uiTargetSliderVal1Text = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal1Text == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal2MinusBtn;
      ImageView uiTargetSliderVal2MinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal2MinusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal2PlusBtn;
      ImageView uiTargetSliderVal2PlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal2PlusBtn == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal2Slider;
      SeekBar uiTargetSliderVal2Slider = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal2Slider == null) {
        break missingId;
      }

      id = R.id.uiTargetSliderVal2Text;
      TextView uiTargetSliderVal2Text = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSliderVal2Text == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LiSceneTargetSliderBinding((LinearLayout) rootView, uiTargetCheckbox,
          uiTargetSliderTitle, uiTargetSliderVal1MinusBtn, uiTargetSliderVal1PlusBtn,
          uiTargetSliderVal1Slider, uiTargetSliderVal1Text, uiTargetSliderVal2MinusBtn,
          uiTargetSliderVal2PlusBtn, uiTargetSliderVal2Slider, uiTargetSliderVal2Text);
    }
    // Reached only through one of the ten breaks; getResourceName turns the int id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
