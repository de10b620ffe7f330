/*
 * Gives typed access to the icon and text of the review dialog item layout. inflate loads the
 * layout and passes its LinearLayout root to bind. bind requires both children and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class LiAppReviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiIcon;

  @NonNull
  public final TextView uiText;

  private LiAppReviewDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView uiIcon,
      @NonNull TextView uiText) {
    this.rootView = rootView;
    this.uiIcon = uiIcon;
    this.uiText = uiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAppReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAppReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and is done by addView, so bind gets the
    // layout root whether or not a parent is given; a null parent with attach true throws.
    View root = inflater.inflate(R.layout.li_app_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAppReviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If uiIcon is missing, the break comes first and uiText is never searched, so only uiIcon is
    // named even when both are absent.
    missingId: {
      id = R.id.uiIcon;
      ImageView uiIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiIcon == null) {
        break missingId;
      }

      id = R.id.uiText;
      TextView uiText = ViewBindings.findChildViewById(rootView, id);
      if (uiText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LiAppReviewDialogBinding((LinearLayout) rootView, uiIcon, uiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
