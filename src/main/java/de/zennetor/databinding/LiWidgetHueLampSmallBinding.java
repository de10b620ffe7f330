/*
 * Binds the li_widget_hue_lamp_small layout, whose FrameLayout root holds a control container, an
 * item container, an icon, an image button and a title, to public fields. Both inflate methods
 * lead into bind, which finds the five children by id in a fixed order. bind returns a binding
 * only when every one exists, and the first missing id is reported in a NullPointerException.
 * Fields, ids and order match LiWidgetHueLampNormalBinding, with only the inflated layout
 * differing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiWidgetHueLampSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uiWidgetControlContainer;

  @NonNull
  public final LinearLayout uiWidgetItemContainer;

  @NonNull
  public final ImageView uiWidgetListIcon;

  @NonNull
  public final ImageButton uiWidgetSwitch;

  @NonNull
  public final TextView uiWidgetTitle;

  private LiWidgetHueLampSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uiWidgetControlContainer, @NonNull LinearLayout uiWidgetItemContainer,
      @NonNull ImageView uiWidgetListIcon, @NonNull ImageButton uiWidgetSwitch,
      @NonNull TextView uiWidgetTitle) {
    this.rootView = rootView;
    this.uiWidgetControlContainer = uiWidgetControlContainer;
    this.uiWidgetItemContainer = uiWidgetItemContainer;
    this.uiWidgetListIcon = uiWidgetListIcon;
    this.uiWidgetSwitch = uiWidgetSwitch;
    this.uiWidgetTitle = uiWidgetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiWidgetHueLampSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiWidgetHueLampSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; adding it afterwards keeps
    // that view as bind's input, and needs a non-null parent.
    View root = inflater.inflate(R.layout.li_widget_hue_lamp_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiWidgetHueLampSmallBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    // A failed lookup stores its id and jumps past the return to the throw below, so id is always
    // set there.
    missingId: {
      FrameLayout uiWidgetControlContainer = ViewBindings.findChildViewById(rootView, R.id.uiWidgetControlContainer);
      if (uiWidgetControlContainer == null) {
        id = R.id.uiWidgetControlContainer;
        break missingId;
      }

      LinearLayout uiWidgetItemContainer = ViewBindings.findChildViewById(rootView, R.id.uiWidgetItemContainer);
      if (uiWidgetItemContainer == null) {
        id = R.id.uiWidgetItemContainer;
        break missingId;
      }

      ImageView uiWidgetListIcon = ViewBindings.findChildViewById(rootView, R.id.uiWidgetListIcon);
      if (uiWidgetListIcon == null) {
        id = R.id.uiWidgetListIcon;
        break missingId;
      }

      ImageButton uiWidgetSwitch = ViewBindings.findChildViewById(rootView, R.id.uiWidgetSwitch);
      if (uiWidgetSwitch == null) {
        id = R.id.uiWidgetSwitch;
        break missingId;
      }

      TextView uiWidgetTitle = ViewBindings.findChildViewById(rootView, R.id.uiWidgetTitle);
      if (uiWidgetTitle == null) {
        id = R.id.uiWidgetTitle;
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new LiWidgetHueLampSmallBinding((FrameLayout) rootView, uiWidgetControlContainer,
          uiWidgetItemContainer, uiWidgetListIcon, uiWidgetSwitch, uiWidgetTitle);
    }
    // Example: if only uiWidgetListIcon is absent, both containers are found first and the message
    // names uiWidgetListIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
