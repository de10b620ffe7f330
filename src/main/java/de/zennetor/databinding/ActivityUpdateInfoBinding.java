/*
 * Gives typed access to the thirteen views of the activity_update_info layout under its
 * ConstraintLayout root: two guidelines, a dismiss button, a title, and three headline TextViews,
 * three ImageViews and three text TextViews numbered 1 to 3. inflate builds the tree and hands its
 * root to bind. bind looks up every child by id in a fixed order and only then calls the private
 * constructor, so a binding never holds a null view. The first child that can't be found ends bind
 * with a NullPointerException naming its resource; the references are final.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is still a required view
   * here. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Button uiDismissButton;

  @NonNull
  public final TextView uiPointHeadline1;

  @NonNull
  public final TextView uiPointHeadline2;

  @NonNull
  public final TextView uiPointHeadline3;

  @NonNull
  public final ImageView uiPointImg1;

  @NonNull
  public final ImageView uiPointImg2;

  @NonNull
  public final ImageView uiPointImg3;

  @NonNull
  public final TextView uiPointText1;

  @NonNull
  public final TextView uiPointText2;

  @NonNull
  public final TextView uiPointText3;

  @NonNull
  public final TextView uiTitle;

  private ActivityUpdateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Button uiDismissButton, @NonNull TextView uiPointHeadline1,
      @NonNull TextView uiPointHeadline2, @NonNull TextView uiPointHeadline3,
      @NonNull ImageView uiPointImg1, @NonNull ImageView uiPointImg2,
      @NonNull ImageView uiPointImg3, @NonNull TextView uiPointText1,
      @NonNull TextView uiPointText2, @NonNull TextView uiPointText3, @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.uiDismissButton = uiDismissButton;
    this.uiPointHeadline1 = uiPointHeadline1;
    this.uiPointHeadline2 = uiPointHeadline2;
    this.uiPointHeadline3 = uiPointHeadline3;
    this.uiPointImg1 = uiPointImg1;
    this.uiPointImg2 = uiPointImg2;
    this.uiPointImg3 = uiPointImg3;
    this.uiPointText1 = uiPointText1;
    this.uiPointText2 = uiPointText2;
    this.uiPointText3 = uiPointText3;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout attributes are dropped and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. parent, if given,
    // only supplies layout params until addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the constructor's parameter order, and each sets id before searching, so the
    // break leaves id at the failing view. Example: if the first eight views are found and
    // uiPointImg3 is missing, the message names uiPointImg3 and the last four lookups never run.
    missingId: {
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.uiDismissButton;
      Button uiDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (uiDismissButton == null) {
        break missingId;
      }

      id = R.id.uiPointHeadline1;
      TextView uiPointHeadline1 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointHeadline1 == null) {
        break missingId;
      }

      id = R.id.uiPointHeadline2;
      TextView uiPointHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointHeadline2 == null) {
        break missingId;
      }

      id = R.id.uiPointHeadline3;
      TextView uiPointHeadline3 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointHeadline3 == null) {
        break missingId;
      }

      id = R.id.uiPointImg1;
      ImageView uiPointImg1 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointImg1 == null) {
        break missingId;
      }

      id = R.id.uiPointImg2;
      ImageView uiPointImg2 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointImg2 == null) {
        break missingId;
      }

      id = R.id.uiPointImg3;
      ImageView uiPointImg3 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointImg3 == null) {
        break missingId;
      }

      id = R.id.uiPointText1;
      TextView uiPointText1 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointText1 == null) {
        break missingId;
      }

      id = R.id.uiPointText2;
      TextView uiPointText2 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointText2 == null) {
        break missingId;
      }

      id = R.id.uiPointText3;
      TextView uiPointText3 = ViewBindings.findChildViewById(rootView, id);
      if (uiPointText3 == null) {
        break missingId;
      }

      id = R.id.uiTitle;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check. A layout whose root has another type fails
      // with ClassCastException only after all thirteen children were found.
      return new ActivityUpdateInfoBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, uiDismissButton, uiPointHeadline1, uiPointHeadline2, uiPointHeadline3,
          uiPointImg1, uiPointImg2, uiPointImg3, uiPointText1, uiPointText2, uiPointText3, uiTitle);
    }
    // getResourceName gives the id's full name (package, type and entry), so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
