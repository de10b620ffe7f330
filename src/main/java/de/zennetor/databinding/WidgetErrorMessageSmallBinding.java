/*
 * Binds the small message-only error layout: a LinearLayout root holding one TextView found by id.
 * It mirrors the normal message variant except for the layout resource it inflates. bind wraps the
 * root and the TextView, or throws naming uiWidgetErrorMessage when it is missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class WidgetErrorMessageSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiWidgetErrorMessage;

  private WidgetErrorMessageSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiWidgetErrorMessage) {
    this.rootView = rootView;
    this.uiWidgetErrorMessage = uiWidgetErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorMessageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorMessageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; a parent given with attachToParent true
    // receives it through addView.
    View root = inflater.inflate(R.layout.widget_error_message_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorMessageSmallBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    int id;
    // Only one child is required, so a failed lookup here is the sole path to the exception below.
    missingId: {
      id = R.id.uiWidgetErrorMessage;
      TextView uiWidgetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetErrorMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new WidgetErrorMessageSmallBinding((LinearLayout) rootView, uiWidgetErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
