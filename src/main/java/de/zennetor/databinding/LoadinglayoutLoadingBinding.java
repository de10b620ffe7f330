/*
 * Binds the loadinglayout_loading layout, whose FrameLayout root is also exposed as loadingLayer
 * and holds a single required ProgressBar. inflate creates the tree and passes it to bind, which
 * casts the root and then looks up the progress bar. bind either returns an instance or throws
 * naming the missing ID.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LoadinglayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingLayer;

  @NonNull
  public final ProgressBar loadingView;

  private LoadinglayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingLayer, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingLayer = loadingLayer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadinglayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadinglayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loadinglayout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadinglayoutLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    FrameLayout loadingLayer = (FrameLayout) rootView;

    // loadingLayer, cast just above, is the root itself. A non-FrameLayout root therefore fails
    // with ClassCastException before any child lookup, and rootView and loadingLayer always refer
    // to the same object.
    int id;
    missingId: {
      // This is the only child that bind requires, so it is the only ID the exception can ever
      // name.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadinglayoutLoadingBinding((FrameLayout) rootView, loadingLayer, loadingView);
    }
    // Reached only by the break above, so id is always loading_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
