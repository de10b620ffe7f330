/*
 * Provides typed references for the inc_li_widget_control_down_value_up_small layout: down and up
 * ImageButtons plus a TextView for the value. Inflation creates the tree from that resource and
 * passes its root to bind. bind checks for each of the three children and wraps them with the
 * LinearLayout root in a binding that does not change.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiWidgetControlDownValueUpSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandDown;

  @NonNull
  public final ImageButton uiWidgetCommandUp;

  @NonNull
  public final TextView uiWidgetValue;

  /**
   * Instances exist only through bind, which passes the constructor only views it has found.
   */
  private IncLiWidgetControlDownValueUpSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton uiWidgetCommandDown, @NonNull ImageButton uiWidgetCommandUp,
      @NonNull TextView uiWidgetValue) {
    this.rootView = rootView;
    this.uiWidgetCommandDown = uiWidgetCommandDown;
    this.uiWidgetCommandUp = uiWidgetCommandUp;
    this.uiWidgetValue = uiWidgetValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiWidgetControlDownValueUpSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiWidgetControlDownValueUpSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here without attaching makes the root's layout params fit parent. The addView
    // step then runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.inc_li_widget_control_down_value_up_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlDownValueUpSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run down, up, value, and the first missing view ends the search.
    missingId: {
      id = R.id.uiWidgetCommandDown;
      ImageButton uiWidgetCommandDown = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetCommandDown == null) {
        break missingId;
      }

      id = R.id.uiWidgetCommandUp;
      ImageButton uiWidgetCommandUp = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetCommandUp == null) {
        break missingId;
      }

      id = R.id.uiWidgetValue;
      TextView uiWidgetValue = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetValue == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so ClassCastException can come only after every
      // child is present.
      return new IncLiWidgetControlDownValueUpSmallBinding((LinearLayout) rootView,
          uiWidgetCommandDown, uiWidgetCommandUp, uiWidgetValue);
    }
    // The failed lookup's id is still in id, and getResourceName turns it into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
