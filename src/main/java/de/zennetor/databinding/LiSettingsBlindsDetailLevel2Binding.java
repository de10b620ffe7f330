/*
 * Wraps li_settings_blinds_detail_level_2: a ConstraintLayout root, a hint TextView, a
 * SwitchMaterial and a caption TextView. Inflation hands the tree to bind, which resolves the
 * three children in order. If one is absent, bind throws with the name of the first id it cannot
 * find; otherwise it returns a binding whose fields are all non-null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zennetor.R;

public final class LiSettingsBlindsDetailLevel2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uiUseAwningHint;

  @NonNull
  public final SwitchMaterial uiUseAwningSwitch;

  @NonNull
  public final TextView uiUseAwningSwitchCaption;

  private LiSettingsBlindsDetailLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uiUseAwningHint, @NonNull SwitchMaterial uiUseAwningSwitch,
      @NonNull TextView uiUseAwningSwitchCaption) {
    this.rootView = rootView;
    this.uiUseAwningHint = uiUseAwningHint;
    this.uiUseAwningSwitch = uiUseAwningSwitch;
    this.uiUseAwningSwitchCaption = uiUseAwningSwitchCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsBlindsDetailLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsBlindsDetailLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies layout
    // parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_settings_blinds_detail_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsBlindsDetailLevel2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // If the hint is found but the switch is not, id stays R.id.uiUseAwningSwitch, the caption
      // is never searched, and the exception names the switch.
      id = R.id.uiUseAwningHint;
      TextView uiUseAwningHint = ViewBindings.findChildViewById(rootView, id);
      if (uiUseAwningHint == null) {
        break missingId;
      }

      id = R.id.uiUseAwningSwitch;
      // The view under this id must be a SwitchMaterial from Material Components, or the
      // assignment fails with ClassCastException.
      SwitchMaterial uiUseAwningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiUseAwningSwitch == null) {
        break missingId;
      }

      id = R.id.uiUseAwningSwitchCaption;
      TextView uiUseAwningSwitchCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiUseAwningSwitchCaption == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LiSettingsBlindsDetailLevel2Binding((ConstraintLayout) rootView, uiUseAwningHint,
          uiUseAwningSwitch, uiUseAwningSwitchCaption);
    }
    // Runs only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
