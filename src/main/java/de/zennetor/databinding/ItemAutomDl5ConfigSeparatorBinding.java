/*
 * Wraps the item_autom_dl5_config_separator layout, which exposes no child views, so the binding
 * holds only its root. The inflate overloads and the ViewGroup bind all reach bind(View), which
 * accepts any view type and needs no id lookup, so binding this layout cannot fail.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.zennetor.R;

/** View binding of the layout item_autom_dl5_config_separator. */
public final class ItemAutomDl5ConfigSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemAutomDl5ConfigSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout parameters.
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_autom_dl5_config_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigSeparatorBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigSeparatorBinding bind(@NonNull View rootView) {
    // Any view is accepted as the root. The cast to View does not change the type, so no lookup or
    // exception path exists here.
    return new ItemAutomDl5ConfigSeparatorBinding((View) rootView);
  }
}
