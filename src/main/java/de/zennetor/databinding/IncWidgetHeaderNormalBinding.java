/*
 * Binds the inc_widget_header_normal layout, whose RelativeLayout root holds a header text, a
 * logo, a frame, a last-update text, a progress bar and a refresh button. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the six children in order and builds
 * the binding through the private constructor only when all are found. One field, uiWidgetHeader,
 * is taken from the root itself rather than looked up, so it and getRoot() are the same view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncWidgetHeaderNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in uiWidgetHeader.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout uiExtraRefreshSpace;

  /**
   * Not a child: bind sets this to the root view, so changes made through it affect the whole
   * header.
   */
  @NonNull
  public final RelativeLayout uiWidgetHeader;

  @NonNull
  public final TextView uiWidgetLastUpdate;

  @NonNull
  public final ProgressBar uiWidgetProgressIndicator;

  @NonNull
  public final ImageButton uiWidgetRefreshBtn;

  /**
   * Private; bind calls it only after all six lookups have succeeded and the root has been cast.
   */
  private IncWidgetHeaderNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ImageView logo, @NonNull FrameLayout uiExtraRefreshSpace,
      @NonNull RelativeLayout uiWidgetHeader, @NonNull TextView uiWidgetLastUpdate,
      @NonNull ProgressBar uiWidgetProgressIndicator,
      @NonNull ImageButton uiWidgetRefreshBtn) {
    this.rootView = rootView;
    this.header = header;
    this.logo = logo;
    this.uiExtraRefreshSpace = uiExtraRefreshSpace;
    this.uiWidgetHeader = uiWidgetHeader;
    this.uiWidgetLastUpdate = uiWidgetLastUpdate;
    this.uiWidgetProgressIndicator = uiWidgetProgressIndicator;
    this.uiWidgetRefreshBtn = uiWidgetRefreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the header root is not attached and has no container layout
   * params.
   */
  @NonNull
  public static IncWidgetHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the parent only provides layout params. addView
   * then attaches the root when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static IncWidgetHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_widget_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncWidgetHeaderNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // The order is header, logo, uiExtraRefreshSpace, uiWidgetLastUpdate,
    // uiWidgetProgressIndicator, uiWidgetRefreshBtn, and the first null breaks out. For example,
    // if only the progress bar is missing, header, logo, frame and last-update are found, refresh
    // is never searched, and the message names uiWidgetProgressIndicator.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.uiExtraRefreshSpace;
      FrameLayout uiExtraRefreshSpace = ViewBindings.findChildViewById(rootView, id);
      if (uiExtraRefreshSpace == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only inside the root's children and never matches
      // the root itself, so the root view is taken by cast. A root that is not a RelativeLayout
      // throws ClassCastException here, after the first three lookups have already succeeded.
      RelativeLayout uiWidgetHeader = (RelativeLayout) rootView;

      id = R.id.uiWidgetLastUpdate;
      TextView uiWidgetLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetLastUpdate == null) {
        break missingId;
      }

      id = R.id.uiWidgetProgressIndicator;
      ProgressBar uiWidgetProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetProgressIndicator == null) {
        break missingId;
      }

      id = R.id.uiWidgetRefreshBtn;
      ImageButton uiWidgetRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetRefreshBtn == null) {
        break missingId;
      }

      // This casts the same root again, so rootView and uiWidgetHeader end up referring to one
      // object.
      return new IncWidgetHeaderNormalBinding((RelativeLayout) rootView, header, logo,
          uiExtraRefreshSpace, uiWidgetHeader, uiWidgetLastUpdate, uiWidgetProgressIndicator,
          uiWidgetRefreshBtn);
    }
    // id is not updated by the root cast above, so the message can only name one of the six
    // looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
