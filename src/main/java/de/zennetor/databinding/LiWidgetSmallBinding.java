/*
 * Binds the li_widget_small layout with the same four children, field names and view types as the
 * normal widget binding, so only the inflated layout resource differs. inflate produces the view
 * tree and hands it to bind. bind resolves each child by ID in a fixed order and either builds an
 * instance holding all of them or throws naming the first that is absent. Instances are immutable,
 * so a caller that reinflates must bind again to get fresh references.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uiWidgetControlContainer;

  @NonNull
  public final ImageView uiWidgetIcon;

  @NonNull
  public final LinearLayout uiWidgetItemContainer;

  @NonNull
  public final TextView uiWidgetTitle;

  private LiWidgetSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uiWidgetControlContainer, @NonNull ImageView uiWidgetIcon,
      @NonNull LinearLayout uiWidgetItemContainer, @NonNull TextView uiWidgetTitle) {
    this.rootView = rootView;
    this.uiWidgetControlContainer = uiWidgetControlContainer;
    this.uiWidgetIcon = uiWidgetIcon;
    this.uiWidgetItemContainer = uiWidgetItemContainer;
    this.uiWidgetTitle = uiWidgetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.li_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiWidgetSmallBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.uiWidgetControlContainer;
      // The generic result is assigned as FrameLayout, so a view of another type under this ID
      // throws ClassCastException instead of taking the missing-ID path.
      FrameLayout uiWidgetControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetControlContainer == null) {
        break missingId;
      }

      id = R.id.uiWidgetIcon;
      ImageView uiWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetIcon == null) {
        break missingId;
      }

      id = R.id.uiWidgetItemContainer;
      LinearLayout uiWidgetItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetItemContainer == null) {
        break missingId;
      }

      id = R.id.uiWidgetTitle;
      TextView uiWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type fails on this cast after all
      // four lookups have passed.
      return new LiWidgetSmallBinding((FrameLayout) rootView, uiWidgetControlContainer,
          uiWidgetIcon, uiWidgetItemContainer, uiWidgetTitle);
    }
    // Reached only through a break, so id is the ID whose lookup returned null, converted to its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
