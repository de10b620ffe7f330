/*
 * Binds the item_home_pilot_settings_header row, whose root is a TextView that also serves as
 * uiLabel. inflate(...) goes through bind(View), which only casts the root. bind(ViewGroup)
 * inflates a new row from the parent's context.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.zennetor.R;

/** View binding of the layout item_home_pilot_settings_header. */
public final class ItemHomePilotSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView uiLabel;

  private ItemHomePilotSettingsHeaderBinding(@NonNull TextView rootView, @NonNull TextView uiLabel) {
    this.rootView = rootView;
    this.uiLabel = uiLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePilotSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePilotSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. With attachToParent true, addView attaches
    // the root, and parent must not be null.
    View root = inflater.inflate(R.layout.item_home_pilot_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemHomePilotSettingsHeaderBinding bind(@NonNull ViewGroup parent) {
    // LayoutInflater.from(parent.getContext()) makes the new row use the parent's context and
    // theme.
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemHomePilotSettingsHeaderBinding bind(@NonNull View rootView) {
    // The label is the root itself; a root that is not a TextView throws ClassCastException.
    TextView uiLabel = (TextView) rootView;
    return new ItemHomePilotSettingsHeaderBinding((TextView) rootView, uiLabel);
  }
}
