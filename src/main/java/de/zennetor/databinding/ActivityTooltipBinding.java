/*
 * Gives typed access to the views of the activity_tooltip layout: a RelativeLayout root, two arrow
 * ImageViews, the onboarding card with its TextView, and the uiTouchInterceptor LinearLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up every required
 * child by id and only then calls the private constructor, so a binding exists only when all views
 * were found. Its references are final and never change afterwards.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ActivityTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiArrowBottomLeft;

  @NonNull
  public final ImageView uiArrowTopLeft;

  @NonNull
  public final RelativeLayout uiOnboardingCard;

  @NonNull
  public final TextView uiOnboardingText;

  @NonNull
  public final LinearLayout uiTouchInterceptor;

  private ActivityTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiArrowBottomLeft, @NonNull ImageView uiArrowTopLeft,
      @NonNull RelativeLayout uiOnboardingCard, @NonNull TextView uiOnboardingText,
      @NonNull LinearLayout uiTouchInterceptor) {
    this.rootView = rootView;
    this.uiArrowBottomLeft = uiArrowBottomLeft;
    this.uiArrowTopLeft = uiArrowTopLeft;
    this.uiOnboardingCard = uiOnboardingCard;
    this.uiOnboardingText = uiOnboardingText;
    this.uiTouchInterceptor = uiTouchInterceptor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. The root's
    // layout attributes in the XML are therefore dropped, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for the root's layout params and return the
    // layout's own root. With true it would return parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_tooltip, parent, false);
    // A true flag needs a non-null parent, because the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that was
    // missing. Lookups run in constructor order and the first miss wins. Example: if
    // uiArrowBottomLeft is found but uiArrowTopLeft isn't, the message names uiArrowTopLeft and
    // the later views are never searched.
    missingId: {
      id = R.id.uiArrowBottomLeft;
      ImageView uiArrowBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (uiArrowBottomLeft == null) {
        break missingId;
      }

      id = R.id.uiArrowTopLeft;
      ImageView uiArrowTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (uiArrowTopLeft == null) {
        break missingId;
      }

      id = R.id.uiOnboardingCard;
      RelativeLayout uiOnboardingCard = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingCard == null) {
        break missingId;
      }

      id = R.id.uiOnboardingText;
      TextView uiOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingText == null) {
        break missingId;
      }

      id = R.id.uiTouchInterceptor;
      LinearLayout uiTouchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (uiTouchInterceptor == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root isn't a RelativeLayout.
      return new ActivityTooltipBinding((RelativeLayout) rootView, uiArrowBottomLeft,
          uiArrowTopLeft, uiOnboardingCard, uiOnboardingText, uiTouchInterceptor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
