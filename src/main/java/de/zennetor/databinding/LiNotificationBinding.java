/*
 * Gives typed access to the views of the li_notification layout: a RelativeLayout root, a nested
 * RelativeLayout container, two ImageViews and three TextViews. The inflate overloads build the
 * view tree and hand its root to bind. bind resolves the six child views by id in a fixed order
 * and stops at the first one missing. Only a complete set reaches the private constructor, so each
 * field of a returned instance is non-null and final.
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

public final class LiNotificationBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. bind casts the incoming view to
   * RelativeLayout, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView uiNotificationBtnDelete;

  @NonNull
  public final TextView uiNotificationDescription;

  @NonNull
  public final ImageView uiNotificationIcon;

  @NonNull
  public final TextView uiNotificationStatus;

  @NonNull
  public final TextView uiNotificationTitle;

  private LiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView uiNotificationBtnDelete,
      @NonNull TextView uiNotificationDescription, @NonNull ImageView uiNotificationIcon,
      @NonNull TextView uiNotificationStatus, @NonNull TextView uiNotificationTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.uiNotificationBtnDelete = uiNotificationBtnDelete;
    this.uiNotificationDescription = uiNotificationDescription;
    this.uiNotificationIcon = uiNotificationIcon;
    this.uiNotificationStatus = uiNotificationStatus;
    this.uiNotificationTitle = uiNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, and the layout_ attributes on its XML
    // element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because with attachToRoot true it would return
    // the parent and bind would receive the wrong view. When attachToParent is true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.li_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first view not found.
    // Example: if only uiNotificationIcon is missing, the first three lookups pass and id ends as
    // R.id.uiNotificationIcon. Its resource name then goes into the exception message.
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.uiNotificationBtnDelete;
      ImageView uiNotificationBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationBtnDelete == null) {
        break missingId;
      }

      id = R.id.uiNotificationDescription;
      TextView uiNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationDescription == null) {
        break missingId;
      }

      id = R.id.uiNotificationIcon;
      ImageView uiNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.uiNotificationStatus;
      TextView uiNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationStatus == null) {
        break missingId;
      }

      id = R.id.uiNotificationTitle;
      TextView uiNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationTitle == null) {
        break missingId;
      }

      return new LiNotificationBinding((RelativeLayout) rootView, contentContainer,
          uiNotificationBtnDelete, uiNotificationDescription, uiNotificationIcon,
          uiNotificationStatus, uiNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
