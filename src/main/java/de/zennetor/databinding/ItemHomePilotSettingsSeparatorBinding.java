/*
 * Binds the item_home_pilot_settings_separator row, which exposes only its root view and no named
 * children. inflate(...) builds the view and passes it to bind(View), which wraps it as is.
 * bind(ViewGroup) inflates a new separator for the given parent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.zennetor.R;

/** View binding of the layout item_home_pilot_settings_separator. */
public final class ItemHomePilotSettingsSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemHomePilotSettingsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePilotSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePilotSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when asked; attaching is done by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_home_pilot_settings_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemHomePilotSettingsSeparatorBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemHomePilotSettingsSeparatorBinding bind(@NonNull View rootView) {
    // The cast to View cannot fail, so this accepts any view without checking it against the
    // layout.
    return new ItemHomePilotSettingsSeparatorBinding((View) rootView);
  }
}
