/*
 * Binds the inc_actuator_command_btn_bar_vertical layout, a LinearLayout root holding down, stop
 * and up ImageButtons, to final fields. It matches the horizontal bar binding field for field, so
 * only the inflated layout differs. inflate creates the views unattached, adds them to the parent
 * if asked, and passes the root to bind. bind looks up the buttons in order and throws on the
 * first one missing.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncActuatorCommandBtnBarVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiActuatorCommandDown;

  @NonNull
  public final ImageButton uiActuatorCommandStop;

  @NonNull
  public final ImageButton uiActuatorCommandUp;

  private IncActuatorCommandBtnBarVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton uiActuatorCommandDown, @NonNull ImageButton uiActuatorCommandStop,
      @NonNull ImageButton uiActuatorCommandUp) {
    this.rootView = rootView;
    this.uiActuatorCommandDown = uiActuatorCommandDown;
    this.uiActuatorCommandStop = uiActuatorCommandStop;
    this.uiActuatorCommandUp = uiActuatorCommandUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncActuatorCommandBtnBarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActuatorCommandBtnBarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand afterwards. Passing true here would make inflate return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.inc_actuator_command_btn_bar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActuatorCommandBtnBarVerticalBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.uiActuatorCommandDown;
      ImageButton uiActuatorCommandDown = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandDown == null) {
        break missingId;
      }

      id = R.id.uiActuatorCommandStop;
      ImageButton uiActuatorCommandStop = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandStop == null) {
        break missingId;
      }

      id = R.id.uiActuatorCommandUp;
      ImageButton uiActuatorCommandUp = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandUp == null) {
        break missingId;
      }

      return new IncActuatorCommandBtnBarVerticalBinding((LinearLayout) rootView,
          uiActuatorCommandDown, uiActuatorCommandStop, uiActuatorCommandUp);
    }
    // For example, a layout without uiActuatorCommandUp ends here with a message that names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
