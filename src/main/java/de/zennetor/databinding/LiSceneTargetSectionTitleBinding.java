/*
 * Wraps the layout li_scene_target_section_title, whose root is itself the single bound view, a
 * TextView, so bind needs no id lookup.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class LiSceneTargetSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView uiSceneTargetSectionTitle;

  private LiSceneTargetSectionTitleBinding(@NonNull TextView rootView,
      @NonNull TextView uiSceneTargetSectionTitle) {
    this.rootView = rootView;
    this.uiSceneTargetSectionTitle = uiSceneTargetSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneTargetSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneTargetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so parent supplies layout parameters; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_scene_target_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneTargetSectionTitleBinding bind(@NonNull View rootView) {
    // Despite the NonNull annotation, a null root is rejected here with a NullPointerException
    // carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the field are the same object, so uiSceneTargetSectionTitle and getRoot()
    // return one TextView; any other root type fails with ClassCastException.
    TextView uiSceneTargetSectionTitle = (TextView) rootView;

    return new LiSceneTargetSectionTitleBinding((TextView) rootView, uiSceneTargetSectionTitle);
  }
}
