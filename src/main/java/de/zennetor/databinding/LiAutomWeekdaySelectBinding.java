/*
 * Wraps a LinearLayout row holding a CheckBox and a TextView and makes both reachable as typed
 * fields. Rows are made by inflate, which builds the layout and then binds it, or by bind on an
 * existing view. bind finds each child by ID under the root and does not build the object if
 * either is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomWeekdaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox uiAutomWeekdayCheckbox;

  @NonNull
  public final TextView uiAutomWeekdayText;

  private LiAutomWeekdaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox uiAutomWeekdayCheckbox, @NonNull TextView uiAutomWeekdayText) {
    this.rootView = rootView;
    this.uiAutomWeekdayCheckbox = uiAutomWeekdayCheckbox;
    this.uiAutomWeekdayText = uiAutomWeekdayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomWeekdaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomWeekdaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; if attachToParent is true the root is added with
    // addView, so a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.li_autom_weekday_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds both IDs, not only one made by inflate; the lookups run on
   * every call and their results are not cached.
   */
  @NonNull
  public static LiAutomWeekdaySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiAutomWeekdayCheckbox;
      CheckBox uiAutomWeekdayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomWeekdayCheckbox == null) {
        break missingId;
      }

      id = R.id.uiAutomWeekdayText;
      TextView uiAutomWeekdayText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomWeekdayText == null) {
        break missingId;
      }

      return new LiAutomWeekdaySelectBinding((LinearLayout) rootView, uiAutomWeekdayCheckbox,
          uiAutomWeekdayText);
    }
    // Only reached after a break; the message gives the resource name of the missing view rather
    // than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
