/*
 * Wraps the li_notification_loading layout, whose LinearLayout root must contain one TextView with
 * id uiNotificationLoadingLabel. inflate builds the tree and passes its root to bind. bind checks
 * for that label, casts the root to LinearLayout and stores both in final fields of a new
 * instance.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiNotificationLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiNotificationLoadingLabel;

  private LiNotificationLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiNotificationLoadingLabel) {
    this.rootView = rootView;
    this.uiNotificationLoadingLabel = uiNotificationLoadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the new root rather than the parent. The
    // parent, if given, only supplies LayoutParams, and attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.li_notification_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiNotificationLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the label is absent, the break skips the return and the exception names
    // R.id.uiNotificationLoadingLabel.
    missingId: {
      id = R.id.uiNotificationLoadingLabel;
      TextView uiNotificationLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (uiNotificationLoadingLabel == null) {
        break missingId;
      }

      return new LiNotificationLoadingBinding((LinearLayout) rootView, uiNotificationLoadingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
