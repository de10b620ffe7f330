/*
 * Binds the inc_li_widget_control_execute_normal layout to a typed reference for its single
 * execute ImageButton. Inflation creates the tree from that resource and hands the root to bind.
 * bind checks for the button and returns a binding rooted at a LinearLayout.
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

public final class IncLiWidgetControlExecuteNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandExecute;

  private IncLiWidgetControlExecuteNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton uiWidgetCommandExecute) {
    // Only bind calls the private constructor, and only after the button was found.
    this.rootView = rootView;
    this.uiWidgetCommandExecute = uiWidgetCommandExecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiWidgetControlExecuteNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiWidgetControlExecuteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching depends on attachToParent below.
    View root = inflater.inflate(R.layout.inc_li_widget_control_execute_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlExecuteNormalBinding bind(@NonNull View rootView) {
    // With just one required view, a plain null check is enough to report it, with no labelled
    // block.
    int id = R.id.uiWidgetCommandExecute;
    ImageButton uiWidgetCommandExecute = ViewBindings.findChildViewById(rootView, id);
    if (uiWidgetCommandExecute == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast follows the button lookup, so a root of another type that contains the button fails
    // here with ClassCastException.
    return new IncLiWidgetControlExecuteNormalBinding((LinearLayout) rootView,
        uiWidgetCommandExecute);
  }
}
