/*
 * Gives typed access to the views of the animated_round_button layout: a FrameLayout root that
 * holds an ImageButton and a RoundFeedbackView. inflate builds the view tree and then calls bind.
 * bind looks up each child by id and throws if one is absent, so a binding exists only when every
 * field is filled. Callers read the public view fields instead of looking views up themselves.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;
import de.cyvelia.hpuikit.ui.buttons.RoundFeedbackView;

public final class AnimatedRoundButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton uiButton;

  @NonNull
  public final RoundFeedbackView uiFeedbackView;

  private AnimatedRoundButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageButton uiButton,
      @NonNull RoundFeedbackView uiFeedbackView) {
    this.rootView = rootView;
    this.uiButton = uiButton;
    this.uiFeedbackView = uiFeedbackView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root. The parent only supplies layout params here. When attachToParent is true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.animated_round_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedRoundButtonBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiButton;
      ImageButton uiButton = ViewBindings.findChildViewById(rootView, id);
      if (uiButton == null) {
        break missingId;
      }

      id = R.id.uiFeedbackView;
      RoundFeedbackView uiFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (uiFeedbackView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new AnimatedRoundButtonBinding((FrameLayout) rootView, uiButton, uiFeedbackView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
