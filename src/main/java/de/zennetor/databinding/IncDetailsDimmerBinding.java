/*
 * Binds a dimmer detail layout whose RelativeLayout root holds two children. One is a horizontal
 * command button bar, kept as a nested binding; the other is a frame that serves as the dimmer
 * control container. Inflating goes through bind, which resolves both children by id in a fixed
 * order. When either is absent, bind throws with the missing id in the message.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.databinding.IncActuatorCommandBtnBarHorizontalBinding;

public final class IncDetailsDimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the included bar view, so the bar's buttons are reached through this
   * object.
   */
  @NonNull
  public final IncActuatorCommandBtnBarHorizontalBinding uiActuatorCommandBtnBar;

  @NonNull
  public final FrameLayout uiDimmerControlContainer;

  private IncDetailsDimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncActuatorCommandBtnBarHorizontalBinding uiActuatorCommandBtnBar,
      @NonNull FrameLayout uiDimmerControlContainer) {
    this.rootView = rootView;
    this.uiActuatorCommandBtnBar = uiActuatorCommandBtnBar;
    this.uiDimmerControlContainer = uiDimmerControlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsDimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsDimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred: the parent only supplies layout params here, and a null parent combined
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.inc_details_dimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsDimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are missing the error names the button bar.
      id = R.id.uiActuatorCommandBtnBar;
      View uiActuatorCommandBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorCommandBtnBar == null) {
        break missingId;
      }
      // The raw bar view is wrapped before the container is looked up, so the container search
      // runs only after this call returns.
      IncActuatorCommandBtnBarHorizontalBinding binduiActuatorCommandBtnBar = IncActuatorCommandBtnBarHorizontalBinding.bind(uiActuatorCommandBtnBar);

      id = R.id.uiDimmerControlContainer;
      FrameLayout uiDimmerControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDimmerControlContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; any other root type
      // fails with ClassCastException.
      return new IncDetailsDimmerBinding((RelativeLayout) rootView, binduiActuatorCommandBtnBar,
          uiDimmerControlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
