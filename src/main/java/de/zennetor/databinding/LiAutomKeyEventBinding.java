/*
 * Wraps a LinearLayout row holding a CheckBox and a title TextView. inflate creates the row from
 * its layout and passes it to bind, and bind can also be called directly on a view whose tree
 * contains both IDs. The lookups happen once in bind, and the resulting binding only returns the
 * references it was given.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomKeyEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox uiAutomKeyEventCheckbox;

  @NonNull
  public final TextView uiAutomKeyEventTitle;

  private LiAutomKeyEventBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox uiAutomKeyEventCheckbox, @NonNull TextView uiAutomKeyEventTitle) {
    this.rootView = rootView;
    this.uiAutomKeyEventCheckbox = uiAutomKeyEventCheckbox;
    this.uiAutomKeyEventTitle = uiAutomKeyEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomKeyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomKeyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent supplies layout params only, and
    // addView below does any attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.li_autom_key_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomKeyEventBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up first, so when both children are missing the exception names
    // uiAutomKeyEventCheckbox.
    missingId: {
      id = R.id.uiAutomKeyEventCheckbox;
      CheckBox uiAutomKeyEventCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomKeyEventCheckbox == null) {
        break missingId;
      }

      id = R.id.uiAutomKeyEventTitle;
      TextView uiAutomKeyEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomKeyEventTitle == null) {
        break missingId;
      }

      return new LiAutomKeyEventBinding((LinearLayout) rootView, uiAutomKeyEventCheckbox,
          uiAutomKeyEventTitle);
    }
    // Built only after a break from missingId; getResourceName converts id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
