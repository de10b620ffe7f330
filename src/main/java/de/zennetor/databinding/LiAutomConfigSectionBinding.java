/*
 * Gives typed access to the section header layout, which holds an image button and a name text
 * under a LinearLayout root. inflate loads the layout and passes its root to bind. bind looks up
 * both children by id and builds the binding only if both are present. A missing child results in
 * a NullPointerException that names it.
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

public final class LiAutomConfigSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiAutomSectionButton;

  @NonNull
  public final TextView uiAutomSectionName;

  /**
   * Only bind calls this, after both lookups have returned views, so neither field can be null.
   */
  private LiAutomConfigSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiAutomSectionButton, @NonNull TextView uiAutomSectionName) {
    this.rootView = rootView;
    this.uiAutomSectionButton = uiAutomSectionButton;
    this.uiAutomSectionName = uiAutomSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomConfigSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout parameters until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomConfigSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.li_autom_config_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomConfigSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The image is looked up before the name, so with both absent the error reports
    // uiAutomSectionButton.
    missingId: {
      id = R.id.uiAutomSectionButton;
      ImageView uiAutomSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSectionButton == null) {
        break missingId;
      }

      id = R.id.uiAutomSectionName;
      TextView uiAutomSectionName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomSectionName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise the cast throws even though both
      // children were found.
      return new LiAutomConfigSectionBinding((LinearLayout) rootView, uiAutomSectionButton,
          uiAutomSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
