/*
 * Binds the three ImageViews of the inc_hue_lamp_list_icon layout, uiBulb, uiBulbBackground and
 * uiLamp, to typed fields. inflate builds the tree and calls bind. bind looks up each view in turn
 * and throws at the first one that is missing, giving its resource name. The root must be a
 * ConstraintLayout and is available only through getRoot.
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

public final class IncHueLampListIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiBulb;

  @NonNull
  public final ImageView uiBulbBackground;

  @NonNull
  public final ImageView uiLamp;

  private IncHueLampListIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView uiBulb,
      @NonNull ImageView uiBulbBackground, @NonNull ImageView uiLamp) {
    this.rootView = rootView;
    this.uiBulb = uiBulb;
    this.uiBulbBackground = uiBulbBackground;
    this.uiLamp = uiLamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncHueLampListIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncHueLampListIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching is done separately, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.inc_hue_lamp_list_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncHueLampListIconBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup. A break therefore leaves it pointing at the first
    // missing view, and the throw below reports that view.
    missingId: {
      id = R.id.uiBulb;
      // A view with this ID that is not an ImageView throws ClassCastException at the assignment
      // instead of breaking.
      ImageView uiBulb = ViewBindings.findChildViewById(rootView, id);
      if (uiBulb == null) {
        break missingId;
      }

      id = R.id.uiBulbBackground;
      ImageView uiBulbBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiBulbBackground == null) {
        break missingId;
      }

      id = R.id.uiLamp;
      ImageView uiLamp = ViewBindings.findChildViewById(rootView, id);
      if (uiLamp == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. It is checked only after all three children have
      // been found.
      return new IncHueLampListIconBinding((ConstraintLayout) rootView, uiBulb, uiBulbBackground,
          uiLamp);
    }
    // Reached only through a break, and converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
