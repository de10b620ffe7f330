/*
 * Wraps an inflated item_home_pilot_settings_ethernet_input row: a TextInputLayout root around a
 * TextInputEditText with the id uiInput. inflate(...) builds the tree and passes it to bind(View),
 * which finds the edit text, or throws NullPointerException naming the id if it is absent.
 * bind(ViewGroup) inflates a new row for a parent instead.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.zennetor.R;

/** View binding of the layout item_home_pilot_settings_ethernet_input. */
public final class ItemHomePilotSettingsEthernetInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText uiInput;

  private ItemHomePilotSettingsEthernetInputBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText uiInput) {
    this.rootView = rootView;
    this.uiInput = uiInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePilotSettingsEthernetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePilotSettingsEthernetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_pilot_settings_ethernet_input, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // root is typed View, so Java picks bind(View) here. An argument typed ViewGroup or a subclass
    // would select bind(ViewGroup) and inflate again.
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemHomePilotSettingsEthernetInputBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemHomePilotSettingsEthernetInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiInput;
      TextInputEditText uiInput = ViewBindings.findChildViewById(rootView, id);
      if (uiInput == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a wrong root type shows as ClassCastException, not
      // the missing-id error.
      return new ItemHomePilotSettingsEthernetInputBinding((TextInputLayout) rootView, uiInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
