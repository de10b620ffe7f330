/*
 * Binds the level-2 details layout, whose root is a DisableableScrollView: inflate builds the
 * tree, bind finds twelve descendants by id and takes the thirteenth, the scroll view, from the
 * root itself, and the constructor keeps them all in public final fields. The fields give access
 * to the two guidelines, the automation headline, toggle, conclusion icon and text, the collapse
 * arrow, the container, the two content frames, the separator and the top content frame. The root
 * is reachable both as getRoot() and as uiAutomationsScrollView.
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
import de.cyvelia.hpuikit.ui.DisableableScrollView;
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial;

/**
 * Implementation of {@link ViewBinding} for "details_level_2_view.xml".
 * This class eliminates the need for findViews in your Views or Fragments.
 */
public final class DetailsLevel2ViewBinding implements ViewBinding {
  /**
   * Same object as uiAutomationsScrollView; both are the view passed to bind.
   */
  @NonNull
  private final DisableableScrollView rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView uiAutomationConclusionIcon;

  @NonNull
  public final TextView uiAutomationConclusionText;

  @NonNull
  public final TextView uiAutomationHeadline;

  @NonNull
  public final DebouncedSwitchMaterial uiAutomationToggle;

  /**
   * Not looked up by id: bind assigns the root here, because the id lookup never matches the root
   * view.
   */
  @NonNull
  public final DisableableScrollView uiAutomationsScrollView;

  @NonNull
  public final ImageView uiCollapseArrow;

  @NonNull
  public final ConstraintLayout uiContainer;

  @NonNull
  public final FrameLayout uiContent1;

  @NonNull
  public final FrameLayout uiContent2;

  /**
   * Typed as plain View, so a view of any class under uiSeparator satisfies the lookup.
   */
  @NonNull
  public final View uiSeparator;

  @NonNull
  public final FrameLayout uiTopContent;

  /**
   * Private so instances come only from bind; it stores the references without checking them.
   */
  private DetailsLevel2ViewBinding(@NonNull DisableableScrollView rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull ImageView uiAutomationConclusionIcon, @NonNull TextView uiAutomationConclusionText,
      @NonNull TextView uiAutomationHeadline, @NonNull DebouncedSwitchMaterial uiAutomationToggle,
      @NonNull DisableableScrollView uiAutomationsScrollView,
      @NonNull ImageView uiCollapseArrow, @NonNull ConstraintLayout uiContainer,
      @NonNull FrameLayout uiContent1, @NonNull FrameLayout uiContent2, @NonNull View uiSeparator,
      @NonNull FrameLayout uiTopContent) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.uiAutomationConclusionIcon = uiAutomationConclusionIcon;
    this.uiAutomationConclusionText = uiAutomationConclusionText;
    this.uiAutomationHeadline = uiAutomationHeadline;
    this.uiAutomationToggle = uiAutomationToggle;
    this.uiAutomationsScrollView = uiAutomationsScrollView;
    this.uiCollapseArrow = uiCollapseArrow;
    this.uiContainer = uiContainer;
    this.uiContent1 = uiContent1;
    this.uiContent2 = uiContent2;
    this.uiSeparator = uiSeparator;
    this.uiTopContent = uiTopContent;
  }

  @Override
  @NonNull
  public DisableableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsLevel2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent but without attaching, so the result is the scroll view itself; a true
   * attachToParent then requires a non-null parent for addView.
   */
  @NonNull
  public static DetailsLevel2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_level_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsLevel2ViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.leftGuideline;
      // Guidelines are ConstraintLayout helpers and are found like any other child, so a layout
      // without them also fails bind.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.uiAutomationConclusionIcon;
      ImageView uiAutomationConclusionIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationConclusionIcon == null) {
        break missingId;
      }

      id = R.id.uiAutomationConclusionText;
      TextView uiAutomationConclusionText = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationConclusionText == null) {
        break missingId;
      }

      id = R.id.uiAutomationHeadline;
      TextView uiAutomationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationHeadline == null) {
        break missingId;
      }

      id = R.id.uiAutomationToggle;
      // The toggle must be a DebouncedSwitchMaterial; a different switch class under this id
      // passes the null check but fails the implicit cast.
      DebouncedSwitchMaterial uiAutomationToggle = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationToggle == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the view carrying this id has to be the
      // root; the cast throws ClassCastException if the root is some other class, before any later
      // lookup runs.
      DisableableScrollView uiAutomationsScrollView = (DisableableScrollView) rootView;

      id = R.id.uiCollapseArrow;
      ImageView uiCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (uiCollapseArrow == null) {
        break missingId;
      }

      id = R.id.uiContainer;
      ConstraintLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.uiContent1;
      FrameLayout uiContent1 = ViewBindings.findChildViewById(rootView, id);
      if (uiContent1 == null) {
        break missingId;
      }

      id = R.id.uiContent2;
      FrameLayout uiContent2 = ViewBindings.findChildViewById(rootView, id);
      if (uiContent2 == null) {
        break missingId;
      }

      id = R.id.uiSeparator;
      View uiSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiSeparator == null) {
        break missingId;
      }

      id = R.id.uiTopContent;
      FrameLayout uiTopContent = ViewBindings.findChildViewById(rootView, id);
      if (uiTopContent == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as
      // uiAutomationsScrollView, so getRoot() and that field return the same instance.
      return new DetailsLevel2ViewBinding((DisableableScrollView) rootView, leftGuideline,
          rightGuideline, uiAutomationConclusionIcon, uiAutomationConclusionText,
          uiAutomationHeadline, uiAutomationToggle, uiAutomationsScrollView, uiCollapseArrow,
          uiContainer, uiContent1, uiContent2, uiSeparator, uiTopContent);
    }
    // Reached from the first failed lookup; id then holds that view's resource id and never the
    // scroll view's, because the scroll view is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
