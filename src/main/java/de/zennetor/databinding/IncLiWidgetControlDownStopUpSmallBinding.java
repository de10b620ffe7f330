/*
 * Provides typed access to the down, stop and up ImageButtons of the
 * inc_li_widget_control_down_stop_up_small layout. Either inflate method creates the views from
 * that resource and passes the root to bind. bind resolves each button by id and wraps them with
 * the LinearLayout root in a binding that does not change.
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

public final class IncLiWidgetControlDownStopUpSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandDown;

  @NonNull
  public final ImageButton uiWidgetCommandStop;

  @NonNull
  public final ImageButton uiWidgetCommandUp;

  /**
   * Only bind constructs this class, so none of the four stored views can be missing.
   */
  private IncLiWidgetControlDownStopUpSmallBinding(@NonNull LinearLayout rootView,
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
  public static IncLiWidgetControlDownStopUpSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiWidgetControlDownStopUpSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent's layout params. The
    // addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.inc_li_widget_control_down_stop_up_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlDownStopUpSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The buttons are looked up in the fixed order down, stop, up, and the first one not found
    // ends the search.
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

      // The LinearLayout cast comes last, so it can fail with ClassCastException only after every
      // button has been found.
      return new IncLiWidgetControlDownStopUpSmallBinding((LinearLayout) rootView,
          uiWidgetCommandDown, uiWidgetCommandStop, uiWidgetCommandUp);
    }
    // At this point id is the one whose lookup failed; getResourceName maps it to a name so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
