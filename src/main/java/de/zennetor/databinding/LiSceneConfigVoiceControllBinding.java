/*
 * Wraps the li_scene_config_voice_controll layout: a LinearLayout root holding a CheckBox and a
 * TextView. inflate creates the tree and hands its root to bind. bind resolves
 * uiVoiceControlCheckbox and then uiVoiceControlName and returns them in a new instance with final
 * fields. If either is missing, it throws NullPointerException for the first one not found.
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

public final class LiSceneConfigVoiceControllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox uiVoiceControlCheckbox;

  @NonNull
  public final TextView uiVoiceControlName;

  private LiSceneConfigVoiceControllBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox uiVoiceControlCheckbox, @NonNull TextView uiVoiceControlName) {
    this.rootView = rootView;
    this.uiVoiceControlCheckbox = uiVoiceControlCheckbox;
    this.uiVoiceControlName = uiVoiceControlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneConfigVoiceControllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root's XML element are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneConfigVoiceControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, since that would return the parent rather than this
    // root. It happens through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.li_scene_config_voice_controll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneConfigVoiceControllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. So if the CheckBox is present but uiVoiceControlName is
    // not, the message carries the resource name of R.id.uiVoiceControlName.
    missingId: {
      id = R.id.uiVoiceControlCheckbox;
      CheckBox uiVoiceControlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (uiVoiceControlCheckbox == null) {
        break missingId;
      }

      id = R.id.uiVoiceControlName;
      TextView uiVoiceControlName = ViewBindings.findChildViewById(rootView, id);
      if (uiVoiceControlName == null) {
        break missingId;
      }

      return new LiSceneConfigVoiceControllBinding((LinearLayout) rootView, uiVoiceControlCheckbox,
          uiVoiceControlName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
