/*
 * Wraps the item_autom_dl5_config_key_event layout, a LinearLayout holding the CheckBox
 * uiCheckBox, so callers get the check box as a field. The inflate overloads and the ViewGroup
 * bind all end in bind(View), which resolves the child once by id and fails at once if it is
 * absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.zennetor.R;

/** View binding of the layout item_autom_dl5_config_key_event. */
public final class ItemAutomDl5ConfigKeyEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox uiCheckBox;

  private ItemAutomDl5ConfigKeyEventBinding(@NonNull LinearLayout rootView, @NonNull CheckBox uiCheckBox) {
    this.rootView = rootView;
    this.uiCheckBox = uiCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigKeyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigKeyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row correct layout parameters. The
    // manual addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_autom_dl5_config_key_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigKeyEventBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigKeyEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a missing view. If the lookup returns null, the
    // break skips the return and falls through to the exception that names the id. A root that is
    // not a LinearLayout throws ClassCastException at the cast instead.
    missingId: {
      id = R.id.uiCheckBox;
      CheckBox uiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (uiCheckBox == null) {
        break missingId;
      }

      return new ItemAutomDl5ConfigKeyEventBinding((LinearLayout) rootView, uiCheckBox);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
