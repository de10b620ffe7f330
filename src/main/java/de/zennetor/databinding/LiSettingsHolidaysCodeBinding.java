/*
 * Wraps li_settings_holidays_code: a LinearLayout root with a RadioButton and a TextView. Both
 * inflate overloads pass the new tree to bind, which looks up the button first and then the text.
 * bind returns a binding only when both are present and otherwise throws, naming the missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSettingsHolidaysCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton uiHolidaysCodeCheckbox;

  @NonNull
  public final TextView uiHolidaysCodeText;

  private LiSettingsHolidaysCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton uiHolidaysCodeCheckbox, @NonNull TextView uiHolidaysCodeText) {
    this.rootView = rootView;
    this.uiHolidaysCodeCheckbox = uiHolidaysCodeCheckbox;
    this.uiHolidaysCodeText = uiHolidaysCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsHolidaysCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsHolidaysCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies layout
    // parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_settings_holidays_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsHolidaysCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // If the root is not a ViewGroup, this first lookup returns null, and the exception names
      // R.id.uiHolidaysCodeCheckbox.
      id = R.id.uiHolidaysCodeCheckbox;
      RadioButton uiHolidaysCodeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidaysCodeCheckbox == null) {
        break missingId;
      }

      id = R.id.uiHolidaysCodeText;
      TextView uiHolidaysCodeText = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidaysCodeText == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException for a root of
      // any other type.
      return new LiSettingsHolidaysCodeBinding((LinearLayout) rootView, uiHolidaysCodeCheckbox,
          uiHolidaysCodeText);
    }
    // The int id becomes its resource name, so the message shows which entry in the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
