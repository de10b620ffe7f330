/*
 * Connects the li_filter layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which finds the name TextView by id and stores it with the root. If that child
 * is missing, bind throws with the resource name of the absent id, so a layout that drops or
 * renames the view fails at bind time.
 */
package de.telreren.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.telreren.core.ui.R;

public final class LiFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiFilterName;

  private LiFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView uiFilterName) {
    this.rootView = rootView;
    this.uiFilterName = uiFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params while still
    // returning the inflated root that bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.li_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiFilterName;
      TextView uiFilterName = ViewBindings.findChildViewById(rootView, id);
      if (uiFilterName == null) {
        break missingId;
      }

      return new LiFilterBinding((FrameLayout) rootView, uiFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
