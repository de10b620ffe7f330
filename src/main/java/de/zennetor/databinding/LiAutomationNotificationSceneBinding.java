/*
 * Binds the layout for one scene entry in the notification list: a FrameLayout root with one
 * TextView for the scene name. The inflate overloads inflate
 * R.layout.li_automation_notification_scene and hand the root to bind, which requires that
 * TextView before it builds the object.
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

public final class LiAutomationNotificationSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiAutomationNotificationSceneName;

  private LiAutomationNotificationSceneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiAutomationNotificationSceneName) {
    this.rootView = rootView;
    this.uiAutomationNotificationSceneName = uiAutomationNotificationSceneName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationNotificationSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationNotificationSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call yields the inflated FrameLayout itself; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.li_automation_notification_scene, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationNotificationSceneBinding bind(@NonNull View rootView) {
    // A single required child, checked right away. If it is missing, the thrown message names its
    // id resource.
    int id = R.id.uiAutomationNotificationSceneName;
    TextView uiAutomationNotificationSceneName = ViewBindings.findChildViewById(rootView, id);
    if (uiAutomationNotificationSceneName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup succeeded, so a root that is not a FrameLayout fails here
    // with ClassCastException.
    return new LiAutomationNotificationSceneBinding((FrameLayout) rootView,
        uiAutomationNotificationSceneName);
  }
}
