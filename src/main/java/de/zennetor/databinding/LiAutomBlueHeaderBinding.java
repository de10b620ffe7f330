/*
 * Wraps a layout that consists of a single TextView, so the binding's root and its one field are
 * the same view and no child lookup takes place. inflate loads the layout and hands the view to
 * bind.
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

public final class LiAutomBlueHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView uiAutomHeaderText;

  private LiAutomBlueHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView uiAutomHeaderText) {
    this.rootView = rootView;
    this.uiAutomHeaderText = uiAutomHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomBlueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomBlueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.li_autom_blue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomBlueHeaderBinding bind(@NonNull View rootView) {
    // A cast of null does not throw in Java, so without this check a null root would produce a
    // binding whose non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header text itself, so there is nothing to search for and no missing-id
    // path.
    TextView uiAutomHeaderText = (TextView) rootView;
    return new LiAutomBlueHeaderBinding((TextView) rootView, uiAutomHeaderText);
  }
}
