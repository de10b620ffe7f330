/*
 * Wraps li_settings_loc_input: a LinearLayout root holding a Material TextInputLayout and a
 * TextInputEditText. The inflate overloads create the tree and pass it to bind. bind finds the
 * edit text first and then the layout, throwing with the resource name of the first one absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;

public final class LiSettingsLocInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText uiSettingsLocInput;

  @NonNull
  public final TextInputLayout uiSettingsLocInputLayout;

  private LiSettingsLocInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText uiSettingsLocInput,
      @NonNull TextInputLayout uiSettingsLocInputLayout) {
    this.rootView = rootView;
    this.uiSettingsLocInput = uiSettingsLocInput;
    this.uiSettingsLocInputLayout = uiSettingsLocInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSettingsLocInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSettingsLocInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent still supplies layout
    // parameters; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_settings_loc_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSettingsLocInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.uiSettingsLocInput;
      // findChildViewById searches the root's children and everything beneath them, so the edit
      // text is found even when it sits inside the TextInputLayout.
      TextInputEditText uiSettingsLocInput = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsLocInput == null) {
        break missingId;
      }

      id = R.id.uiSettingsLocInputLayout;
      // If the edit text was found but this lookup fails, id is R.id.uiSettingsLocInputLayout and
      // the message names it.
      TextInputLayout uiSettingsLocInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiSettingsLocInputLayout == null) {
        break missingId;
      }

      // Reached only with both views present; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LiSettingsLocInputBinding((LinearLayout) rootView, uiSettingsLocInput,
          uiSettingsLocInputLayout);
    }
    // getResourceName converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
