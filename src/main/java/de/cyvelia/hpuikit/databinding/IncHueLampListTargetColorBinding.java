/*
 * Binds the three ImageViews of the inc_hue_lamp_list_target_color layout, uiTargetFillBackground,
 * uiTargetFillColor and uiTargetOutline, to typed fields. Both inflate overloads build the tree
 * and pass it to bind. bind requires each of the three views as a descendant of the root, checks
 * them in that order, and throws at the first one that is missing. The root must be a
 * ConstraintLayout and is reached only through getRoot.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncHueLampListTargetColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiTargetFillBackground;

  @NonNull
  public final ImageView uiTargetFillColor;

  @NonNull
  public final ImageView uiTargetOutline;

  private IncHueLampListTargetColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiTargetFillBackground, @NonNull ImageView uiTargetFillColor,
      @NonNull ImageView uiTargetOutline) {
    this.rootView = rootView;
    this.uiTargetFillBackground = uiTargetFillBackground;
    this.uiTargetFillColor = uiTargetFillColor;
    this.uiTargetOutline = uiTargetOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHueLampListTargetColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHueLampListTargetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params that fit it, and false defers attaching to the
    // addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_hue_lamp_list_target_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHueLampListTargetColorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the failing ID. For example,
    // if only uiTargetOutline is missing, the first two lookups succeed and the message names
    // uiTargetOutline.
    missingId: {
      id = R.id.uiTargetFillBackground;
      ImageView uiTargetFillBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetFillBackground == null) {
        break missingId;
      }

      id = R.id.uiTargetFillColor;
      // The assignment target fixes the expected type, so a non-ImageView with this ID throws
      // ClassCastException rather than breaking.
      ImageView uiTargetFillColor = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetFillColor == null) {
        break missingId;
      }

      id = R.id.uiTargetOutline;
      ImageView uiTargetOutline = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetOutline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children have been found,
      // so a wrong root type shows up last.
      return new IncHueLampListTargetColorBinding((ConstraintLayout) rootView,
          uiTargetFillBackground, uiTargetFillColor, uiTargetOutline);
    }
    // Runs only after a break, and turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
