/*
 * Exposes the three required views of the inc_details_sensor_notification layout, a
 * ConstraintLayout containing a Button, an ImageView and a TextView. Every inflate path ends in
 * bind. bind checks the ids one by one and stops at the first absent view with a
 * NullPointerException; otherwise it returns a holder whose fields are never null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsSensorNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button uiSensorNotificationButton;

  @NonNull
  public final ImageView uiSensorNotificationIcon;

  @NonNull
  public final TextView uiSensorNotificationText;

  private IncDetailsSensorNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uiSensorNotificationButton, @NonNull ImageView uiSensorNotificationIcon,
      @NonNull TextView uiSensorNotificationText) {
    this.rootView = rootView;
    this.uiSensorNotificationButton = uiSensorNotificationButton;
    this.uiSensorNotificationIcon = uiSensorNotificationIcon;
    this.uiSensorNotificationText = uiSensorNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsSensorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsSensorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here because the inflater would otherwise return parent, and bind would
    // then receive parent instead of the new root.
    View root = inflater.inflate(R.layout.inc_details_sensor_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsSensorNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: a missing button is reported even if the icon and text are
    // also absent.
    missingId: {
      id = R.id.uiSensorNotificationButton;
      Button uiSensorNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorNotificationButton == null) {
        break missingId;
      }

      id = R.id.uiSensorNotificationIcon;
      ImageView uiSensorNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorNotificationIcon == null) {
        break missingId;
      }

      id = R.id.uiSensorNotificationText;
      TextView uiSensorNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorNotificationText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root is then cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new IncDetailsSensorNotificationBinding((ConstraintLayout) rootView,
          uiSensorNotificationButton, uiSensorNotificationIcon, uiSensorNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
