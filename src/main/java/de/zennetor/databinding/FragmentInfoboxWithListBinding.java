/*
 * Binds the fragment_infobox_with_list layout, whose root is a plain LinearLayout holding an info
 * box, a LoadingLayout and a RecyclerView. Callers inflate through either overload, which forwards
 * the new tree to bind. bind resolves the three children by ID and either returns one immutable
 * holder or throws, naming the first absent view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;

public final class FragmentInfoboxWithListBinding implements ViewBinding {
  /**
   * Unlike the bindings whose root is the loading layout, this root is a separate LinearLayout,
   * and uiLoadingLayout is looked up as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentInfoboxWithListBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoboxWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoboxWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for it; attachment
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_infobox_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoboxWithListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.uiInfoBox;
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      // Here the loading layout is searched for by ID, so its absence is reported like any other
      // missing child rather than surfacing as a cast failure.
      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      return new FragmentInfoboxWithListBinding((LinearLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
