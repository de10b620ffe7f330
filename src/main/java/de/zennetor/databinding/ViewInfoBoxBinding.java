/*
 * Binds an info box layout and exposes its parts as final fields: a RelativeLayout root, a close
 * ImageButton, an icon ImageView and a text TextView. The inflate overloads create the view tree
 * and delegate to bind. bind finds the three children by id in order and builds the instance, or
 * throws naming the first child not found.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ViewInfoBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton uiInfoBoxCloseBtn;

  @NonNull
  public final ImageView uiInfoBoxIcon;

  @NonNull
  public final TextView uiInfoBoxText;

  private ViewInfoBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton uiInfoBoxCloseBtn, @NonNull ImageView uiInfoBoxIcon,
      @NonNull TextView uiInfoBoxText) {
    this.rootView = rootView;
    this.uiInfoBoxCloseBtn = uiInfoBoxCloseBtn;
    this.uiInfoBoxIcon = uiInfoBoxIcon;
    this.uiInfoBoxText = uiInfoBoxText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.view_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBoxBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run close button, icon, then text. If both icon and text are missing, only the icon
    // is reported, because the break stops the search before the text is tried.
    missingId: {
      id = R.id.uiInfoBoxCloseBtn;
      ImageButton uiInfoBoxCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBoxCloseBtn == null) {
        break missingId;
      }

      id = R.id.uiInfoBoxIcon;
      ImageView uiInfoBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBoxIcon == null) {
        break missingId;
      }

      id = R.id.uiInfoBoxText;
      TextView uiInfoBoxText = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBoxText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even though all three children were
      // found.
      return new ViewInfoBoxBinding((RelativeLayout) rootView, uiInfoBoxCloseBtn, uiInfoBoxIcon,
          uiInfoBoxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
