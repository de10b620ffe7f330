/*
 * Connects the li_filter_closable layout to typed references for its close ImageView, its name
 * TextView and its ConstraintLayout root. The root is exposed both through getRoot and as the
 * container field. inflate builds the tree and passes the root to bind, which looks up the
 * children in a fixed order and throws, naming the first id it cannot find.
 */
package de.telreren.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.telreren.core.ui.R;

public final class LiFilterClosableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiClosableFilterCloseBtn;

  @NonNull
  public final ConstraintLayout uiClosableFilterContainer;

  @NonNull
  public final TextView uiClosableFilterName;

  private LiFilterClosableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView uiClosableFilterCloseBtn, @NonNull ConstraintLayout uiClosableFilterContainer, @NonNull TextView uiClosableFilterName) {
    this.rootView = rootView;
    this.uiClosableFilterCloseBtn = uiClosableFilterCloseBtn;
    this.uiClosableFilterContainer = uiClosableFilterContainer;
    this.uiClosableFilterName = uiClosableFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiFilterClosableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiFilterClosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent's layout params apply and the returned
    // view is the layout root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.li_filter_closable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiFilterClosableBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the close button is present and the name is absent, the message names
    // uiClosableFilterName.
    missingId: {
      id = R.id.uiClosableFilterCloseBtn;
      ImageView uiClosableFilterCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiClosableFilterCloseBtn == null) {
        break missingId;
      }

      // The root is the container itself.
      ConstraintLayout uiClosableFilterContainer = (ConstraintLayout) rootView;
      id = R.id.uiClosableFilterName;
      TextView uiClosableFilterName = ViewBindings.findChildViewById(rootView, id);
      if (uiClosableFilterName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and above, so a layout with another root type
      // fails with ClassCastException rather than the missing-view message.
      return new LiFilterClosableBinding((ConstraintLayout) rootView, uiClosableFilterCloseBtn, uiClosableFilterContainer, uiClosableFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
