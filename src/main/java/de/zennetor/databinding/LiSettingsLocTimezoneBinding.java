/*
 * Wraps li_settings_loc_timezone: a LinearLayout root with a RadioButton and a title TextView.
 * Both inflate overloads lead to bind, which resolves the button and then the title. bind returns
 * a binding with both fields set, or throws a NullPointerException naming the first id not found.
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

public final class LiSettingsLocTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton uiLocTimezoneRadioBtn;

  @NonNull
  public final TextView uiLocTimezoneTitle;

  private LiSettingsLocTimezoneBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton uiLocTimezoneRadioBtn, @NonNull TextView uiLocTimezoneTitle) {
    this.rootView = rootView;
    this.uiLocTimezoneRadioBtn = uiLocTimezoneRadioBtn;
    this.uiLocTimezoneTitle = uiLocTimezoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsLocTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsLocTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies layout
    // parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_settings_loc_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsLocTimezoneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.uiLocTimezoneRadioBtn;
      // A view under this id that is not a RadioButton fails with ClassCastException; a missing
      // one ends the block with id unchanged.
      RadioButton uiLocTimezoneRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiLocTimezoneRadioBtn == null) {
        break missingId;
      }

      id = R.id.uiLocTimezoneTitle;
      // If the button is found but the title is not, id stays R.id.uiLocTimezoneTitle and the
      // exception names it.
      TextView uiLocTimezoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiLocTimezoneTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new LiSettingsLocTimezoneBinding((LinearLayout) rootView, uiLocTimezoneRadioBtn,
          uiLocTimezoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
