/*
 * Wraps the inc_details_heterogeneous_group layout, whose FrameLayout root holds a single required
 * TextView, and exposes both as typed fields. The inflate overloads create the hierarchy detached,
 * optionally add it to a parent, and pass the new root to bind, which looks up the text view and
 * throws if it is absent.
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

public final class IncDetailsHeterogeneousGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiCantControlGroupMessage;

  private IncDetailsHeterogeneousGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiCantControlGroupMessage) {
    this.rootView = rootView;
    this.uiCantControlGroupMessage = uiCantControlGroupMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsHeterogeneousGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsHeterogeneousGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params while leaving the add to
    // the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.inc_details_heterogeneous_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsHeterogeneousGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiCantControlGroupMessage;
      TextView uiCantControlGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiCantControlGroupMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a FrameLayout.
      return new IncDetailsHeterogeneousGroupBinding((FrameLayout) rootView,
          uiCantControlGroupMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
