/*
 * Binds the inc_actuator_command_btn_dashboard_vertical layout, a LinearLayout root with down and
 * up AnimatedRoundButton views. It mirrors the horizontal dashboard binding except for the layout
 * it inflates. inflate builds the views unattached, adds them to the parent on request, and passes
 * the root to bind. bind resolves both buttons by id and fails on the first one that is absent.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;
import de.cyvelia.hpuikit.ui.buttons.AnimatedRoundButton;

public final class IncActuatorCommandBtnDashboardVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandDown;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandUp;

  private IncActuatorCommandBtnDashboardVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedRoundButton uiActuatorCommandDown,
      @NonNull AnimatedRoundButton uiActuatorCommandUp) {
    this.rootView = rootView;
    this.uiActuatorCommandDown = uiActuatorCommandDown;
    this.uiActuatorCommandUp = uiActuatorCommandUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, so bind gets the view
    // whose children it searches. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.inc_actuator_command_btn_dashboard_vertical, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardVerticalBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiActuatorCommandDown;
      // findChildViewById searches the root's descendants. A null result breaks out of the block
      // with id still naming this down button.
      AnimatedRoundButton uiActuatorCommandDown = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandDown == null) {
        break missingId;
      }

      id = R.id.uiActuatorCommandUp;
      AnimatedRoundButton uiActuatorCommandUp = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandUp == null) {
        break missingId;
      }

      return new IncActuatorCommandBtnDashboardVerticalBinding((LinearLayout) rootView,
          uiActuatorCommandDown, uiActuatorCommandUp);
    }
    // id holds the id of whichever lookup failed, down or up, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
