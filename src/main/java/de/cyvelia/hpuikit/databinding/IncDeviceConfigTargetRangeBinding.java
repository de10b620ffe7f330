/*
 * Binds the views of the inc_device_config_target_range layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by resource ID and stops at the first one it
 * cannot find, throwing an exception that gives that ID's resource name. If every child is found,
 * bind passes all of them to the private constructor. The root must be a ConstraintLayout; it is
 * stored both as the root and as uiDeviceConfigSunConstraintLayout, so those two fields refer to
 * the same object.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.cyvelia.hpuikit.R;
import de.cyvelia.hpuikit.ui.devices.configuration.SunHeightConfigView;
import de.cyvelia.hpuikit.ui.devices.configuration.SunPositionConfigView;

public final class IncDeviceConfigTargetRangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SunHeightConfigView uiAngle;

  @NonNull
  public final ImageView uiAngleBackground;

  @NonNull
  public final SunPositionConfigView uiCompass;

  @NonNull
  public final ImageView uiCompassBackground;

  /**
   * This is the same object as rootView, because bind assigns the root view itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout uiDeviceConfigSunConstraintLayout;

  @NonNull
  public final SwitchMaterial uiFeatureSwitch;

  @NonNull
  public final View uiInitialTargetValueMarker;

  @NonNull
  public final SeekBar uiRangeSeekBar;

  @NonNull
  public final TextView uiRangeValue;

  @NonNull
  public final TextView uiTargetRangeSubtitle;

  @NonNull
  public final TextView uiTargetRangeTitle;

  @NonNull
  public final SeekBar uiTargetSeekBar;

  @NonNull
  public final TextView uiTargetValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private IncDeviceConfigTargetRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SunHeightConfigView uiAngle, @NonNull ImageView uiAngleBackground,
      @NonNull SunPositionConfigView uiCompass, @NonNull ImageView uiCompassBackground,
      @NonNull ConstraintLayout uiDeviceConfigSunConstraintLayout,
      @NonNull SwitchMaterial uiFeatureSwitch, @NonNull View uiInitialTargetValueMarker,
      @NonNull SeekBar uiRangeSeekBar, @NonNull TextView uiRangeValue,
      @NonNull TextView uiTargetRangeSubtitle, @NonNull TextView uiTargetRangeTitle,
      @NonNull SeekBar uiTargetSeekBar, @NonNull TextView uiTargetValue) {
    this.rootView = rootView;
    this.uiAngle = uiAngle;
    this.uiAngleBackground = uiAngleBackground;
    this.uiCompass = uiCompass;
    this.uiCompassBackground = uiCompassBackground;
    this.uiDeviceConfigSunConstraintLayout = uiDeviceConfigSunConstraintLayout;
    this.uiFeatureSwitch = uiFeatureSwitch;
    this.uiInitialTargetValueMarker = uiInitialTargetValueMarker;
    this.uiRangeSeekBar = uiRangeSeekBar;
    this.uiRangeValue = uiRangeValue;
    this.uiTargetRangeSubtitle = uiTargetRangeSubtitle;
    this.uiTargetRangeTitle = uiTargetRangeTitle;
    this.uiTargetSeekBar = uiTargetSeekBar;
    this.uiTargetValue = uiTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static IncDeviceConfigTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching the view. Any attaching happens afterwards through addView, so
    // parent must not be null when attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.inc_device_config_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigTargetRangeBinding bind(@NonNull View rootView) {
    // id always holds the ID that was looked up last, so after a break it names the missing view.
    // For example, if uiAngle is absent, the exception message ends with the resource name of
    // R.id.uiAngle.
    int id;
    // Any break jumps past the return to the throw below. Only a run in which all twelve child
    // lookups succeed reaches the constructor.
    missingId: {
      id = R.id.uiAngle;
      // The result type is taken from the assignment target, so a view that has this ID but a
      // different class makes the assignment throw ClassCastException instead of taking the break.
      SunHeightConfigView uiAngle = ViewBindings.findChildViewById(rootView, id);
      if (uiAngle == null) {
        break missingId;
      }

      id = R.id.uiAngleBackground;
      ImageView uiAngleBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiAngleBackground == null) {
        break missingId;
      }

      id = R.id.uiCompass;
      SunPositionConfigView uiCompass = ViewBindings.findChildViewById(rootView, id);
      if (uiCompass == null) {
        break missingId;
      }

      id = R.id.uiCompassBackground;
      ImageView uiCompassBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiCompassBackground == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills this field. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, after the four lookups above have
      // already succeeded.
      ConstraintLayout uiDeviceConfigSunConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.uiFeatureSwitch;
      SwitchMaterial uiFeatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiFeatureSwitch == null) {
        break missingId;
      }

      id = R.id.uiInitialTargetValueMarker;
      View uiInitialTargetValueMarker = ViewBindings.findChildViewById(rootView, id);
      if (uiInitialTargetValueMarker == null) {
        break missingId;
      }

      id = R.id.uiRangeSeekBar;
      SeekBar uiRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uiRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.uiRangeValue;
      TextView uiRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (uiRangeValue == null) {
        break missingId;
      }

      id = R.id.uiTargetRangeSubtitle;
      TextView uiTargetRangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetRangeSubtitle == null) {
        break missingId;
      }

      id = R.id.uiTargetRangeTitle;
      TextView uiTargetRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetRangeTitle == null) {
        break missingId;
      }

      id = R.id.uiTargetSeekBar;
      SeekBar uiTargetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSeekBar == null) {
        break missingId;
      }

      id = R.id.uiTargetValue;
      TextView uiTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the constructor's non-null contract
      // holds for all fields.
      return new IncDeviceConfigTargetRangeBinding((ConstraintLayout) rootView, uiAngle,
          uiAngleBackground, uiCompass, uiCompassBackground, uiDeviceConfigSunConstraintLayout,
          uiFeatureSwitch, uiInitialTargetValueMarker, uiRangeSeekBar, uiRangeValue,
          uiTargetRangeSubtitle, uiTargetRangeTitle, uiTargetSeekBar, uiTargetValue);
    }
    // Runs only after a break, and turns the numeric ID into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
