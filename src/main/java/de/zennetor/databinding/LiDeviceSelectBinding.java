/*
 * Holds typed references to the views of the li_device_select layout: a LinearLayout root that
 * also serves as uiContainer, two TextViews and a CheckBox. An instance comes either from inflate,
 * which builds the view tree from the layout resource and passes it to bind, or from bind called
 * directly on an existing tree. bind finds each child by ID and throws if any is absent, so once
 * it returns, every public field refers to a view in that tree.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final TextView uiTargetDescription;

  @NonNull
  public final CheckBox uiTargetSelectedCheckbox;

  @NonNull
  public final TextView uiTargetTitle;

  private LiDeviceSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uiContainer,
      @NonNull TextView uiTargetDescription, @NonNull CheckBox uiTargetSelectedCheckbox,
      @NonNull TextView uiTargetTitle) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiTargetDescription = uiTargetDescription;
    this.uiTargetSelectedCheckbox = uiTargetSelectedCheckbox;
    this.uiTargetTitle = uiTargetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching
    // happens through the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.li_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is uiContainer, so this cast and the one in the constructor call refer to
      // the same object; a root of any other type fails here with ClassCastException.
      LinearLayout uiContainer = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found; only the first missing ID in this order gets reported.
      id = R.id.uiTargetDescription;
      TextView uiTargetDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetDescription == null) {
        break missingId;
      }

      id = R.id.uiTargetSelectedCheckbox;
      CheckBox uiTargetSelectedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetSelectedCheckbox == null) {
        break missingId;
      }

      id = R.id.uiTargetTitle;
      TextView uiTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTargetTitle == null) {
        break missingId;
      }

      return new LiDeviceSelectBinding((LinearLayout) rootView, uiContainer, uiTargetDescription,
          uiTargetSelectedCheckbox, uiTargetTitle);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which makes the
    // message point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
