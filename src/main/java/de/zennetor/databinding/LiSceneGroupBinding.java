/*
 * Binds the li_scene_group layout, a ConstraintLayout root with one ImageView and one TextView, to
 * final typed fields. Inflation goes through bind, which checks both ids in order and throws with
 * the resource name of the first one absent.
 */
package de.zennetor.databinding;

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

/**
 * Every field is non-null once built, since the constructor is private and reached only after both
 * lookups pass.
 */
public final class LiSceneGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiSceneGroupBtnDelete;

  @NonNull
  public final TextView uiSceneGroupName;

  private LiSceneGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiSceneGroupBtnDelete, @NonNull TextView uiSceneGroupName) {
    this.rootView = rootView;
    this.uiSceneGroupBtnDelete = uiSceneGroupBtnDelete;
    this.uiSceneGroupName = uiSceneGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done below only when attachToParent is true, so the row is
    // never added twice.
    View root = inflater.inflate(R.layout.li_scene_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The delete image is looked up first, so if both views are absent the message names
      // uiSceneGroupBtnDelete.
      id = R.id.uiSceneGroupBtnDelete;
      ImageView uiSceneGroupBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneGroupBtnDelete == null) {
        break missingId;
      }

      id = R.id.uiSceneGroupName;
      TextView uiSceneGroupName = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneGroupName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root throws
      // ClassCastException.
      return new LiSceneGroupBinding((ConstraintLayout) rootView, uiSceneGroupBtnDelete,
          uiSceneGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
