/*
 * Holds the views of the alarm_confirmation_content layout: a ConstraintLayout root with a
 * FrameLayout, two guidelines, an alarm description TextView and an alarm icon ImageView. inflate
 * creates the tree, and bind looks up all five children by id before building the binding, so its
 * final fields are never null. A missing child makes bind throw a NullPointerException that names
 * it.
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

public final class AlarmConfirmationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView uiAlarmDescription;

  @NonNull
  public final ImageView uiAlarmIcon;

  private AlarmConfirmationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView uiAlarmDescription,
      @NonNull ImageView uiAlarmIcon) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.uiAlarmDescription = uiAlarmDescription;
    this.uiAlarmIcon = uiAlarmIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmConfirmationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's XML
    // layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmConfirmationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alarm_confirmation_content, parent, false);
    // Attaching after inflating, rather than in the inflate call, keeps root pointing at the
    // layout's own root. A null parent combined with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmConfirmationContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order frameLayout, leftGuideline, rightGuideline, uiAlarmDescription,
    // uiAlarmIcon. id is set before each search, so a layout lacking both guidelines reports only
    // leftGuideline.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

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

      id = R.id.uiAlarmDescription;
      TextView uiAlarmDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiAlarmDescription == null) {
        break missingId;
      }

      id = R.id.uiAlarmIcon;
      ImageView uiAlarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiAlarmIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new AlarmConfirmationContentBinding((ConstraintLayout) rootView, frameLayout,
          leftGuideline, rightGuideline, uiAlarmDescription, uiAlarmIcon);
    }
    // Reached only via break, where id is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
