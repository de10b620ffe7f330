/*
 * Wraps the layout li_scene_target_radio_button in an object holding its LinearLayout root, a
 * RadioButton and a TextView. Both inflate overloads build the view tree and pass it to bind,
 * which finds the two children in a fixed order. If one is absent, bind throws with the resource
 * name of the first id it could not find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSceneTargetRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton uiSceneTargetRadioBtn;

  @NonNull
  public final TextView uiSceneTargetRadioTitle;

  private LiSceneTargetRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton uiSceneTargetRadioBtn, @NonNull TextView uiSceneTargetRadioTitle) {
    this.rootView = rootView;
    this.uiSceneTargetRadioBtn = uiSceneTargetRadioBtn;
    this.uiSceneTargetRadioTitle = uiSceneTargetRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneTargetRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneTargetRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent can still supply layout
    // parameters. When attachToParent is true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.li_scene_target_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneTargetRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. If the button is found but the title is not, id ends as
      // R.id.uiSceneTargetRadioTitle and the exception names that resource.
      id = R.id.uiSceneTargetRadioBtn;
      RadioButton uiSceneTargetRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneTargetRadioBtn == null) {
        break missingId;
      }

      id = R.id.uiSceneTargetRadioTitle;
      TextView uiSceneTargetRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneTargetRadioTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new LiSceneTargetRadioButtonBinding((LinearLayout) rootView, uiSceneTargetRadioBtn,
          uiSceneTargetRadioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
