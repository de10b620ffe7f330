/*
 * Holds a typed reference to the one TextView of the li_headline layout, whose root is a
 * FrameLayout. inflate builds the tree from the layout resource and binds it, and bind checks for
 * uiHeadlineTitle directly, without the labeled block used in the other bindings.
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

public final class LiHeadlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uiHeadlineTitle;

  private LiHeadlineBinding(@NonNull FrameLayout rootView, @NonNull TextView uiHeadlineTitle) {
    this.rootView = rootView;
    this.uiHeadlineTitle = uiHeadlineTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching, which needs a non-null parent, is done by
    // the explicit addView.
    View root = inflater.inflate(R.layout.li_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiHeadlineBinding bind(@NonNull View rootView) {
    // With a single required view, the null check can throw right away using the known ID, so no
    // id variable is needed.
    TextView uiHeadlineTitle = ViewBindings.findChildViewById(rootView, R.id.uiHeadlineTitle);
    if (uiHeadlineTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.uiHeadlineTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the title is found; a root that is not a FrameLayout throws
    // ClassCastException here.
    return new LiHeadlineBinding((FrameLayout) rootView, uiHeadlineTitle);
  }
}
