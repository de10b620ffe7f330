/*
 * Gives typed access to the empty-section item layout, which has a LinearLayout root and one
 * required text view. inflate loads the layout and hands the root to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming uiAutomEmptySectionName.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomConfigEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomEmptySectionName;

  private LiAutomConfigEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomEmptySectionName) {
    this.rootView = rootView;
    this.uiAutomEmptySectionName = uiAutomEmptySectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomConfigEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomConfigEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is attached via addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.li_autom_config_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomConfigEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Only one lookup exists here, so the sole missing-id case reports uiAutomEmptySectionName.
    missingId: {
      id = R.id.uiAutomEmptySectionName;
      TextView uiAutomEmptySectionName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomEmptySectionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LiAutomConfigEmptyBinding((LinearLayout) rootView, uiAutomEmptySectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
