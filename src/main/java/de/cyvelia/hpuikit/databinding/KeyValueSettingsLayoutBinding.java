/*
 * Binds the views of the key_value_settings_layout layout to typed fields. inflate creates the
 * tree and delegates to bind. bind looks up five children, including a nested RelativeLayout
 * separate from the root, and throws at the first one that is missing, giving that ID's resource
 * name. The root must be a RelativeLayout and is reached through getRoot.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class KeyValueSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiArrow;

  /**
   * Typed as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View uiBottomLine;

  @NonNull
  public final TextView uiKey;

  /**
   * This is looked up as a child, unlike the root, so it is a separate RelativeLayout from
   * rootView.
   */
  @NonNull
  public final RelativeLayout uiTextArea;

  @NonNull
  public final TextView uiValue;

  private KeyValueSettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiArrow, @NonNull View uiBottomLine, @NonNull TextView uiKey,
      @NonNull RelativeLayout uiTextArea, @NonNull TextView uiValue) {
    this.rootView = rootView;
    this.uiArrow = uiArrow;
    this.uiBottomLine = uiBottomLine;
    this.uiKey = uiKey;
    this.uiTextArea = uiTextArea;
    this.uiValue = uiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while parent still shapes its layout
    // params. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.key_value_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break leaves the first missing view's ID for the
    // throw. For example, if uiKey and uiValue are both missing, the message names uiKey, because
    // it is checked earlier.
    missingId: {
      id = R.id.uiArrow;
      ImageView uiArrow = ViewBindings.findChildViewById(rootView, id);
      if (uiArrow == null) {
        break missingId;
      }

      id = R.id.uiBottomLine;
      View uiBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomLine == null) {
        break missingId;
      }

      id = R.id.uiKey;
      TextView uiKey = ViewBindings.findChildViewById(rootView, id);
      if (uiKey == null) {
        break missingId;
      }

      id = R.id.uiTextArea;
      // A view with this ID of another class makes the assignment throw ClassCastException rather
      // than break.
      RelativeLayout uiTextArea = ViewBindings.findChildViewById(rootView, id);
      if (uiTextArea == null) {
        break missingId;
      }

      id = R.id.uiValue;
      TextView uiValue = ViewBindings.findChildViewById(rootView, id);
      if (uiValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to RelativeLayout here, so
      // a root of another type fails only at this point.
      return new KeyValueSettingsLayoutBinding((RelativeLayout) rootView, uiArrow, uiBottomLine,
          uiKey, uiTextArea, uiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
