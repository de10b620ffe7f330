/*
 * Holds the ImageView and TextView of the inc_details_simple_sensor layout together with its
 * RelativeLayout root. inflate creates the hierarchy, optionally adds it to a parent, and hands
 * the new root to bind, which resolves both ids or throws naming the first absent one.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsSimpleSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiSensorMainIcon;

  @NonNull
  public final TextView uiSensorReading;

  private IncDetailsSimpleSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiSensorMainIcon, @NonNull TextView uiSensorReading) {
    this.rootView = rootView;
    this.uiSensorMainIcon = uiSensorMainIcon;
    this.uiSensorReading = uiSensorReading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsSimpleSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsSimpleSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true and parent is null, the
    // call fails in addView.
    View root = inflater.inflate(R.layout.inc_details_simple_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsSimpleSensorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, so with uiSensorMainIcon present and
    // uiSensorReading absent, the message names uiSensorReading.
    missingId: {
      id = R.id.uiSensorMainIcon;
      ImageView uiSensorMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorMainIcon == null) {
        break missingId;
      }

      id = R.id.uiSensorReading;
      TextView uiSensorReading = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReading == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after both lookups, so a root of another type throws
      // ClassCastException only once the children have been found.
      return new IncDetailsSimpleSensorBinding((RelativeLayout) rootView, uiSensorMainIcon,
          uiSensorReading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
