/*
 * Binds the fragment_automation_details layout: a ConstraintLayout root holding a content recycler
 * view, a progress bar, a DebouncedSwitchMaterial with its title text and a top separator view.
 * inflate inflates the layout and hands the root to bind, which checks each child id in turn and
 * stops at the first absent one. uiDetailLevel1Container is not looked up; it is the root itself,
 * so it and getRoot return the same object.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial;

public final class FragmentAutomationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView uiContentRecyclerView;

  /**
   * Same object as rootView; changes made through it apply to the root.
   */
  @NonNull
  public final ConstraintLayout uiDetailLevel1Container;

  @NonNull
  public final ProgressBar uiDetailsProgressBar;

  @NonNull
  public final DebouncedSwitchMaterial uiSwitchInput;

  @NonNull
  public final TextView uiSwitchInputTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View uiTopSeparator;

  private FragmentAutomationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView uiContentRecyclerView,
      @NonNull ConstraintLayout uiDetailLevel1Container, @NonNull ProgressBar uiDetailsProgressBar,
      @NonNull DebouncedSwitchMaterial uiSwitchInput, @NonNull TextView uiSwitchInputTitle,
      @NonNull View uiTopSeparator) {
    this.rootView = rootView;
    this.uiContentRecyclerView = uiContentRecyclerView;
    this.uiDetailLevel1Container = uiDetailLevel1Container;
    this.uiDetailsProgressBar = uiDetailsProgressBar;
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
  public static FragmentAutomationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but is not attached to here. attachToParent true with no
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_automation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id tracks the current lookup. If the progress bar is missing, id is
    // R.id.uiDetailsProgressBar at the break, and the switch, title and separator are never
    // checked.
    missingId: {
      id = R.id.uiContentRecyclerView;
      RecyclerView uiContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiContentRecyclerView == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout uiDetailLevel1Container = (ConstraintLayout) rootView;

      id = R.id.uiDetailsProgressBar;
      ProgressBar uiDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsProgressBar == null) {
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

      id = R.id.uiTopSeparator;
      View uiTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiTopSeparator == null) {
        break missingId;
      }

      return new FragmentAutomationDetailsBinding((ConstraintLayout) rootView,
          uiContentRecyclerView, uiDetailLevel1Container, uiDetailsProgressBar, uiSwitchInput,
          uiSwitchInputTitle, uiTopSeparator);
    }
    // Reached only by a break; the name of the last id tried becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
