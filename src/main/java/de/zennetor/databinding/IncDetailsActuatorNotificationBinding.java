/*
 * Gives typed access to a notification layout made of a button, an icon and a text under a
 * ConstraintLayout root. Both inflate methods finish in bind, which looks up the three views by id
 * and stores them in final fields. If a view cannot be found, bind fails with an exception naming
 * the first missing one.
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

public final class IncDetailsActuatorNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button uiActuatorNotificationButton;

  @NonNull
  public final ImageView uiActuatorNotificationIcon;

  @NonNull
  public final TextView uiActuatorNotificationText;

  private IncDetailsActuatorNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uiActuatorNotificationButton, @NonNull ImageView uiActuatorNotificationIcon,
      @NonNull TextView uiActuatorNotificationText) {
    this.rootView = rootView;
    this.uiActuatorNotificationButton = uiActuatorNotificationButton;
    this.uiActuatorNotificationIcon = uiActuatorNotificationIcon;
    this.uiActuatorNotificationText = uiActuatorNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsActuatorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the new root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsActuatorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and the root is added to it
    // afterwards. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inc_details_actuator_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsActuatorNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves this labeled block with id still set to that view, which
    // skips the constructor.
    missingId: {
      id = R.id.uiActuatorNotificationButton;
      Button uiActuatorNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorNotificationButton == null) {
        break missingId;
      }

      id = R.id.uiActuatorNotificationIcon;
      ImageView uiActuatorNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorNotificationIcon == null) {
        break missingId;
      }

      id = R.id.uiActuatorNotificationText;
      TextView uiActuatorNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (uiActuatorNotificationText == null) {
        break missingId;
      }

      // The cast fixes the root type: a view that is not a ConstraintLayout fails here with
      // ClassCastException even if all three children were found.
      return new IncDetailsActuatorNotificationBinding((ConstraintLayout) rootView,
          uiActuatorNotificationButton, uiActuatorNotificationIcon, uiActuatorNotificationText);
    }
    // Example: with the icon missing, id holds R.id.uiActuatorNotificationIcon, so the message
    // names that entry and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
