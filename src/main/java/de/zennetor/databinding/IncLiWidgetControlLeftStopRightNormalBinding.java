/*
 * Binds the inc_li_widget_control_left_stop_right_normal layout: three image buttons, down, stop
 * and up, under a LinearLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks the buttons up in a fixed order and calls the private constructor only if all
 * three are found. A binding therefore always holds three non-null buttons.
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

public final class IncLiWidgetControlLeftStopRightNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandDown;

  @NonNull
  public final ImageButton uiWidgetCommandStop;

  @NonNull
  public final ImageButton uiWidgetCommandUp;

  /**
   * Private; reached only from bind after all three lookups have succeeded.
   */
  private IncLiWidgetControlLeftStopRightNormalBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a parent, so the caller must attach getRoot() to a container and supply its
   * layout params.
   */
  @NonNull
  public static IncLiWidgetControlLeftStopRightNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by addView only when attachToParent is true. The
   * parent is used during inflation only to build layout params. Attaching requires a non-null
   * parent.
   */
  @NonNull
  public static IncLiWidgetControlLeftStopRightNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_li_widget_control_left_stop_right_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlLeftStopRightNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in the order down, stop, up, and stop at the first failure. For example, if
    // uiWidgetCommandDown is missing, the other two buttons are never searched and the message
    // names uiWidgetCommandDown. If only uiWidgetCommandUp is missing, the message names that one.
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

      // Throws ClassCastException if rootView is not a LinearLayout, even after all three buttons
      // were found.
      return new IncLiWidgetControlLeftStopRightNormalBinding((LinearLayout) rootView,
          uiWidgetCommandDown, uiWidgetCommandStop, uiWidgetCommandUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
