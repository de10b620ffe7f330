/*
 * Wraps a row from the inc_device_config_icon_input layout: an image view plus a title text and a
 * value text. inflate creates the row from the layout and passes its root to bind. bind finds the
 * three children below the root and keeps them with the root. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigIconInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiIcon;

  @NonNull
  public final TextView uiIconTitle;

  @NonNull
  public final TextView uiIconValue;

  private IncDeviceConfigIconInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiIcon, @NonNull TextView uiIconTitle, @NonNull TextView uiIconValue) {
    this.rootView = rootView;
    this.uiIcon = uiIcon;
    this.uiIconTitle = uiIconTitle;
    this.uiIconValue = uiIconValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigIconInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigIconInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done separately below so that bind
    // always receives the new row itself.
    View root = inflater.inflate(R.layout.inc_device_config_icon_input, parent, false);
    // When attaching, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigIconInputBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.uiIcon;
      // The three lookups run in the order icon, title, value, and binding stops at the first one
      // that is missing. For example, if both the title and the value are absent, only the title's
      // id is named.
      ImageView uiIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiIcon == null) {
        break missingId;
      }

      id = R.id.uiIconTitle;
      TextView uiIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiIconTitle == null) {
        break missingId;
      }

      id = R.id.uiIconValue;
      TextView uiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (uiIconValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three views are found. Any other root
      // type throws ClassCastException at this point.
      return new IncDeviceConfigIconInputBinding((ConstraintLayout) rootView, uiIcon, uiIconTitle,
          uiIconValue);
    }
    // getResourceName turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
