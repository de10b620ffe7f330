/*
 * Provides typed fields for a LinearLayout row with a RadioButton and a title TextView. Callers
 * get an instance from inflate, which builds the layout and optionally adds it to a parent, or
 * from bind on an existing view. bind looks up each child by ID under the root and throws
 * NullPointerException naming the first child it cannot find.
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

public final class LiAutomKeyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be a RadioButton; findChildViewById returns it through a generic
   * type, so a view of another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadioButton uiAutomKeyGroupCheckbox;

  @NonNull
  public final TextView uiAutomKeyGroupTitle;

  private LiAutomKeyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton uiAutomKeyGroupCheckbox, @NonNull TextView uiAutomKeyGroupTitle) {
    this.rootView = rootView;
    this.uiAutomKeyGroupCheckbox = uiAutomKeyGroupCheckbox;
    this.uiAutomKeyGroupTitle = uiAutomKeyGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomKeyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false, so the returned root
    // is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomKeyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_autom_key_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomKeyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiAutomKeyGroupCheckbox;
      RadioButton uiAutomKeyGroupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomKeyGroupCheckbox == null) {
        break missingId;
      }

      id = R.id.uiAutomKeyGroupTitle;
      TextView uiAutomKeyGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomKeyGroupTitle == null) {
        break missingId;
      }

      return new LiAutomKeyGroupBinding((LinearLayout) rootView, uiAutomKeyGroupCheckbox,
          uiAutomKeyGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
