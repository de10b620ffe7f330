/*
 * Binds the inc_li_widget_control_icon_normal layout, a LinearLayout root holding one required
 * icon view. The inflate overloads inflate the layout and delegate to bind. bind finds the icon by
 * id and creates the binding only if the icon is found, so uiIconValue is never null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiWidgetControlIconNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiIconValue;

  /**
   * Private, so the only way in is through bind after its lookup has succeeded.
   */
  private IncLiWidgetControlIconNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiIconValue) {
    this.rootView = rootView;
    this.uiIconValue = uiIconValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and has no container layout params.
   */
  @NonNull
  public static IncLiWidgetControlIconNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then attaches by addView only when asked; in that
   * case parent must not be null.
   */
  @NonNull
  public static IncLiWidgetControlIconNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_li_widget_control_icon_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiWidgetControlIconNormalBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if it is missing.
    int id;
    // When the icon is missing, control leaves the block with id set to R.id.uiIconValue, and that
    // resource name goes into the exception message.
    missingId: {
      id = R.id.uiIconValue;
      ImageView uiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (uiIconValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncLiWidgetControlIconNormalBinding((LinearLayout) rootView, uiIconValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
