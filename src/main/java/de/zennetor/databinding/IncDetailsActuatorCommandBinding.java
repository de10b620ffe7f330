/*
 * Wraps an inflated actuator-command detail layout and hands out typed references to its views.
 * These are a slat panel with up and down buttons, a position text and a vertical seek bar inside
 * a wrapper, plus a details frame and a left button bar held as its own nested binding. Callers
 * either inflate the layout through one of the inflate methods or pass an existing view to bind.
 * Both paths end in bind, which resolves every view once and stores it in a final field, so later
 * access needs no further lookups.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import de.zennetor.R;
import de.cyvelia.hpuikit.databinding.IncActuatorCommandBtnBarVerticalBinding;

public final class IncDetailsActuatorCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageButton uiBlindSlatPositionDown;

  @NonNull
  public final TextView uiBlindSlatPositionText;

  @NonNull
  public final ImageButton uiBlindSlatPositionUp;

  @NonNull
  public final VerticalSeekBar uiBlindSlatSeekBar;

  /**
   * Same object as the root, not a separate child: bind fills it by casting rootView, so getRoot()
   * and this field always refer to one view.
   */
  @NonNull
  public final ConstraintLayout uiControlViewContainer;

  @NonNull
  public final FrameLayout uiDetailsControlView;

  /**
   * Nested binding for the included left panel rather than a plain view, so the panel's own
   * children are reached through this object.
   */
  @NonNull
  public final IncActuatorCommandBtnBarVerticalBinding uiLeftPanel;

  @NonNull
  public final LinearLayout uiSlatPanel;

  @NonNull
  public final VerticalSeekBarWrapper wrapper;

  private IncDetailsActuatorCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout1, @NonNull ImageButton uiBlindSlatPositionDown,
      @NonNull TextView uiBlindSlatPositionText, @NonNull ImageButton uiBlindSlatPositionUp,
      @NonNull VerticalSeekBar uiBlindSlatSeekBar, @NonNull ConstraintLayout uiControlViewContainer,
      @NonNull FrameLayout uiDetailsControlView,
      @NonNull IncActuatorCommandBtnBarVerticalBinding uiLeftPanel,
      @NonNull LinearLayout uiSlatPanel, @NonNull VerticalSeekBarWrapper wrapper) {
    this.rootView = rootView;
    this.frameLayout1 = frameLayout1;
    this.uiBlindSlatPositionDown = uiBlindSlatPositionDown;
    this.uiBlindSlatPositionText = uiBlindSlatPositionText;
    this.uiBlindSlatPositionUp = uiBlindSlatPositionUp;
    this.uiBlindSlatSeekBar = uiBlindSlatSeekBar;
    this.uiControlViewContainer = uiControlViewContainer;
    this.uiDetailsControlView = uiDetailsControlView;
    this.uiLeftPanel = uiLeftPanel;
    this.uiSlatPanel = uiSlatPanel;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsActuatorCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not build layout params from the layout's
    // top element; the caller must set them if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsActuatorCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the parent only supplies layout params, then adds
    // the view by hand. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.inc_details_actuator_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsActuatorCommandBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the exception reports.
    int id;
    // Each lookup breaks out of this block on its first null, so when several views are missing
    // only the first in this order is reported; reaching the return means every view was found.
    missingId: {
      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.uiBlindSlatPositionDown;
      ImageButton uiBlindSlatPositionDown = ViewBindings.findChildViewById(rootView, id);
      if (uiBlindSlatPositionDown == null) {
        break missingId;
      }

      id = R.id.uiBlindSlatPositionText;
      TextView uiBlindSlatPositionText = ViewBindings.findChildViewById(rootView, id);
      if (uiBlindSlatPositionText == null) {
        break missingId;
      }

      id = R.id.uiBlindSlatPositionUp;
      ImageButton uiBlindSlatPositionUp = ViewBindings.findChildViewById(rootView, id);
      if (uiBlindSlatPositionUp == null) {
        break missingId;
      }

      id = R.id.uiBlindSlatSeekBar;
      VerticalSeekBar uiBlindSlatSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uiBlindSlatSeekBar == null) {
        break missingId;
      }

      // The container is the root itself, which ViewBindings.findChildViewById does not match
      // because it searches only beneath rootView, so it is taken by a cast that throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout uiControlViewContainer = (ConstraintLayout) rootView;

      id = R.id.uiDetailsControlView;
      FrameLayout uiDetailsControlView = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsControlView == null) {
        break missingId;
      }

      id = R.id.uiLeftPanel;
      View uiLeftPanel = ViewBindings.findChildViewById(rootView, id);
      if (uiLeftPanel == null) {
        break missingId;
      }
      // The found child is passed to the nested binding's bind, and that result, not the raw view,
      // is what ends up in uiLeftPanel.
      IncActuatorCommandBtnBarVerticalBinding binduiLeftPanel = IncActuatorCommandBtnBarVerticalBinding.bind(uiLeftPanel);

      id = R.id.uiSlatPanel;
      LinearLayout uiSlatPanel = ViewBindings.findChildViewById(rootView, id);
      if (uiSlatPanel == null) {
        break missingId;
      }

      id = R.id.wrapper;
      VerticalSeekBarWrapper wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new IncDetailsActuatorCommandBinding((ConstraintLayout) rootView, frameLayout1,
          uiBlindSlatPositionDown, uiBlindSlatPositionText, uiBlindSlatPositionUp,
          uiBlindSlatSeekBar, uiControlViewContainer, uiDetailsControlView, binduiLeftPanel,
          uiSlatPanel, wrapper);
    }
    // Example: if uiSlatPanel is absent, id still equals R.id.uiSlatPanel here and the message
    // ends with that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
