/*
 * Binds the li_widget_hue_lamp_normal layout, whose FrameLayout root holds a control container, an
 * item container, an icon, an image button and a title, to public fields. inflate creates the
 * layout and passes it to bind. bind looks up the five children by id in a fixed order and returns
 * a binding only when all are found, otherwise throwing for the first missing one. Fields, ids and
 * lookup order match LiWidgetHueLampSmallBinding; only the inflated layout differs.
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

public final class LiWidgetHueLampNormalBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so bind casts to FrameLayout and getRoot returns that type.
   */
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

  private LiWidgetHueLampNormalBinding(@NonNull FrameLayout rootView,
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
  public static LiWidgetHueLampNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiWidgetHueLampNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, so bind gets the
    // view it casts; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_widget_hue_lamp_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiWidgetHueLampNormalBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    missingId: {
      // Found views are cast by assignment, so a view of a different type under one of these ids
      // throws ClassCastException instead of the missing-view error.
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

      return new LiWidgetHueLampNormalBinding((FrameLayout) rootView, uiWidgetControlContainer,
          uiWidgetItemContainer, uiWidgetListIcon, uiWidgetSwitch, uiWidgetTitle);
    }
    // Example: with the switch and title both absent, the earlier uiWidgetSwitch check breaks
    // first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
