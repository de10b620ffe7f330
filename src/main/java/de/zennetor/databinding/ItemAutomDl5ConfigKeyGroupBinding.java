/*
 * Wraps the item_autom_dl5_config_key_group layout, a LinearLayout holding the RadioButton
 * uiRadioButton, for typed field access. All inflate and bind paths end in bind(View), which finds
 * the button by id once and throws if the layout lacks it, so callers never see a null field.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.zennetor.R;

/** View binding of the layout item_autom_dl5_config_key_group. */
public final class ItemAutomDl5ConfigKeyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton uiRadioButton;

  private ItemAutomDl5ConfigKeyGroupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton uiRadioButton) {
    this.rootView = rootView;
    this.uiRadioButton = uiRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigKeyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigKeyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_autom_dl5_config_key_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigKeyGroupBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigKeyGroupBinding bind(@NonNull View rootView) {
    int id;
    // If the id lookup returns null, the break jumps past the constructor call to the failure path
    // below. On success the method returns inside the block, so the code after it runs only for a
    // missing view. A non-LinearLayout root fails the cast with ClassCastException.
    missingId: {
      id = R.id.uiRadioButton;
      RadioButton uiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (uiRadioButton == null) {
        break missingId;
      }

      return new ItemAutomDl5ConfigKeyGroupBinding((LinearLayout) rootView, uiRadioButton);
    }
    // The id's resource name, not its number, goes into the message, so the failure points at the
    // missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
