/*
 * Binds the li_title_subtitle layout, a LinearLayout root with a title and a subtitle text view,
 * to public fields. inflate creates the layout and passes it to bind. bind looks up the subtitle
 * first and then the title, and returns a binding only when both exist; otherwise it throws with
 * the first missing id's resource name.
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

public final class LiTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiSubTitle;

  @NonNull
  public final TextView uiTitle;

  private LiTitleSubtitleBinding(@NonNull LinearLayout rootView, @NonNull TextView uiSubTitle,
      @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiSubTitle = uiSubTitle;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.li_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTitleSubtitleBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    missingId: {
      TextView uiSubTitle = ViewBindings.findChildViewById(rootView, R.id.uiSubTitle);
      // Checked first, so if both views are absent the message names uiSubTitle.
      if (uiSubTitle == null) {
        id = R.id.uiSubTitle;
        break missingId;
      }

      TextView uiTitle = ViewBindings.findChildViewById(rootView, R.id.uiTitle);
      if (uiTitle == null) {
        id = R.id.uiTitle;
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LiTitleSubtitleBinding((LinearLayout) rootView, uiSubTitle, uiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
