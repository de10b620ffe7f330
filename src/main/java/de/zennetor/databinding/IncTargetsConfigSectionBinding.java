/*
 * Binds the inc_targets_config_section layout: an image view (uiReorderBtn) and a text label
 * (uiSectionLabel) under a LinearLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the image view, then the label, and builds the binding only when
 * both are present. Both public fields are therefore non-null on every instance.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncTargetsConfigSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiReorderBtn;

  @NonNull
  public final TextView uiSectionLabel;

  /**
   * Private, so instances are created only by bind after both lookups have succeeded.
   */
  private IncTargetsConfigSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiReorderBtn, @NonNull TextView uiSectionLabel) {
    this.rootView = rootView;
    this.uiReorderBtn = uiReorderBtn;
    this.uiSectionLabel = uiSectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static IncTargetsConfigSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added by addView only if requested. In
   * that case parent must be non-null; otherwise it only supplies layout params.
   */
  @NonNull
  public static IncTargetsConfigSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_targets_config_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncTargetsConfigSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // The image view is searched first and the label second, and a failure breaks out at once. For
    // example, a missing uiReorderBtn ends the search before the label is looked up, and the
    // message names uiReorderBtn.
    missingId: {
      id = R.id.uiReorderBtn;
      ImageView uiReorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiReorderBtn == null) {
        break missingId;
      }

      id = R.id.uiSectionLabel;
      TextView uiSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (uiSectionLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IncTargetsConfigSectionBinding((LinearLayout) rootView, uiReorderBtn,
          uiSectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
