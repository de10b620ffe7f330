/*
 * Binds the target configuration layout, whose root is a LinearLayout, to an info box, a loading
 * layout and a recycler view found by id. inflate loads the layout without attaching it and hands
 * the root to bind. bind checks the three children in order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class FragmentTargetConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiAutomationsInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private FragmentTargetConfigBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBoxView uiAutomationsInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiAutomationsInfoBox = uiAutomationsInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; with attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_target_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiAutomationsInfoBox;
      InfoBoxView uiAutomationsInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationsInfoBox == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      // Found by search, so the loading layout must be a descendant of the root, not the root
      // itself.
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root other than a LinearLayout throws
      // ClassCastException.
      return new FragmentTargetConfigBinding((LinearLayout) rootView, uiAutomationsInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    // id holds the lookup that failed, for example R.id.uiLoadingLayout when the info box was
    // found but the loading layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
