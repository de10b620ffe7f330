/*
 * Binds a step view layout with the same three child ids as LiAutomationDetailsStepViewBinding
 * (active frame, inactive frame, RecyclerView) under a FrameLayout root, but inflated from
 * R.layout.li_automation_dl2_step_view. The inflate overloads lead into bind, which requires all
 * three children before it creates the object. The two classes share no type, so code written
 * against one cannot take the other.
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

public final class LiAutomationDl2StepViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout uiStepActiveFrame;

  @NonNull
  public final FrameLayout uiStepInactiveFrame;

  @NonNull
  public final RecyclerView uiStepRecyclerView;

  private LiAutomationDl2StepViewBinding(@NonNull FrameLayout rootView,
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
  public static LiAutomationDl2StepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationDl2StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout root, which bind needs;
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.li_automation_dl2_step_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationDl2StepViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the shared throw with id left at the missing view's id. The order
    // is active frame, inactive frame, RecyclerView, so only the first gap is reported.
    missingId: {
      id = R.id.uiStepActiveFrame;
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

      // Reached only when all lookups succeeded. A root that is not a FrameLayout fails with
      // ClassCastException here.
      return new LiAutomationDl2StepViewBinding((FrameLayout) rootView, uiStepActiveFrame,
          uiStepInactiveFrame, uiStepRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
