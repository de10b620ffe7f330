/*
 * Gives typed access to the sensor choice item layout, a LinearLayout root holding a name text and
 * a radio button. inflate loads the layout and passes its root to bind. bind requires both
 * children and returns a binding only when both exist. Otherwise it throws a NullPointerException
 * naming the first one not found.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomDl5SensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomSensorName;

  @NonNull
  public final RadioButton uiAutomSensorRadioBtn;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private LiAutomDl5SensorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomSensorName, @NonNull RadioButton uiAutomSensorRadioBtn) {
    this.rootView = rootView;
    this.uiAutomSensorName = uiAutomSensorName;
    this.uiAutomSensorRadioBtn = uiAutomSensorRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomDl5SensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomDl5SensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind receives the layout root; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.li_autom_dl5_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomDl5SensorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The name text is checked before the radio button, so that order decides which id is reported
    // when both are missing.
    missingId: {
      id = R.id.uiAutomSensorName;
      TextView uiAutomSensorName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSensorName == null) {
        break missingId;
      }

      id = R.id.uiAutomSensorRadioBtn;
      RadioButton uiAutomSensorRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSensorRadioBtn == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LiAutomDl5SensorBinding((LinearLayout) rootView, uiAutomSensorName,
          uiAutomSensorRadioBtn);
    }
    // Example: without uiAutomSensorRadioBtn, id is R.id.uiAutomSensorRadioBtn and the message
    // ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
