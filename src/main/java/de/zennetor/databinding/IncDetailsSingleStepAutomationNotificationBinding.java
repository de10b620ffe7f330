/*
 * Gives typed access to the six child views of the single-step automation notification layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and hand the result
 * to bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor. Every field is final and set once there, so a binding never changes after bind
 * returns, and no binding is made for a view tree that lacks any of the six ids.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsSingleStepAutomationNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button uiAutomationNotificationButton;

  @NonNull
  public final ImageView uiAutomationNotificationIcon;

  @NonNull
  public final TextView uiAutomationNotificationPushText;

  @NonNull
  public final TextView uiAutomationNotificationText;

  @NonNull
  public final RecyclerView uiAutomationNotificationsRecyclerView;

  @NonNull
  public final LinearLayout uiIconTextContainer;

  private IncDetailsSingleStepAutomationNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uiAutomationNotificationButton,
      @NonNull ImageView uiAutomationNotificationIcon,
      @NonNull TextView uiAutomationNotificationPushText,
      @NonNull TextView uiAutomationNotificationText,
      @NonNull RecyclerView uiAutomationNotificationsRecyclerView,
      @NonNull LinearLayout uiIconTextContainer) {
    this.rootView = rootView;
    this.uiAutomationNotificationButton = uiAutomationNotificationButton;
    this.uiAutomationNotificationIcon = uiAutomationNotificationIcon;
    this.uiAutomationNotificationPushText = uiAutomationNotificationPushText;
    this.uiAutomationNotificationText = uiAutomationNotificationText;
    this.uiAutomationNotificationsRecyclerView = uiAutomationNotificationsRecyclerView;
    this.uiIconTextContainer = uiIconTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsSingleStepAutomationNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsSingleStepAutomationNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build the root's layout params, and
    // attaching is left to the branch below. So attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.inc_details_single_step_automation_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsSingleStepAutomationNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched, and
    // reaching the return means all six views were found. If the button and icon are found but the
    // push text is not, id is R.id.uiAutomationNotificationPushText on exit and the message names
    // that view.
    missingId: {
      id = R.id.uiAutomationNotificationButton;
      Button uiAutomationNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationNotificationButton == null) {
        break missingId;
      }

      id = R.id.uiAutomationNotificationIcon;
      ImageView uiAutomationNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationNotificationIcon == null) {
        break missingId;
      }

      id = R.id.uiAutomationNotificationPushText;
      TextView uiAutomationNotificationPushText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationNotificationPushText == null) {
        break missingId;
      }

      id = R.id.uiAutomationNotificationText;
      TextView uiAutomationNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationNotificationText == null) {
        break missingId;
      }

      id = R.id.uiAutomationNotificationsRecyclerView;
      RecyclerView uiAutomationNotificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationNotificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiIconTextContainer;
      LinearLayout uiIconTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiIconTextContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException, not the missing-view message.
      return new IncDetailsSingleStepAutomationNotificationBinding((ConstraintLayout) rootView,
          uiAutomationNotificationButton, uiAutomationNotificationIcon,
          uiAutomationNotificationPushText, uiAutomationNotificationText,
          uiAutomationNotificationsRecyclerView, uiIconTextContainer);
    }
    // Resolves the numeric id to its resource name, in package:type/entry form, so the exception
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
