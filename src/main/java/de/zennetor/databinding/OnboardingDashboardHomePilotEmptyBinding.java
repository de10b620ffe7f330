/*
 * Binds the onboarding_dashboard_home_pilot_empty layout: a LinearLayout root, reused as
 * uiOnboardingEmptyHomePilot, holding two text views, left and right guidelines, an image and
 * three headline-and-text pairs. inflate creates the tree and hands it to bind, which resolves
 * eleven children by ID in declaration order before building the immutable instance. Any lookup
 * that returns null stops bind at once with an exception naming that ID. A view found under the
 * right ID but of the wrong class fails on assignment with ClassCastException instead. The root
 * cast happens after the fourth lookup, so an early missing child is reported ahead of a wrong
 * root type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class OnboardingDashboardHomePilotEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Both guidelines are typed as plain View, so only their presence is checked, not their class.
   */
  @NonNull
  public final View uiGuidelineLeft;

  @NonNull
  public final View uiGuidelineRight;

  @NonNull
  public final LinearLayout uiOnboardingEmptyHomePilot;

  @NonNull
  public final ImageView uiOnboardingEmptyHpImg;

  /**
   * Typed as AppCompatTextView, so the view under this ID must be that class or a subclass. A
   * plain TextView with the same ID would pass the null check yet throw ClassCastException when
   * assigned in bind.
   */
  @NonNull
  public final AppCompatTextView uiOnboardingEmptyHpPoint1Headline;

  @NonNull
  public final AppCompatTextView uiOnboardingEmptyHpPoint1Text;

  @NonNull
  public final AppCompatTextView uiOnboardingEmptyHpPoint2Headline;

  @NonNull
  public final AppCompatTextView uiOnboardingEmptyHpPoint2Text;

  @NonNull
  public final AppCompatTextView uiOnboardingEmptyHpPoint3Headline;

  @NonNull
  public final AppCompatTextView uiOnboardingEmptyHpPoint3Text;

  /**
   * Private; bind passes the root object twice, once as rootView and once as
   * uiOnboardingEmptyHomePilot.
   */
  private OnboardingDashboardHomePilotEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View uiGuidelineLeft,
      @NonNull View uiGuidelineRight, @NonNull LinearLayout uiOnboardingEmptyHomePilot,
      @NonNull ImageView uiOnboardingEmptyHpImg,
      @NonNull AppCompatTextView uiOnboardingEmptyHpPoint1Headline,
      @NonNull AppCompatTextView uiOnboardingEmptyHpPoint1Text,
      @NonNull AppCompatTextView uiOnboardingEmptyHpPoint2Headline,
      @NonNull AppCompatTextView uiOnboardingEmptyHpPoint2Text,
      @NonNull AppCompatTextView uiOnboardingEmptyHpPoint3Headline,
      @NonNull AppCompatTextView uiOnboardingEmptyHpPoint3Text) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.uiGuidelineLeft = uiGuidelineLeft;
    this.uiGuidelineRight = uiGuidelineRight;
    this.uiOnboardingEmptyHomePilot = uiOnboardingEmptyHomePilot;
    this.uiOnboardingEmptyHpImg = uiOnboardingEmptyHpImg;
    this.uiOnboardingEmptyHpPoint1Headline = uiOnboardingEmptyHpPoint1Headline;
    this.uiOnboardingEmptyHpPoint1Text = uiOnboardingEmptyHpPoint1Text;
    this.uiOnboardingEmptyHpPoint2Headline = uiOnboardingEmptyHpPoint2Headline;
    this.uiOnboardingEmptyHpPoint2Text = uiOnboardingEmptyHpPoint2Text;
    this.uiOnboardingEmptyHpPoint3Headline = uiOnboardingEmptyHpPoint3Headline;
    this.uiOnboardingEmptyHpPoint3Text = uiOnboardingEmptyHpPoint3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDashboardHomePilotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDashboardHomePilotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_dashboard_home_pilot_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDashboardHomePilotEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.textView1;
      // findChildViewById searches the root's descendants but never matches the root itself.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.uiGuidelineLeft;
      View uiGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (uiGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.uiGuidelineRight;
      View uiGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (uiGuidelineRight == null) {
        break missingId;
      }

      // The root is used directly, with no lookup. A non-LinearLayout root throws
      // ClassCastException here, but only after textView1, textView2 and both guidelines have been
      // found.
      LinearLayout uiOnboardingEmptyHomePilot = (LinearLayout) rootView;

      id = R.id.uiOnboardingEmptyHpImg;
      ImageView uiOnboardingEmptyHpImg = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpImg == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyHpPoint1Headline;
      // The generic lookup result is cast on assignment, so a wrong view class here throws before
      // the null check is reached.
      AppCompatTextView uiOnboardingEmptyHpPoint1Headline = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpPoint1Headline == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyHpPoint1Text;
      AppCompatTextView uiOnboardingEmptyHpPoint1Text = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpPoint1Text == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyHpPoint2Headline;
      AppCompatTextView uiOnboardingEmptyHpPoint2Headline = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpPoint2Headline == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyHpPoint2Text;
      AppCompatTextView uiOnboardingEmptyHpPoint2Text = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpPoint2Text == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyHpPoint3Headline;
      AppCompatTextView uiOnboardingEmptyHpPoint3Headline = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpPoint3Headline == null) {
        break missingId;
      }

      // Last lookup; once it passes, all eleven child references are non-null.
      id = R.id.uiOnboardingEmptyHpPoint3Text;
      AppCompatTextView uiOnboardingEmptyHpPoint3Text = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyHpPoint3Text == null) {
        break missingId;
      }

      // The second argument list position for the root is uiOnboardingEmptyHomePilot, the same
      // object as the first argument, so getRoot and that field always agree.
      return new OnboardingDashboardHomePilotEmptyBinding((LinearLayout) rootView, textView1,
          textView2, uiGuidelineLeft, uiGuidelineRight, uiOnboardingEmptyHomePilot,
          uiOnboardingEmptyHpImg, uiOnboardingEmptyHpPoint1Headline, uiOnboardingEmptyHpPoint1Text,
          uiOnboardingEmptyHpPoint2Headline, uiOnboardingEmptyHpPoint2Text,
          uiOnboardingEmptyHpPoint3Headline, uiOnboardingEmptyHpPoint3Text);
    }
    // id is the value set just before the failing lookup. For example, a layout lacking only
    // uiOnboardingEmptyHpPoint2Text passes eight lookups and then reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
