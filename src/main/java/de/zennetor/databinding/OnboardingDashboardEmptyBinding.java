/*
 * Binds the onboarding_dashboard_empty layout, exposing its LinearLayout root twice: privately as
 * the root and publicly as uiOnboardingEmptyDashboard. It also exposes two text views, a guideline
 * view, an image and a message text. inflate builds the tree and passes it to bind, which resolves
 * the children in declaration order and fails on the first missing one. The root cast sits in the
 * middle of that order. A missing textView1 or textView2 is therefore reported before a wrong root
 * type, and a wrong root type is reported before problems with the remaining three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class OnboardingDashboardEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout uiOnboardingEmptyDashboard;

  /**
   * Held as a plain View, so any view class carrying this ID satisfies the binding.
   */
  @NonNull
  public final View uiOnboardingEmptyDashboardGuideline;

  @NonNull
  public final ImageView uiOnboardingEmptyDashboardImg;

  @NonNull
  public final TextView uiOnboardingEmptyDashboardText;

  /**
   * Callers never construct this directly; bind passes the same root object as both rootView and
   * uiOnboardingEmptyDashboard.
   */
  private OnboardingDashboardEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull LinearLayout uiOnboardingEmptyDashboard,
      @NonNull View uiOnboardingEmptyDashboardGuideline,
      @NonNull ImageView uiOnboardingEmptyDashboardImg,
      @NonNull TextView uiOnboardingEmptyDashboardText) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.uiOnboardingEmptyDashboard = uiOnboardingEmptyDashboard;
    this.uiOnboardingEmptyDashboardGuideline = uiOnboardingEmptyDashboardGuideline;
    this.uiOnboardingEmptyDashboardImg = uiOnboardingEmptyDashboardImg;
    this.uiOnboardingEmptyDashboardText = uiOnboardingEmptyDashboardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDashboardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to shape layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDashboardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; adding to it is done below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_dashboard_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDashboardEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.textView1;
      // Searches descendants of the root but not the root itself, so textView1 must sit somewhere
      // inside the layout.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is not a LinearLayout, and that happens only once both text views have been
      // found.
      LinearLayout uiOnboardingEmptyDashboard = (LinearLayout) rootView;

      id = R.id.uiOnboardingEmptyDashboardGuideline;
      // Declared as View, so this lookup can fail only by absence, never by type.
      View uiOnboardingEmptyDashboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyDashboardGuideline == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyDashboardImg;
      ImageView uiOnboardingEmptyDashboardImg = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyDashboardImg == null) {
        break missingId;
      }

      id = R.id.uiOnboardingEmptyDashboardText;
      TextView uiOnboardingEmptyDashboardText = ViewBindings.findChildViewById(rootView, id);
      if (uiOnboardingEmptyDashboardText == null) {
        break missingId;
      }

      // All six children are known non-null at this point, which upholds the @NonNull contract on
      // every field.
      return new OnboardingDashboardEmptyBinding((LinearLayout) rootView, textView1, textView2,
          uiOnboardingEmptyDashboard, uiOnboardingEmptyDashboardGuideline,
          uiOnboardingEmptyDashboardImg, uiOnboardingEmptyDashboardText);
    }
    // id names whichever lookup broke out last. For example, if only uiOnboardingEmptyDashboardImg
    // is absent, the three lookups before it pass and the message carries that image's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
