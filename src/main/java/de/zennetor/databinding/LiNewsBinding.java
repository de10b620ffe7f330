/*
 * Gives typed access to the views of the li_news layout. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up seven child views by id and stores them, with
 * the root, in a new instance whose fields are final. It throws as soon as one of those views is
 * absent, so a returned instance never holds a null view. Callers read the fields directly and use
 * getRoot to add or return the layout.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline uiGuidelineLeft;

  @NonNull
  public final Guideline uiGuidelineRight;

  @NonNull
  public final TextView uiNewsFeedCategory;

  @NonNull
  public final TextView uiNewsFeedDate;

  @NonNull
  public final ImageView uiNewsFeedIsRead;

  @NonNull
  public final TextView uiNewsFeedSummary;

  @NonNull
  public final TextView uiNewsFeedTitle;

  private LiNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline uiGuidelineLeft,
      @NonNull Guideline uiGuidelineRight, @NonNull TextView uiNewsFeedCategory,
      @NonNull TextView uiNewsFeedDate, @NonNull ImageView uiNewsFeedIsRead,
      @NonNull TextView uiNewsFeedSummary, @NonNull TextView uiNewsFeedTitle) {
    this.rootView = rootView;
    this.uiGuidelineLeft = uiGuidelineLeft;
    this.uiGuidelineRight = uiGuidelineRight;
    this.uiNewsFeedCategory = uiNewsFeedCategory;
    this.uiNewsFeedDate = uiNewsFeedDate;
    this.uiNewsFeedIsRead = uiNewsFeedIsRead;
    this.uiNewsFeedSummary = uiNewsFeedSummary;
    this.uiNewsFeedTitle = uiNewsFeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated on its own, so the layout_ attributes on its XML
    // element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the new root, and bind would get the wrong view. The parent is still passed so that it
    // can supply LayoutParams.
    View root = inflater.inflate(R.layout.li_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Example: if uiNewsFeedDate is absent, the first three lookups pass and id holds
    // R.id.uiNewsFeedDate. The exception text then ends with a name of the form
    // package:id/uiNewsFeedDate.
    missingId: {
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

      id = R.id.uiNewsFeedCategory;
      TextView uiNewsFeedCategory = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsFeedCategory == null) {
        break missingId;
      }

      id = R.id.uiNewsFeedDate;
      TextView uiNewsFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsFeedDate == null) {
        break missingId;
      }

      id = R.id.uiNewsFeedIsRead;
      ImageView uiNewsFeedIsRead = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsFeedIsRead == null) {
        break missingId;
      }

      id = R.id.uiNewsFeedSummary;
      TextView uiNewsFeedSummary = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsFeedSummary == null) {
        break missingId;
      }

      id = R.id.uiNewsFeedTitle;
      TextView uiNewsFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsFeedTitle == null) {
        break missingId;
      }

      return new LiNewsBinding((ConstraintLayout) rootView, uiGuidelineLeft, uiGuidelineRight,
          uiNewsFeedCategory, uiNewsFeedDate, uiNewsFeedIsRead, uiNewsFeedSummary,
          uiNewsFeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
