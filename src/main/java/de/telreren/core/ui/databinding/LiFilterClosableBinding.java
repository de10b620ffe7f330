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
import de.zennetor.R;

/** View binding of the layout li_filter_closable. */
public final class LiFilterClosableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uiClosableFilterContainer;

  @NonNull
  public final TextView uiClosableFilterName;

  @NonNull
  public final ImageView uiClosableFilterCloseBtn;

  private LiFilterClosableBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout uiClosableFilterContainer, @NonNull TextView uiClosableFilterName, @NonNull ImageView uiClosableFilterCloseBtn) {
    this.rootView = rootView;
    this.uiClosableFilterContainer = uiClosableFilterContainer;
    this.uiClosableFilterName = uiClosableFilterName;
    this.uiClosableFilterCloseBtn = uiClosableFilterCloseBtn;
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
    View root = inflater.inflate(R.layout.li_filter_closable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiFilterClosableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiClosableFilterName;
      TextView uiClosableFilterName = ViewBindings.findChildViewById(rootView, id);
      if (uiClosableFilterName == null) {
        break missingId;
      }

      id = R.id.uiClosableFilterCloseBtn;
      ImageView uiClosableFilterCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiClosableFilterCloseBtn == null) {
        break missingId;
      }

      ConstraintLayout uiClosableFilterContainer = (ConstraintLayout) rootView;

      return new LiFilterClosableBinding((ConstraintLayout) rootView, uiClosableFilterContainer, uiClosableFilterName, uiClosableFilterCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
