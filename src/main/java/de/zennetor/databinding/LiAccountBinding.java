/*
 * Gives typed access to the views of the account list item layout, which has a ConstraintLayout
 * root. inflate loads the layout and passes its root to bind. bind finds seven required children
 * by id, including the two guidelines, and constructs the binding only after all of them are
 * found. If any child is absent, no instance is made and a NullPointerException reports the first
 * missing id by its resource name. The resulting fields are final and non-null, so they can be
 * read directly without checks.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiAccountCheck;

  @NonNull
  public final TextView uiAccountFriendlyName;

  @NonNull
  public final FrameLayout uiAccountIcon;

  @NonNull
  public final TextView uiAccountLoggingState;

  @NonNull
  public final TextView uiAccountUserName;

  @NonNull
  public final Guideline uiGuidelineLeft;

  @NonNull
  public final Guideline uiGuidelineRight;

  /**
   * Reached only from bind, after every lookup has returned a view, so each field is guaranteed to
   * be set.
   */
  private LiAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView uiAccountCheck,
      @NonNull TextView uiAccountFriendlyName, @NonNull FrameLayout uiAccountIcon,
      @NonNull TextView uiAccountLoggingState, @NonNull TextView uiAccountUserName,
      @NonNull Guideline uiGuidelineLeft, @NonNull Guideline uiGuidelineRight) {
    this.rootView = rootView;
    this.uiAccountCheck = uiAccountCheck;
    this.uiAccountFriendlyName = uiAccountFriendlyName;
    this.uiAccountIcon = uiAccountIcon;
    this.uiAccountLoggingState = uiAccountLoggingState;
    this.uiAccountUserName = uiAccountUserName;
    this.uiGuidelineLeft = uiGuidelineLeft;
    this.uiGuidelineRight = uiGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated ConstraintLayout; this is the view to place in a list row or other
    // container.
    return rootView;
  }

  @NonNull
  public static LiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have nothing to resolve against until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately so that bind
    // receives the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.li_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first that returns null breaks out with id set to that
    // view's identifier, so the throw below names exactly that view.
    missingId: {
      id = R.id.uiAccountCheck;
      ImageView uiAccountCheck = ViewBindings.findChildViewById(rootView, id);
      if (uiAccountCheck == null) {
        break missingId;
      }

      id = R.id.uiAccountFriendlyName;
      TextView uiAccountFriendlyName = ViewBindings.findChildViewById(rootView, id);
      if (uiAccountFriendlyName == null) {
        break missingId;
      }

      id = R.id.uiAccountIcon;
      FrameLayout uiAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAccountIcon == null) {
        break missingId;
      }

      id = R.id.uiAccountLoggingState;
      TextView uiAccountLoggingState = ViewBindings.findChildViewById(rootView, id);
      if (uiAccountLoggingState == null) {
        break missingId;
      }

      id = R.id.uiAccountUserName;
      TextView uiAccountUserName = ViewBindings.findChildViewById(rootView, id);
      if (uiAccountUserName == null) {
        break missingId;
      }

      // Guidelines are views inside the layout too, so they are looked up and required exactly
      // like the visible children.
      id = R.id.uiGuidelineLeft;
      Guideline uiGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (uiGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.uiGuidelineRight;
      Guideline uiGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (uiGuidelineRight == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root of another type throws
      // ClassCastException even when every child was found.
      return new LiAccountBinding((ConstraintLayout) rootView, uiAccountCheck, uiAccountFriendlyName,
          uiAccountIcon, uiAccountLoggingState, uiAccountUserName, uiGuidelineLeft,
          uiGuidelineRight);
    }
    // Example: a layout without uiAccountIcon leaves id at R.id.uiAccountIcon, and the exception
    // message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
