/*
 * Wraps the li_widget_loading_normal layout, a LinearLayout with no referenced children, so the
 * binding holds only its root. Both inflate methods pass the new view to bind, which does no id
 * lookups.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class LiWidgetLoadingNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiWidgetLoadingNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiWidgetLoadingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiWidgetLoadingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.li_widget_loading_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiWidgetLoadingNormalBinding bind(@NonNull View rootView) {
    // The cast below would let null through and store it as the root, so a null view is rejected
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LiWidgetLoadingNormalBinding((LinearLayout) rootView);
  }
}
