/*
 * Binds the small variant of the error layout: a LinearLayout root with a Button and a message
 * TextView held in final fields. Its fields, ids and lookup order match the normal button variant;
 * only the inflated layout resource differs. inflate hands the view tree to bind, which builds the
 * instance once both children are found or throws naming the first missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class WidgetErrorMessageButtonSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button uiWidgetErrorBtn;

  @NonNull
  public final TextView uiWidgetErrorMessage;

  private WidgetErrorMessageButtonSmallBinding(@NonNull LinearLayout rootView,
      @NonNull Button uiWidgetErrorBtn, @NonNull TextView uiWidgetErrorMessage) {
    this.rootView = rootView;
    this.uiWidgetErrorBtn = uiWidgetErrorBtn;
    this.uiWidgetErrorMessage = uiWidgetErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorMessageButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorMessageButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates widget_error_message_small without attaching, then adds it to parent only on
    // request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_error_message_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorMessageButtonSmallBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    int id;
    // A missing button stops the search before the message is checked, leaving id at
    // uiWidgetErrorBtn for the error.
    missingId: {
      id = R.id.uiWidgetErrorBtn;
      Button uiWidgetErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetErrorBtn == null) {
        break missingId;
      }

      id = R.id.uiWidgetErrorMessage;
      TextView uiWidgetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetErrorMessage == null) {
        break missingId;
      }

      // Built only after both lookups return non-null, with the root cast to LinearLayout.
      return new WidgetErrorMessageButtonSmallBinding((LinearLayout) rootView, uiWidgetErrorBtn,
          uiWidgetErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
