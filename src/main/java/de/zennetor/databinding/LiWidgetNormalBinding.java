/*
 * Wraps the li_widget_normal layout so callers reach its FrameLayout root and four named children
 * through fields instead of repeated lookups. Both inflate overloads end in bind. bind is the only
 * caller of the private constructor, so every instance holds five non-null views resolved when it
 * was created. bind checks the children in a fixed order and throws on the first one it cannot
 * find, so a layout that drops one of these IDs fails here rather than at first use.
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

public final class LiWidgetNormalBinding implements ViewBinding {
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

  /**
   * Private and reached only after bind has found every child, which is what keeps all fields
   * non-null.
   */
  private LiWidgetNormalBinding(@NonNull FrameLayout rootView,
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
  public static LiWidgetNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiWidgetNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // view unattached. Attaching happens separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.li_widget_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiWidgetNormalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.uiWidgetControlContainer;
      // findChildViewById looks below rootView and skips rootView itself, so the root's own ID
      // never satisfies a lookup.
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

      return new LiWidgetNormalBinding((FrameLayout) rootView, uiWidgetControlContainer,
          uiWidgetIcon, uiWidgetItemContainer, uiWidgetTitle);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view. For example, with the container present and the icon absent it names
    // uiWidgetIcon, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
