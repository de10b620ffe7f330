/*
 * Binds the inc_details_scene layout, a FrameLayout holding a TextView and a SwipeableButton, to
 * typed fields. The inflate overloads build the hierarchy and delegate to bind, which requires
 * both children and throws naming the first one missing.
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
import de.cyvelia.hpuikit.ui.buttons.SwipeableButton;

public final class IncDetailsSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiCantStartSceneMessage;

  @NonNull
  public final SwipeableButton uiStartSceneSwipeableBtn;

  private IncDetailsSceneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiCantStartSceneMessage,
      @NonNull SwipeableButton uiStartSceneSwipeableBtn) {
    this.rootView = rootView;
    this.uiCantStartSceneMessage = uiCantStartSceneMessage;
    this.uiStartSceneSwipeableBtn = uiStartSceneSwipeableBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the new root rather than parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.inc_details_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsSceneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, so when both views are absent the error reports
    // uiCantStartSceneMessage.
    missingId: {
      id = R.id.uiCantStartSceneMessage;
      TextView uiCantStartSceneMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiCantStartSceneMessage == null) {
        break missingId;
      }

      id = R.id.uiStartSceneSwipeableBtn;
      SwipeableButton uiStartSceneSwipeableBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiStartSceneSwipeableBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // lookups have passed.
      return new IncDetailsSceneBinding((FrameLayout) rootView, uiCantStartSceneMessage,
          uiStartSceneSwipeableBtn);
    }
    // getResourceName renders the failing id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
