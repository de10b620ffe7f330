/*
 * Binds the inc_li_widget_control_down_value_up_normal layout to typed fields for its down and up
 * ImageButtons and a value TextView. The inflate methods build the tree from that resource and
 * pass its root to bind. bind resolves those three children by id and returns a binding rooted at
 * a LinearLayout.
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

public final class IncLiWidgetControlDownValueUpNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandDown;

  @NonNull
  public final ImageButton uiWidgetCommandUp;

  @NonNull
  public final TextView uiWidgetValue;

  /**
   * Private constructor reached only from bind, so an instance always holds both buttons and the
   * value text.
   */
  private IncLiWidgetControlDownValueUpNormalBinding(@NonNull LinearLayout rootView,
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
  public static IncLiWidgetControlDownValueUpNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiWidgetControlDownValueUpNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout params here; attaching the root waits for
    // attachToParent.
    View root = inflater.inflate(R.layout.inc_li_widget_control_down_value_up_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlDownValueUpNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups go down button, up button, value, and the first null one jumps past the return. A
    // layout without uiWidgetValue therefore gets as far as this block's third check before
    // failing.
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

      // The root becomes a LinearLayout only after all children are found, so a root of another
      // type that holds all three views fails here with ClassCastException.
      return new IncLiWidgetControlDownValueUpNormalBinding((LinearLayout) rootView,
          uiWidgetCommandDown, uiWidgetCommandUp, uiWidgetValue);
    }
    // id holds the view that was not found, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
