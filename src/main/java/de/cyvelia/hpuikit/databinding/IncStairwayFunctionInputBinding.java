/*
 * Binds the inc_stairway_function_input layout, whose only bound view is its LinearLayout root.
 * inflate builds the tree and hands it to bind, which performs no child lookups. The root is
 * stored both as rootView and as uiMainCont, so the two fields refer to the same object.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.cyvelia.hpuikit.R;

public final class IncStairwayFunctionInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiMainCont;

  private IncStairwayFunctionInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiMainCont) {
    this.rootView = rootView;
    this.uiMainCont = uiMainCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncStairwayFunctionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncStairwayFunctionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inc_stairway_function_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncStairwayFunctionInputBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView here, and casting null succeeds. Without this check, a
    // null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout uiMainCont = (LinearLayout) rootView;

    return new IncStairwayFunctionInputBinding((LinearLayout) rootView, uiMainCont);
  }
}
