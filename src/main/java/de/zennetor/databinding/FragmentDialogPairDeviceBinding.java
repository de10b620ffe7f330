/*
 * Binds the views of the fragment_dialog_pair_device layout to typed fields, so callers reach them
 * without repeated lookups. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree from the layout resource. bind looks up each of the eight child views by
 * id, casts the root, and passes everything to the constructor, which stores it. If any required
 * view is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding, so every public field of an instance is non-null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentDialogPairDeviceBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot, so the ViewBinding
   * contract returns the same tree the public fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and all point into the tree under rootView; they are
   * assigned once, in the constructor, and never change.
   */
  @NonNull
  public final LinearLayout uiChangePassButtonsContainer;

  @NonNull
  public final FrameLayout uiLoadingLayout;

  @NonNull
  public final TextView uiPairDeviceButton;

  @NonNull
  public final LinearLayout uiPairDeviceContentContainer;

  @NonNull
  public final TextView uiPairDeviceMessage;

  @NonNull
  public final ProgressBar uiPairDeviceProgress;

  @NonNull
  public final ImageView uiPairDeviceStatusIcon;

  @NonNull
  public final TextView uiPairDeviceTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentDialogPairDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout uiChangePassButtonsContainer, @NonNull FrameLayout uiLoadingLayout,
      @NonNull TextView uiPairDeviceButton, @NonNull LinearLayout uiPairDeviceContentContainer,
      @NonNull TextView uiPairDeviceMessage, @NonNull ProgressBar uiPairDeviceProgress,
      @NonNull ImageView uiPairDeviceStatusIcon, @NonNull TextView uiPairDeviceTitle) {
    this.rootView = rootView;
    this.uiChangePassButtonsContainer = uiChangePassButtonsContainer;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiPairDeviceButton = uiPairDeviceButton;
    this.uiPairDeviceContentContainer = uiPairDeviceContentContainer;
    this.uiPairDeviceMessage = uiPairDeviceMessage;
    this.uiPairDeviceProgress = uiPairDeviceProgress;
    this.uiPairDeviceStatusIcon = uiPairDeviceStatusIcon;
    this.uiPairDeviceTitle = uiPairDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment, so the root gets no
    // layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can build layout params for the
    // root from it. attachToRoot stays false so the call returns the layout's own top view instead
    // of parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_dialog_pair_device, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true; a null parent here
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPairDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks straight out of this block to the throw below, with id still
    // holding the id that failed; only a full run reaches the return. Lookups run in field order,
    // so if several views are missing only the first is reported.
    missingId: {
      id = R.id.uiChangePassButtonsContainer;
      LinearLayout uiChangePassButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiChangePassButtonsContainer == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      FrameLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceButton;
      TextView uiPairDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceButton == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceContentContainer;
      LinearLayout uiPairDeviceContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceContentContainer == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceMessage;
      TextView uiPairDeviceMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceMessage == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceProgress;
      ProgressBar uiPairDeviceProgress = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceProgress == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceStatusIcon;
      ImageView uiPairDeviceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceStatusIcon == null) {
        break missingId;
      }

      id = R.id.uiPairDeviceTitle;
      TextView uiPairDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiPairDeviceTitle == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException only once all eight children were found.
      return new FragmentDialogPairDeviceBinding((ConstraintLayout) rootView,
          uiChangePassButtonsContainer, uiLoadingLayout, uiPairDeviceButton,
          uiPairDeviceContentContainer, uiPairDeviceMessage, uiPairDeviceProgress,
          uiPairDeviceStatusIcon, uiPairDeviceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing pair button gives a message ending in id/uiPairDeviceButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
