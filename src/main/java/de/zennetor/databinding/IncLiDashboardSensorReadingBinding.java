/*
 * Binds the caption, icon and value views of a single sensor reading row whose layout has a
 * LinearLayout as its own root. Unlike the tile bindings, inflate creates that root separately,
 * optionally adds it to a parent and binds the root itself, so one parent can receive several
 * rows, each with its own binding.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardSensorReadingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiDashboardSensorReadingCaption;

  @NonNull
  public final ImageView uiDashboardSensorReadingIcon;

  @NonNull
  public final TextView uiDashboardSensorReadingValue;

  private IncLiDashboardSensorReadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiDashboardSensorReadingCaption,
      @NonNull ImageView uiDashboardSensorReadingIcon,
      @NonNull TextView uiDashboardSensorReadingValue) {
    this.rootView = rootView;
    this.uiDashboardSensorReadingCaption = uiDashboardSensorReadingCaption;
    this.uiDashboardSensorReadingIcon = uiDashboardSensorReadingIcon;
    this.uiDashboardSensorReadingValue = uiDashboardSensorReadingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardSensorReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiDashboardSensorReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params, and
    // attaching is done below by addView so the returned view is the row, not parent.
    View root = inflater.inflate(R.layout.inc_li_dashboard_sensor_reading, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiDashboardSensorReadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiDashboardSensorReadingCaption;
      TextView uiDashboardSensorReadingCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardSensorReadingCaption == null) {
        break missingId;
      }

      id = R.id.uiDashboardSensorReadingIcon;
      ImageView uiDashboardSensorReadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardSensorReadingIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardSensorReadingValue;
      TextView uiDashboardSensorReadingValue = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardSensorReadingValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // even when all three children are present.
      return new IncLiDashboardSensorReadingBinding((LinearLayout) rootView,
          uiDashboardSensorReadingCaption, uiDashboardSensorReadingIcon,
          uiDashboardSensorReadingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
