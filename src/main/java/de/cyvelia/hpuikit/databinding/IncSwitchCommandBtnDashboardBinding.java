/*
 * Binds the inc_switch_command_btn_dashboard layout, a LinearLayout root that holds one
 * AnimatedRoundButton, to typed fields. inflate builds the tree and calls bind. bind looks up the
 * button by ID and throws, giving its resource name, if the button is absent; otherwise it builds
 * the binding.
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

public final class IncSwitchCommandBtnDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedRoundButton uiActuatorCommandSwitch;

  private IncSwitchCommandBtnDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedRoundButton uiActuatorCommandSwitch) {
    this.rootView = rootView;
    this.uiActuatorCommandSwitch = uiActuatorCommandSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSwitchCommandBtnDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSwitchCommandBtnDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done by addView afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_switch_command_btn_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSwitchCommandBtnDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break always means this ID, and the throw below reports its
      // resource name.
      id = R.id.uiActuatorCommandSwitch;
      // A view with this ID that is not an AnimatedRoundButton throws ClassCastException at the
      // assignment instead of taking the break.
      AnimatedRoundButton uiActuatorCommandSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandSwitch == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after the button has been found.
      return new IncSwitchCommandBtnDashboardBinding((LinearLayout) rootView,
          uiActuatorCommandSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
