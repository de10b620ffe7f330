/*
 * Binds the li_device_config_scene layout: a RelativeLayout root with a nested RelativeLayout
 * contentContainer and name, description and scene-status texts. bind resolves the four children
 * in field order. It either returns a binding with all of them or throws, naming the first missing
 * id; both inflate overloads end in bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiDeviceConfigSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView uiDetailsDescription;

  @NonNull
  public final TextView uiDetailsName;

  @NonNull
  public final TextView uiSceneStatus;

  private LiDeviceConfigSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView uiDetailsDescription,
      @NonNull TextView uiDetailsName, @NonNull TextView uiSceneStatus) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.uiDetailsDescription = uiDetailsDescription;
    this.uiDetailsName = uiDetailsName;
    this.uiSceneStatus = uiSceneStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceConfigSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceConfigSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.li_device_config_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceConfigSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If uiDetailsName were the first absent view, id would hold R.id.uiDetailsName when the break
    // jumps past the return, and the thrown message would name that id.
    missingId: {
      id = R.id.contentContainer;
      // The lookup is typed by the local variable, so a view with this id but of another class
      // fails with ClassCastException.
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.uiDetailsDescription;
      TextView uiDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsDescription == null) {
        break missingId;
      }

      id = R.id.uiDetailsName;
      TextView uiDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsName == null) {
        break missingId;
      }

      id = R.id.uiSceneStatus;
      TextView uiSceneStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneStatus == null) {
        break missingId;
      }

      return new LiDeviceConfigSceneBinding((RelativeLayout) rootView, contentContainer,
          uiDetailsDescription, uiDetailsName, uiSceneStatus);
    }
    // Only a break reaches this point, since the block otherwise ends in a return; id is the one
    // assigned just before that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
