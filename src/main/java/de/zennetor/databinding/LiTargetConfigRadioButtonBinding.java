/*
 * Binds the li_target_config_radio_button row, whose root view is a RadioButton that is also
 * uiTargetRadioButton. It has no bind(ViewGroup) overload. Rows are made by the two inflate
 * methods, both ending in bind(View), or by bind(View) on an existing view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.zennetor.R;

/** View binding of the layout li_target_config_radio_button. */
public final class LiTargetConfigRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton uiTargetRadioButton;

  private LiTargetConfigRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton uiTargetRadioButton) {
    this.rootView = rootView;
    this.uiTargetRadioButton = uiTargetRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTargetConfigRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTargetConfigRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches when asked and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.li_target_config_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTargetConfigRadioButtonBinding bind(@NonNull View rootView) {
    // A root of any type other than RadioButton throws ClassCastException here.
    RadioButton uiTargetRadioButton = (RadioButton) rootView;
    return new LiTargetConfigRadioButtonBinding((RadioButton) rootView, uiTargetRadioButton);
  }
}
