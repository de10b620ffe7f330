/*
 * Binds a LinearLayout layout containing decrement and increment AnimatedRoundButton views for a
 * thermostat command, exposing both as typed fields. The inflate overloads feed the new root to
 * bind. bind finds the decrement button first and the increment button second, and builds the
 * object only if both exist.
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

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.buttons.AnimatedRoundButton;

public final class IncActuatorCommandBtnDashboardThermostatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandDecrement;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandIncrement;

  private IncActuatorCommandBtnDashboardThermostatBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedRoundButton uiActuatorCommandDecrement,
      @NonNull AnimatedRoundButton uiActuatorCommandIncrement) {
    this.rootView = rootView;
    this.uiActuatorCommandDecrement = uiActuatorCommandDecrement;
    this.uiActuatorCommandIncrement = uiActuatorCommandIncrement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static IncActuatorCommandBtnDashboardThermostatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardThermostatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the inflated root is always the
    // value returned and bound, never the parent.
    View root = inflater.inflate(R.layout.inc_actuator_command_btn_dashboard_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardThermostatBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the missing button, so the error names the decrement
    // button when both are absent.
    int id;
    missingId: {
      id = R.id.uiActuatorCommandDecrement;
      AnimatedRoundButton uiActuatorCommandDecrement = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandDecrement == null) {
        break missingId;
      }

      id = R.id.uiActuatorCommandIncrement;
      AnimatedRoundButton uiActuatorCommandIncrement = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandIncrement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after both buttons were found.
      return new IncActuatorCommandBtnDashboardThermostatBinding((LinearLayout) rootView,
          uiActuatorCommandDecrement, uiActuatorCommandIncrement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
