/*
 * Binds the li_scene_headline layout, a FrameLayout root holding one TextView, to final typed
 * fields. Both inflate overloads delegate to bind, which returns an instance only when that text
 * view is found and otherwise throws naming its id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiSceneHeadlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiHeadlineName;

  private LiSceneHeadlineBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uiHeadlineName) {
    this.rootView = rootView;
    this.uiHeadlineName = uiHeadlineName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSceneHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSceneHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding happens in the next step when requested.
    View root = inflater.inflate(R.layout.li_scene_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSceneHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, the only missing-view error bind can raise names
      // uiHeadlineName.
      id = R.id.uiHeadlineName;
      TextView uiHeadlineName = ViewBindings.findChildViewById(rootView, id);
      if (uiHeadlineName == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout, or the cast throws ClassCastException.
      return new LiSceneHeadlineBinding((FrameLayout) rootView, uiHeadlineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
