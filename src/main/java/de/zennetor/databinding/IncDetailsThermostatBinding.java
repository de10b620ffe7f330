/*
 * Holds the six views of the thermostat details layout, a tree rooted in a ConstraintLayout, in
 * final fields that bind fills once. Callers either call inflate, which creates the layout and
 * passes its root straight to bind, or call bind on a tree they already have. bind checks the ids
 * from the actuator state icon through the thermostat control container and stops at the first
 * absent one with a NullPointerException, so a returned binding has every field set.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsThermostatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiActuatorStateIcon;

  @NonNull
  public final TextView uiActuatorStateText;

  @NonNull
  public final TextView uiCurrentTemperature;

  @NonNull
  public final TextView uiPrimaryTemperatureCaption;

  @NonNull
  public final LinearLayout uiPrimaryTemperatureContainer;

  @NonNull
  public final FrameLayout uiThermostatControlContainer;

  private IncDetailsThermostatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiActuatorStateIcon, @NonNull TextView uiActuatorStateText,
      @NonNull TextView uiCurrentTemperature, @NonNull TextView uiPrimaryTemperatureCaption,
      @NonNull LinearLayout uiPrimaryTemperatureContainer,
      @NonNull FrameLayout uiThermostatControlContainer) {
    this.rootView = rootView;
    this.uiActuatorStateIcon = uiActuatorStateIcon;
    this.uiActuatorStateText = uiActuatorStateText;
    this.uiCurrentTemperature = uiCurrentTemperature;
    this.uiPrimaryTemperatureCaption = uiPrimaryTemperatureCaption;
    this.uiPrimaryTemperatureContainer = uiPrimaryTemperatureContainer;
    this.uiThermostatControlContainer = uiThermostatControlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false on this call, so attaching, when requested, happens through
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.inc_details_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsThermostatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label marks the only exit other than the final return. id is updated before each lookup
    // so that after a break it names the view that was not found, for example
    // R.id.uiPrimaryTemperatureCaption when the first three views are present but the caption is
    // not.
    missingId: {
      id = R.id.uiActuatorStateIcon;
      ImageView uiActuatorStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorStateIcon == null) {
        break missingId;
      }

      id = R.id.uiActuatorStateText;
      TextView uiActuatorStateText = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorStateText == null) {
        break missingId;
      }

      id = R.id.uiCurrentTemperature;
      TextView uiCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (uiCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.uiPrimaryTemperatureCaption;
      TextView uiPrimaryTemperatureCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiPrimaryTemperatureCaption == null) {
        break missingId;
      }

      id = R.id.uiPrimaryTemperatureContainer;
      LinearLayout uiPrimaryTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiPrimaryTemperatureContainer == null) {
        break missingId;
      }

      id = R.id.uiThermostatControlContainer;
      FrameLayout uiThermostatControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiThermostatControlContainer == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type throws ClassCastException only after
      // every child lookup has passed.
      return new IncDetailsThermostatBinding((ConstraintLayout) rootView, uiActuatorStateIcon,
          uiActuatorStateText, uiCurrentTemperature, uiPrimaryTemperatureCaption,
          uiPrimaryTemperatureContainer, uiThermostatControlContainer);
    }
    // Reaching this line means the labelled block was left by a break, and getResourceName turns
    // the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
