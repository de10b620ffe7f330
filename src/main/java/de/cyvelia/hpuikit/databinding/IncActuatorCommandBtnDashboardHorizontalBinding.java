/*
 * Binds the inc_actuator_command_btn_dashboard_horizontal layout: a LinearLayout root with two
 * AnimatedRoundButton views, down and up, and no stop button, unlike the bar bindings. inflate
 * creates the tree unattached, adds it to the parent if asked, and then calls bind. bind finds the
 * two buttons by id and throws a NullPointerException naming the first id it cannot find.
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

public final class IncActuatorCommandBtnDashboardHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandDown;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandUp;

  private IncActuatorCommandBtnDashboardHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static IncActuatorCommandBtnDashboardHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root that bind expects. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.inc_actuator_command_btn_dashboard_horizontal, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActuatorCommandBtnDashboardHorizontalBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The down button is looked up first, so if both buttons are missing, only its id appears in
      // the message.
      id = R.id.uiActuatorCommandDown;
      AnimatedRoundButton uiActuatorCommandDown = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandDown == null) {
        break missingId;
      }

      id = R.id.uiActuatorCommandUp;
      AnimatedRoundButton uiActuatorCommandUp = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandUp == null) {
        break missingId;
      }

      // Both buttons were found; the cast requires the layout root to be a LinearLayout.
      return new IncActuatorCommandBtnDashboardHorizontalBinding((LinearLayout) rootView,
          uiActuatorCommandDown, uiActuatorCommandUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
