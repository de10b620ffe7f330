/*
 * Holds typed references to the seven views of the li_homepilot layout, whose root is a
 * ConstraintLayout: two Guidelines, two ImageViews, two TextViews and a FrameLayout with ID
 * uiHomePilotInfoIcon. inflate builds the tree from the layout resource, adds it to a parent if
 * asked, and passes it to bind. bind looks up each view by ID in a fixed order, starting with the
 * guidelines. It returns a binding only when all seven exist; otherwise it throws a
 * NullPointerException naming the first ID that was not found.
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

public final class LiHomepilotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline uiGuidelineLeft;

  @NonNull
  public final Guideline uiGuidelineRight;

  @NonNull
  public final ImageView uiHomePilotCheckIcon;

  @NonNull
  public final TextView uiHomePilotDescription;

  @NonNull
  public final FrameLayout uiHomePilotInfoIcon;

  @NonNull
  public final TextView uiHomePilotName;

  @NonNull
  public final ImageView uiHomePilotRemoteIcon;

  private LiHomepilotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline uiGuidelineLeft, @NonNull Guideline uiGuidelineRight,
      @NonNull ImageView uiHomePilotCheckIcon, @NonNull TextView uiHomePilotDescription,
      @NonNull FrameLayout uiHomePilotInfoIcon, @NonNull TextView uiHomePilotName,
      @NonNull ImageView uiHomePilotRemoteIcon) {
    this.rootView = rootView;
    this.uiGuidelineLeft = uiGuidelineLeft;
    this.uiGuidelineRight = uiGuidelineRight;
    this.uiHomePilotCheckIcon = uiHomePilotCheckIcon;
    this.uiHomePilotDescription = uiHomePilotDescription;
    this.uiHomePilotInfoIcon = uiHomePilotInfoIcon;
    this.uiHomePilotName = uiHomePilotName;
    this.uiHomePilotRemoteIcon = uiHomePilotRemoteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiHomepilotBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root gets no container
    // LayoutParams and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiHomepilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
    // container while still returning the root itself, which bind expects.
    View root = inflater.inflate(R.layout.li_homepilot, parent, false);
    if (attachToParent) {
      // A null parent is only valid while attachToParent is false; with true, this call needs a
      // container to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiHomepilotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The Guidelines are looked up and required like visible views, so a layout without them
      // fails binding too; id keeps the ID of the current step for the message.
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

      id = R.id.uiHomePilotCheckIcon;
      ImageView uiHomePilotCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotCheckIcon == null) {
        break missingId;
      }

      id = R.id.uiHomePilotDescription;
      TextView uiHomePilotDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotDescription == null) {
        break missingId;
      }

      id = R.id.uiHomePilotInfoIcon;
      FrameLayout uiHomePilotInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotInfoIcon == null) {
        break missingId;
      }

      id = R.id.uiHomePilotName;
      TextView uiHomePilotName = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotName == null) {
        break missingId;
      }

      id = R.id.uiHomePilotRemoteIcon;
      ImageView uiHomePilotRemoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotRemoteIcon == null) {
        break missingId;
      }

      // All seven lookups returned non-null by this point; the remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new LiHomepilotBinding((ConstraintLayout) rootView, uiGuidelineLeft, uiGuidelineRight,
          uiHomePilotCheckIcon, uiHomePilotDescription, uiHomePilotInfoIcon, uiHomePilotName,
          uiHomePilotRemoteIcon);
    }
    // For example, if only uiHomePilotRemoteIcon is missing, the first six steps pass and the
    // message names that last ID in its full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
