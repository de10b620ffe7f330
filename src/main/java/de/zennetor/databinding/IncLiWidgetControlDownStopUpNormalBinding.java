/*
 * Holds typed references to the three command buttons of the
 * inc_li_widget_control_down_stop_up_normal layout. Inflation builds the tree from that resource
 * and passes its root to bind. bind finds the down, stop and up ImageButtons by id and returns a
 * binding whose root is a LinearLayout. Callers read the buttons from the public final fields.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiWidgetControlDownStopUpNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandDown;

  @NonNull
  public final ImageButton uiWidgetCommandStop;

  @NonNull
  public final ImageButton uiWidgetCommandUp;

  /**
   * Private, so each instance comes from bind with all three buttons found.
   */
  private IncLiWidgetControlDownStopUpNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton uiWidgetCommandDown, @NonNull ImageButton uiWidgetCommandStop,
      @NonNull ImageButton uiWidgetCommandUp) {
    this.rootView = rootView;
    this.uiWidgetCommandDown = uiWidgetCommandDown;
    this.uiWidgetCommandStop = uiWidgetCommandStop;
    this.uiWidgetCommandUp = uiWidgetCommandUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiWidgetControlDownStopUpNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiWidgetControlDownStopUpNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout params at this point; whether the root is added to
    // parent is decided by attachToParent in the lines that follow.
    View root = inflater.inflate(R.layout.inc_li_widget_control_down_stop_up_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlDownStopUpNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The search order is down, stop, up. If both stop and up are missing, the loop stops at stop
    // and only stop is reported.
    missingId: {
      id = R.id.uiWidgetCommandDown;
      ImageButton uiWidgetCommandDown = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetCommandDown == null) {
        break missingId;
      }

      id = R.id.uiWidgetCommandStop;
      ImageButton uiWidgetCommandStop = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetCommandStop == null) {
        break missingId;
      }

      id = R.id.uiWidgetCommandUp;
      ImageButton uiWidgetCommandUp = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetCommandUp == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. So a root that is not a
      // LinearLayout but still holds the buttons throws ClassCastException here, not the
      // missing-view exception.
      return new IncLiWidgetControlDownStopUpNormalBinding((LinearLayout) rootView,
          uiWidgetCommandDown, uiWidgetCommandStop, uiWidgetCommandUp);
    }
    // id is the lookup that returned null when the block was left, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
