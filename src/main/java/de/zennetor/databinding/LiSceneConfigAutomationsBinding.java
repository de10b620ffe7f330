/*
 * Wraps the li_scene_config_automations layout: a LinearLayout root with two TextViews and one
 * ImageView. inflate builds the view tree and passes its root to bind. bind finds
 * uiAutomationDesc, uiAutomationIcon and uiAutomationName in that order and returns them with the
 * root in a new instance with final fields. If any of them is absent, bind throws
 * NullPointerException naming it, so no instance holds a null view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSceneConfigAutomationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomationDesc;

  @NonNull
  public final ImageView uiAutomationIcon;

  @NonNull
  public final TextView uiAutomationName;

  private LiSceneConfigAutomationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomationDesc, @NonNull ImageView uiAutomationIcon,
      @NonNull TextView uiAutomationName) {
    this.rootView = rootView;
    this.uiAutomationDesc = uiAutomationDesc;
    this.uiAutomationIcon = uiAutomationIcon;
    this.uiAutomationName = uiAutomationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneConfigAutomationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from the layout_ attributes on
    // its XML element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneConfigAutomationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. A non-null parent still supplies
    // LayoutParams, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.li_scene_config_automations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneConfigAutomationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if uiAutomationIcon is missing, uiAutomationDesc passes and id is left at
    // R.id.uiAutomationIcon. uiAutomationName is then never looked up.
    missingId: {
      id = R.id.uiAutomationDesc;
      TextView uiAutomationDesc = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDesc == null) {
        break missingId;
      }

      id = R.id.uiAutomationIcon;
      ImageView uiAutomationIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationIcon == null) {
        break missingId;
      }

      id = R.id.uiAutomationName;
      TextView uiAutomationName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationName == null) {
        break missingId;
      }

      return new LiSceneConfigAutomationsBinding((LinearLayout) rootView, uiAutomationDesc,
          uiAutomationIcon, uiAutomationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
