/*
 * Holds references to a LinearLayout row with two TextViews, uiAutomTargetSceneDesc and
 * uiAutomTargetSceneName. Instances come from inflate, which builds the layout and optionally
 * attaches it, or from bind on a view that already exists. Both routes go through the lookups in
 * bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomTargetSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomTargetSceneDesc;

  @NonNull
  public final TextView uiAutomTargetSceneName;

  private LiAutomTargetSceneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomTargetSceneDesc, @NonNull TextView uiAutomTargetSceneName) {
    this.rootView = rootView;
    this.uiAutomTargetSceneDesc = uiAutomTargetSceneDesc;
    this.uiAutomTargetSceneName = uiAutomTargetSceneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomTargetSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomTargetSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the root is attached below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.li_autom_target_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomTargetSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // uiAutomTargetSceneDesc is checked before uiAutomTargetSceneName, so its ID is the one
      // reported when both are absent.
      id = R.id.uiAutomTargetSceneDesc;
      TextView uiAutomTargetSceneDesc = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomTargetSceneDesc == null) {
        break missingId;
      }

      id = R.id.uiAutomTargetSceneName;
      TextView uiAutomTargetSceneName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomTargetSceneName == null) {
        break missingId;
      }

      return new LiAutomTargetSceneBinding((LinearLayout) rootView, uiAutomTargetSceneDesc,
          uiAutomTargetSceneName);
    }
    // Reached only by break; id is the ID whose lookup returned null, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
