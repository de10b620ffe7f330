/*
 * Gives typed access to the views of the li_scene layout: a RelativeLayout root containing a
 * RelativeLayout container, three TextViews and two ImageViews. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves the six children by id, one after another,
 * and aborts with NullPointerException at the first miss. A returned instance holds all six plus
 * the root in final fields.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView uiDetailsDescription;

  @NonNull
  public final TextView uiDetailsName;

  @NonNull
  public final ImageView uiSceneBtnDelete;

  @NonNull
  public final ImageView uiSceneFavoriteStatus;

  @NonNull
  public final TextView uiSceneStatus;

  private LiSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView uiDetailsDescription,
      @NonNull TextView uiDetailsName, @NonNull ImageView uiSceneBtnDelete,
      @NonNull ImageView uiSceneFavoriteStatus, @NonNull TextView uiSceneStatus) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.uiDetailsDescription = uiDetailsDescription;
    this.uiDetailsName = uiDetailsName;
    this.uiSceneBtnDelete = uiSceneBtnDelete;
    this.uiSceneFavoriteStatus = uiSceneFavoriteStatus;
    this.uiSceneStatus = uiSceneStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root's XML element are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, because it would then return the parent and bind would
    // cast and search the wrong view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.li_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. Example:
    // if uiSceneStatus is the only missing view, the first five lookups pass and id is
    // R.id.uiSceneStatus. Its resource name, of the form package:id/uiSceneStatus, ends the
    // message.
    missingId: {
      id = R.id.contentContainer;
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

      id = R.id.uiSceneBtnDelete;
      ImageView uiSceneBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneBtnDelete == null) {
        break missingId;
      }

      id = R.id.uiSceneFavoriteStatus;
      ImageView uiSceneFavoriteStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneFavoriteStatus == null) {
        break missingId;
      }

      id = R.id.uiSceneStatus;
      TextView uiSceneStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneStatus == null) {
        break missingId;
      }

      return new LiSceneBinding((RelativeLayout) rootView, contentContainer, uiDetailsDescription,
          uiDetailsName, uiSceneBtnDelete, uiSceneFavoriteStatus, uiSceneStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
