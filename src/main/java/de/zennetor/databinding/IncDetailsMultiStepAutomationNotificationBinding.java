/*
 * Gives typed access to the five required views of the
 * inc_details_multi_step_automation_notification layout, which is rooted at a ConstraintLayout.
 * Callers either inflate a fresh hierarchy, optionally attaching it to a parent, or pass an
 * existing root to bind. Both routes end in bind, which resolves each id in turn and either
 * returns a holder with final fields or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsMultiStepAutomationNotificationBinding implements ViewBinding {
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
  public final LinearLayout uiIconTextContainer;

  private IncDetailsMultiStepAutomationNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uiAutomationNotificationButton,
      @NonNull ImageView uiAutomationNotificationIcon,
      @NonNull TextView uiAutomationNotificationPushText,
      @NonNull TextView uiAutomationNotificationText, @NonNull LinearLayout uiIconTextContainer) {
    this.rootView = rootView;
    this.uiAutomationNotificationButton = uiAutomationNotificationButton;
    this.uiAutomationNotificationIcon = uiAutomationNotificationIcon;
    this.uiAutomationNotificationPushText = uiAutomationNotificationPushText;
    this.uiAutomationNotificationText = uiAutomationNotificationText;
    this.uiIconTextContainer = uiIconTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout_ attributes are dropped until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static IncDetailsMultiStepAutomationNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsMultiStepAutomationNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is always done separately so that the new
    // root, not the parent the inflater would otherwise return, is what bind receives.
    View root = inflater.inflate(R.layout.inc_details_multi_step_automation_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsMultiStepAutomationNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up when a break happens, so the message after the block
    // names the first missing view. For example, if only uiAutomationNotificationText is absent,
    // the three earlier lookups succeed and the error names that id.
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

      id = R.id.uiIconTextContainer;
      LinearLayout uiIconTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiIconTextContainer == null) {
        break missingId;
      }

      // The cast waits until all five views are found, so a missing view is reported before a
      // wrong root type, which would throw ClassCastException here.
      return new IncDetailsMultiStepAutomationNotificationBinding((ConstraintLayout) rootView,
          uiAutomationNotificationButton, uiAutomationNotificationIcon,
          uiAutomationNotificationPushText, uiAutomationNotificationText, uiIconTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
