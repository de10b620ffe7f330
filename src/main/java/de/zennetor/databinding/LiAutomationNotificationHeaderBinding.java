/*
 * Binds the notification list header layout: a FrameLayout root with a single header TextView. The
 * inflate overloads inflate R.layout.li_automation_notification_header and pass it to bind, which
 * finds the TextView by id and throws if it is missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomationNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiAutomationNotificationListHeader;

  private LiAutomationNotificationHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiAutomationNotificationListHeader) {
    this.rootView = rootView;
    this.uiAutomationNotificationListHeader = uiAutomationNotificationListHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the header is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root itself because attachToRoot is false. parent is used only for
    // layout params here.
    View root = inflater.inflate(R.layout.li_automation_notification_header, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationNotificationHeaderBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a missing header throws immediately instead of breaking out of
    // a labeled block.
    int id = R.id.uiAutomationNotificationListHeader;
    TextView uiAutomationNotificationListHeader = ViewBindings.findChildViewById(rootView, id);
    if (uiAutomationNotificationListHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the header was found. A root of another type throws
    // ClassCastException.
    return new LiAutomationNotificationHeaderBinding((FrameLayout) rootView,
        uiAutomationNotificationListHeader);
  }
}
