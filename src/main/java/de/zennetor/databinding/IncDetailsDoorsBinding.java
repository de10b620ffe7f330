/*
 * Binds a doors detail layout with a ConstraintLayout root, a frame for the details control and a
 * vertical button bar on the left, held as a nested binding. Callers inflate the layout or bind an
 * existing view. bind resolves the two children in order and either returns a binding with both
 * set or throws, naming the first missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.databinding.IncActuatorCommandBtnBarVerticalBinding;

public final class IncDetailsDoorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout uiDetailsControlView;

  @NonNull
  public final IncActuatorCommandBtnBarVerticalBinding uiLeftPanel;

  private IncDetailsDoorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout uiDetailsControlView,
      @NonNull IncActuatorCommandBtnBarVerticalBinding uiLeftPanel) {
    this.rootView = rootView;
    this.uiDetailsControlView = uiDetailsControlView;
    this.uiLeftPanel = uiLeftPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsDoorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsDoorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the root is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_details_doors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsDoorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiDetailsControlView;
      FrameLayout uiDetailsControlView = ViewBindings.findChildViewById(rootView, id);
      // On this miss id still holds R.id.uiDetailsControlView, so the exception names the frame
      // and the left panel is never searched.
      if (uiDetailsControlView == null) {
        break missingId;
      }

      id = R.id.uiLeftPanel;
      View uiLeftPanel = ViewBindings.findChildViewById(rootView, id);
      if (uiLeftPanel == null) {
        break missingId;
      }
      // The left panel view is wrapped by the nested vertical bar binding, and the field stores
      // that wrapper rather than the view.
      IncActuatorCommandBtnBarVerticalBinding binduiLeftPanel = IncActuatorCommandBtnBarVerticalBinding.bind(uiLeftPanel);

      return new IncDetailsDoorsBinding((ConstraintLayout) rootView, uiDetailsControlView,
          binduiLeftPanel);
    }
    // Reached only through a break; the resource name of the failing id is joined to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
