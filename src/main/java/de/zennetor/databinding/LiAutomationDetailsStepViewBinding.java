/*
 * Binds a step view layout: a FrameLayout root holding an active frame, an inactive frame and a
 * RecyclerView. The inflate overloads inflate R.layout.li_automation_details_step_view and pass
 * the root to bind, which also works on a view inflated elsewhere. bind looks up the three
 * children in a fixed order and builds the binding only when all three exist. Filling the
 * RecyclerView and switching between the two frames is left to the code that holds the binding.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiAutomationDetailsStepViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uiStepActiveFrame;

  @NonNull
  public final FrameLayout uiStepInactiveFrame;

  @NonNull
  public final RecyclerView uiStepRecyclerView;

  private LiAutomationDetailsStepViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout uiStepActiveFrame, @NonNull FrameLayout uiStepInactiveFrame,
      @NonNull RecyclerView uiStepRecyclerView) {
    this.rootView = rootView;
    this.uiStepActiveFrame = uiStepActiveFrame;
    this.uiStepInactiveFrame = uiStepInactiveFrame;
    this.uiStepRecyclerView = uiStepRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationDetailsStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationDetailsStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout rather than the parent because attachToRoot is false; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.li_automation_details_step_view, parent, false);
    // Calls addView on parent without a null check, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationDetailsStepViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run active frame, inactive frame, then RecyclerView. The first one that returns null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.uiStepActiveFrame;
      // findChildViewById searches below rootView and returns null if nothing there has the id.
      FrameLayout uiStepActiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiStepActiveFrame == null) {
        break missingId;
      }

      id = R.id.uiStepInactiveFrame;
      FrameLayout uiStepInactiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiStepInactiveFrame == null) {
        break missingId;
      }

      id = R.id.uiStepRecyclerView;
      RecyclerView uiStepRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiStepRecyclerView == null) {
        break missingId;
      }

      // Runs only after all three children were found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LiAutomationDetailsStepViewBinding((FrameLayout) rootView, uiStepActiveFrame,
          uiStepInactiveFrame, uiStepRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name, so the NullPointerException message names the first
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
