/*
 * Binds a widget layout made of a LinearLayout root and a ListView found by id. inflate builds the
 * tree and hands it to bind. bind returns a new instance holding both views, or throws naming
 * uiWidgetList if the ListView is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class WidgetNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView uiWidgetList;

  private WidgetNormalBinding(@NonNull LinearLayout rootView, @NonNull ListView uiWidgetList) {
    this.rootView = rootView;
    this.uiWidgetList = uiWidgetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams only; the view is added to parent separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNormalBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    int id;
    // The ListView is the sole required child, so id names uiWidgetList whenever the block is left
    // by break.
    missingId: {
      id = R.id.uiWidgetList;
      ListView uiWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (uiWidgetList == null) {
        break missingId;
      }

      return new WidgetNormalBinding((LinearLayout) rootView, uiWidgetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
