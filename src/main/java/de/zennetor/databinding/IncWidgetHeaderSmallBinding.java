/*
 * Gives typed access to the views of the small widget header layout: inflate loads the layout and
 * hands its root to bind, which looks up each required child by id and builds an instance only
 * once every lookup has succeeded. The instance holds the root and seven view references, none of
 * them null. A missing child ends bind with a NullPointerException that names the resource. A root
 * that is not a RelativeLayout fails at the cast. The fields are final, so callers read views from
 * the returned object and nothing is looked up again later.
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

public final class IncWidgetHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout uiExtraRefreshSpace;

  @NonNull
  public final RelativeLayout uiWidgetHeader;

  @NonNull
  public final TextView uiWidgetLastUpdate;

  @NonNull
  public final ProgressBar uiWidgetProgressIndicator;

  @NonNull
  public final ImageButton uiWidgetRefreshBtn;

  /**
   * Private, so every instance comes from bind after all lookups have passed, which is what allows
   * each field to be declared non-null.
   */
  private IncWidgetHeaderSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ImageView logo, @NonNull FrameLayout uiExtraRefreshSpace,
      @NonNull RelativeLayout uiWidgetHeader, @NonNull TextView uiWidgetLastUpdate,
      @NonNull ProgressBar uiWidgetProgressIndicator, @NonNull ImageButton uiWidgetRefreshBtn) {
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
    // Returns the view the binding was built from; if inflate was called without attaching, the
    // caller must still add this view to a parent for it to show.
    return rootView;
  }

  @NonNull
  public static IncWidgetHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's own layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncWidgetHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived; attaching is always false
    // here and is done by addView below, so bind always receives the layout's own root and not the
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inc_widget_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncWidgetHeaderSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the throw
    // below with id still holding the identifier that was not found; if several views are absent,
    // only the first in this order is reported.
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

      // This field is the root view itself, cast to RelativeLayout, so it needs no lookup and can
      // never be the id reported as missing.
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

      return new IncWidgetHeaderSmallBinding((RelativeLayout) rootView, header, logo,
          uiExtraRefreshSpace, uiWidgetHeader, uiWidgetLastUpdate, uiWidgetProgressIndicator,
          uiWidgetRefreshBtn);
    }
    // Example: if uiWidgetRefreshBtn is absent, id holds R.id.uiWidgetRefreshBtn and the message
    // ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
