/*
 * Binds a LinearLayout row showing an ImageView, a name TextView and a RadioButton, and exposes
 * each as a final public field. Rows come from inflate, which builds the layout and optionally
 * adds it to a parent, or from bind on a view inflated elsewhere. In both cases bind checks that
 * all three children exist before the object is built, so the fields are never null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomEventSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiAutomEventIcon;

  @NonNull
  public final TextView uiAutomEventName;

  @NonNull
  public final RadioButton uiAutomEventSelected;

  private LiAutomEventSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiAutomEventIcon, @NonNull TextView uiAutomEventName,
      @NonNull RadioButton uiAutomEventSelected) {
    this.rootView = rootView;
    this.uiAutomEventIcon = uiAutomEventIcon;
    this.uiAutomEventName = uiAutomEventName;
    this.uiAutomEventSelected = uiAutomEventSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomEventSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomEventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root at most once; when
    // attachToParent is false, placing the returned root is left to the caller.
    View root = inflater.inflate(R.layout.li_autom_event_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomEventSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiAutomEventIcon;
      ImageView uiAutomEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomEventIcon == null) {
        break missingId;
      }

      id = R.id.uiAutomEventName;
      TextView uiAutomEventName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomEventName == null) {
        break missingId;
      }

      id = R.id.uiAutomEventSelected;
      RadioButton uiAutomEventSelected = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomEventSelected == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout, which throws
      // if the layout's root is another type.
      return new LiAutomEventSelectBinding((LinearLayout) rootView, uiAutomEventIcon,
          uiAutomEventName, uiAutomEventSelected);
    }
    // id still holds the ID of the failed lookup, for example R.id.uiAutomEventName when the icon
    // was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
