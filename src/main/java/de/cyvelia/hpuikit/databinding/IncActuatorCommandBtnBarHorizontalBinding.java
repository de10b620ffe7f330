/*
 * Binds the inc_actuator_command_btn_bar_horizontal layout: a LinearLayout root with three
 * ImageButtons for down, stop and up. inflate builds the tree unattached, adds it to the parent
 * when asked, and then calls bind. bind finds the three buttons by id in that order and throws a
 * NullPointerException naming the first missing id. Its fields and ids are the same as in the
 * vertical bar binding, which differs only in the layout it inflates.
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

public final class IncActuatorCommandBtnBarHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiActuatorCommandDown;

  @NonNull
  public final ImageButton uiActuatorCommandStop;

  @NonNull
  public final ImageButton uiActuatorCommandUp;

  private IncActuatorCommandBtnBarHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static IncActuatorCommandBtnBarHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncActuatorCommandBtnBarHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not the parent, and bind must receive that
    // root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.inc_actuator_command_btn_bar_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncActuatorCommandBtnBarHorizontalBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the root's descendants. If the down button exists but stop does not,
      // id stays at the stop id and that name is reported.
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

      // Reached only when all three lookups have succeeded; the cast requires a LinearLayout root.
      return new IncActuatorCommandBtnBarHorizontalBinding((LinearLayout) rootView,
          uiActuatorCommandDown, uiActuatorCommandStop, uiActuatorCommandUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
