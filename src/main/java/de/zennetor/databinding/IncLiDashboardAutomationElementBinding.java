/*
 * Binds the inc_li_dashboard_automation_element layout: a FrameLayout root holding a single
 * TextView. Both inflate forms inflate a detached root, add it to a parent only when asked, and
 * pass the root to bind, which returns the binding or throws if the TextView is missing.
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

public final class IncLiDashboardAutomationElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiElementName;

  private IncLiDashboardAutomationElementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiElementName) {
    this.rootView = rootView;
    this.uiElementName = uiElementName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardAutomationElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent shapes the root's layout params and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiDashboardAutomationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.inc_li_dashboard_automation_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiDashboardAutomationElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.uiElementName;
      TextView uiElementName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiElementName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new IncLiDashboardAutomationElementBinding((FrameLayout) rootView, uiElementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
