/*
 * Exposes the views of the swipeable_button layout as typed fields: the track, the button frame,
 * its icon, two text lines and a frame for a trailing view. inflate attaches the layout to a given
 * parent and then binds that parent, while bind can also wrap an existing hierarchy. Binding
 * succeeds only when all six IDs resolve under the root; otherwise it fails at the first missing
 * one.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class SwipeableButtonBinding implements ViewBinding {
  private final View rootView;

  public final ImageView uiSwipeButtonIcon;

  public final FrameLayout uiSwipeButtonSuffixView;

  public final TextView uiSwipeButtonText1;

  public final TextView uiSwipeButtonText2;

  public final FrameLayout uiSwipeTrack;

  /**
   * Resolved by a child-ID lookup like the other fields, so this frame sits below the root rather
   * than being the root.
   */
  public final FrameLayout uiSwipeableButton;

  private SwipeableButtonBinding(View rootView, ImageView uiSwipeButtonIcon,
      FrameLayout uiSwipeButtonSuffixView, TextView uiSwipeButtonText1,
      TextView uiSwipeButtonText2, FrameLayout uiSwipeTrack,
      FrameLayout uiSwipeableButton) {
    this.rootView = rootView;
    this.uiSwipeButtonIcon = uiSwipeButtonIcon;
    this.uiSwipeButtonSuffixView = uiSwipeButtonSuffixView;
    this.uiSwipeButtonText1 = uiSwipeButtonText1;
    this.uiSwipeButtonText2 = uiSwipeButtonText2;
    this.uiSwipeTrack = uiSwipeTrack;
    this.uiSwipeableButton = uiSwipeableButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing the parent to inflate attaches the layout immediately, and parent is then used as the
   * binding root. A null parent fails at once with a NullPointerException instead of inflating a
   * detached view.
   */
  public static SwipeableButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.swipeable_button, parent);
    return bind(parent);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a lookup returns null the break
   * leaves the block with that ID still set. For example, if the suffix frame is absent, the icon
   * is found and the search stops there, and the text, track and button lookups never run.
   */
  public static SwipeableButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.uiSwipeButtonIcon;
      ImageView uiSwipeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeButtonIcon == null) {
        break missingId;
      }

      id = R.id.uiSwipeButtonSuffixView;
      FrameLayout uiSwipeButtonSuffixView = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeButtonSuffixView == null) {
        break missingId;
      }

      id = R.id.uiSwipeButtonText1;
      TextView uiSwipeButtonText1 = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeButtonText1 == null) {
        break missingId;
      }

      id = R.id.uiSwipeButtonText2;
      TextView uiSwipeButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeButtonText2 == null) {
        break missingId;
      }

      id = R.id.uiSwipeTrack;
      FrameLayout uiSwipeTrack = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeTrack == null) {
        break missingId;
      }

      id = R.id.uiSwipeableButton;
      FrameLayout uiSwipeableButton = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeableButton == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view, so every public field of the binding
      // is non-null.
      return new SwipeableButtonBinding(rootView, uiSwipeButtonIcon, uiSwipeButtonSuffixView,
          uiSwipeButtonText1, uiSwipeButtonText2, uiSwipeTrack, uiSwipeableButton);
    }
    // The numeric ID is turned into its resource name so the error message names the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
