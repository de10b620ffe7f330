/*
 * Wraps the item_autom_dl5_config_header layout, whose root is a single TextView, so callers reach
 * the title through a field. Every inflate and bind path ends in bind(View), which performs no id
 * lookup and simply treats the root as the title.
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

/** View binding of the layout item_autom_dl5_config_header. */
public final class ItemAutomDl5ConfigHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView uiTitle;

  private ItemAutomDl5ConfigHeaderBinding(@NonNull TextView rootView, @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomDl5ConfigHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that container's layout parameters, and false
    // keeps the inflater from attaching it. Attaching happens below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_autom_dl5_config_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemAutomDl5ConfigHeaderBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemAutomDl5ConfigHeaderBinding bind(@NonNull View rootView) {
    // The root is the title, so uiTitle and rootView hold the same object. A layout root that is
    // not a TextView throws ClassCastException here.
    TextView uiTitle = (TextView) rootView;
    return new ItemAutomDl5ConfigHeaderBinding((TextView) rootView, uiTitle);
  }
}
