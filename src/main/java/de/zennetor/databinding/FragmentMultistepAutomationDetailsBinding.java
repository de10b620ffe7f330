/*
 * Resolves the views of the fragment_multistep_automation_details layout, a ConstraintLayout root
 * containing a progress bar, a RecyclerView, a scroll view that can be disabled, a swipeable
 * button inside a FrameLayout, a debounced switch with its title and a separator View. Both
 * inflate overloads create the tree and hand it to bind, which casts the root and then finds the
 * eight children by ID one after another. A complete set yields one immutable binding. The first
 * missing child aborts with a NullPointerException carrying its resource name.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.DisableableScrollView;
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial;
import de.cyvelia.hpuikit.ui.buttons.SwipeableButton;

public final class FragmentMultistepAutomationDetailsBinding implements ViewBinding {
  /**
   * Same object as uiDetailLevel1Container; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uiDetailLevel1Container;

  @NonNull
  public final ProgressBar uiDetailsProgressBar;

  @NonNull
  public final RecyclerView uiMainContentRecyclerView;

  @NonNull
  public final DisableableScrollView uiMainScrollView;

  @NonNull
  public final SwipeableButton uiSwipeableBtn;

  @NonNull
  public final FrameLayout uiSwipeableBtnContainer;

  @NonNull
  public final DebouncedSwitchMaterial uiSwitchInput;

  @NonNull
  public final TextView uiSwitchInputTitle;

  /**
   * Typed only as View, so the separator can be any view class in the layout; callers that need a
   * subtype must cast.
   */
  @NonNull
  public final View uiTopSeparator;

  private FragmentMultistepAutomationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uiDetailLevel1Container,
      @NonNull ProgressBar uiDetailsProgressBar,
      @NonNull RecyclerView uiMainContentRecyclerView,
      @NonNull DisableableScrollView uiMainScrollView,
      @NonNull SwipeableButton uiSwipeableBtn,
      @NonNull FrameLayout uiSwipeableBtnContainer,
      @NonNull DebouncedSwitchMaterial uiSwitchInput, @NonNull TextView uiSwitchInputTitle,
      @NonNull View uiTopSeparator) {
    this.rootView = rootView;
    this.uiDetailLevel1Container = uiDetailLevel1Container;
    this.uiDetailsProgressBar = uiDetailsProgressBar;
    this.uiMainContentRecyclerView = uiMainContentRecyclerView;
    this.uiMainScrollView = uiMainScrollView;
    this.uiSwipeableBtn = uiSwipeableBtn;
    this.uiSwipeableBtnContainer = uiSwipeableBtnContainer;
    this.uiSwitchInput = uiSwitchInput;
    this.uiSwitchInputTitle = uiSwitchInputTitle;
    this.uiTopSeparator = uiTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultistepAutomationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultistepAutomationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout params fit it while attach stays false; the addView below
    // attaches only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multistep_automation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultistepAutomationDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The container is the root itself, so it comes from a cast and sets no id; every later
      // break follows an assignment to id, so id is always set when the block is left early.
      ConstraintLayout uiDetailLevel1Container = (ConstraintLayout) rootView;

      id = R.id.uiDetailsProgressBar;
      ProgressBar uiDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.uiMainContentRecyclerView;
      RecyclerView uiMainContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiMainContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiMainScrollView;
      DisableableScrollView uiMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uiMainScrollView == null) {
        break missingId;
      }

      id = R.id.uiSwipeableBtn;
      SwipeableButton uiSwipeableBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeableBtn == null) {
        break missingId;
      }

      // The button and its FrameLayout container are separate lookups, so either one missing is
      // reported under its own ID.
      id = R.id.uiSwipeableBtnContainer;
      FrameLayout uiSwipeableBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeableBtnContainer == null) {
        break missingId;
      }

      id = R.id.uiSwitchInput;
      DebouncedSwitchMaterial uiSwitchInput = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInput == null) {
        break missingId;
      }

      id = R.id.uiSwitchInputTitle;
      TextView uiSwitchInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInputTitle == null) {
        break missingId;
      }

      // The separator is checked last, so it is reported only when all seven earlier children were
      // found.
      id = R.id.uiTopSeparator;
      View uiTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiTopSeparator == null) {
        break missingId;
      }

      return new FragmentMultistepAutomationDetailsBinding((ConstraintLayout) rootView,
          uiDetailLevel1Container, uiDetailsProgressBar, uiMainContentRecyclerView,
          uiMainScrollView, uiSwipeableBtn, uiSwipeableBtnContainer, uiSwitchInput,
          uiSwitchInputTitle, uiTopSeparator);
    }
    // Reached only through a break; a missing switch title, for example, gives id
    // R.id.uiSwitchInputTitle and a message ending in id/uiSwitchInputTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
