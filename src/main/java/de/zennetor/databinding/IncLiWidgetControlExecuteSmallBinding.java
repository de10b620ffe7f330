/*
 * Gives typed access to the one execute ImageButton in the inc_li_widget_control_execute_small
 * layout. The inflate methods create the tree from that resource and pass its root to bind. bind
 * requires that button and wraps it with the LinearLayout root.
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

public final class IncLiWidgetControlExecuteSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton uiWidgetCommandExecute;

  private IncLiWidgetControlExecuteSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton uiWidgetCommandExecute) {
    // Set only by bind, so uiWidgetCommandExecute is never null in any instance.
    this.rootView = rootView;
    this.uiWidgetCommandExecute = uiWidgetCommandExecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiWidgetControlExecuteSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiWidgetControlExecuteSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root gets layout params that fit it. The root is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_li_widget_control_execute_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlExecuteSmallBinding bind(@NonNull View rootView) {
    int id = R.id.uiWidgetCommandExecute;
    // A missing button stops binding at once: its resource name is looked up and placed in the
    // NullPointerException message.
    ImageButton uiWidgetCommandExecute = ViewBindings.findChildViewById(rootView, id);
    if (uiWidgetCommandExecute == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The LinearLayout cast is the last step, so a root of another type fails with
    // ClassCastException only after the button was found.
    return new IncLiWidgetControlExecuteSmallBinding((LinearLayout) rootView,
        uiWidgetCommandExecute);
  }
}
