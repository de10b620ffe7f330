/*
 * Holds typed references to a LinearLayout row that contains a CheckBox, a name TextView and a
 * RadioButton. A row is created either by inflating the layout through inflate or by wrapping an
 * existing view with bind, and inflate always finishes by calling bind. bind resolves the three
 * children in a fixed order and stops at the first one it cannot find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomEventNameCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox uiEventCheckBox;

  @NonNull
  public final TextView uiEventName;

  @NonNull
  public final RadioButton uiEventRadioBtn;

  private LiAutomEventNameCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox uiEventCheckBox, @NonNull TextView uiEventName,
      @NonNull RadioButton uiEventRadioBtn) {
    this.rootView = rootView;
    this.uiEventCheckBox = uiEventCheckBox;
    this.uiEventName = uiEventName;
    this.uiEventRadioBtn = uiEventRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomEventNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomEventNameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_autom_event_name_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomEventNameCheckBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the error
    // path, with id naming the view whose lookup returned null.
    missingId: {
      id = R.id.uiEventCheckBox;
      CheckBox uiEventCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (uiEventCheckBox == null) {
        break missingId;
      }

      id = R.id.uiEventName;
      TextView uiEventName = ViewBindings.findChildViewById(rootView, id);
      if (uiEventName == null) {
        break missingId;
      }

      id = R.id.uiEventRadioBtn;
      RadioButton uiEventRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiEventRadioBtn == null) {
        break missingId;
      }

      return new LiAutomEventNameCheckBinding((LinearLayout) rootView, uiEventCheckBox, uiEventName,
          uiEventRadioBtn);
    }
    // Turns the int ID into its resource name so that the NullPointerException message says which
    // view is missing, for example the uiEventName entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
