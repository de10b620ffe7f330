/*
 * Binds a small badge layout with two exposed views: its FrameLayout root, which doubles as
 * uiNewsNotificationBadgeContainer, and an ImageView found by id as uiIconStatus. inflate produces
 * the view tree and passes it to bind. bind checks for the icon, then builds the instance from the
 * root and the icon, or throws with the icon's resource name.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class UpdateBottomNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView uiIconStatus;

  @NonNull
  public final FrameLayout uiNewsNotificationBadgeContainer;

  private UpdateBottomNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView uiIconStatus,
      @NonNull FrameLayout uiNewsNotificationBadgeContainer) {
    this.rootView = rootView;
    this.uiIconStatus = uiIconStatus;
    this.uiNewsNotificationBadgeContainer = uiNewsNotificationBadgeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBottomNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBottomNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.update_bottom_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBottomNotificationBadgeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.uiIconStatus;
      ImageView uiIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiIconStatus == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; the cast
      // fails unless the root is a FrameLayout.
      FrameLayout uiNewsNotificationBadgeContainer = (FrameLayout) rootView;

      return new UpdateBottomNotificationBadgeBinding((FrameLayout) rootView, uiIconStatus,
          uiNewsNotificationBadgeContainer);
    }
    // Reached only when uiIconStatus is absent, since it is the only id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
