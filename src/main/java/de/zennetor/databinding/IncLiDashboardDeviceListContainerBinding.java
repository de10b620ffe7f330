/*
 * Gives typed access to the views of the inc_li_dashboard_device_list_container layout, whose root
 * must be a ConstraintLayout: three numbered arrow, name and value views plus a Barrier. Unlike
 * inflate methods that fill a given parent, the inflate here creates its own root view and only
 * optionally attaches it, so it also works with no parent at all. Both inflate overloads end in
 * bind, which checks all ten child ids in turn, throws on the first missing one, and only then
 * casts the root.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardDeviceListContainerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind supplies it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiDashboardDeviceListArrow1;

  @NonNull
  public final ImageView uiDashboardDeviceListArrow2;

  @NonNull
  public final ImageView uiDashboardDeviceListArrow3;

  @NonNull
  public final TextView uiDashboardDeviceListName1;

  @NonNull
  public final TextView uiDashboardDeviceListName2;

  @NonNull
  public final TextView uiDashboardDeviceListName3;

  @NonNull
  public final TextView uiDashboardDeviceListValue1;

  @NonNull
  public final TextView uiDashboardDeviceListValue2;

  @NonNull
  public final TextView uiDashboardDeviceListValue3;

  /**
   * Barrier is a ConstraintLayout helper that positions itself against the edge of the views it
   * references; here it is looked up and required like any other child.
   */
  @NonNull
  public final Barrier uiValueBarrier;

  private IncLiDashboardDeviceListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiDashboardDeviceListArrow1,
      @NonNull ImageView uiDashboardDeviceListArrow2,
      @NonNull ImageView uiDashboardDeviceListArrow3,
      @NonNull TextView uiDashboardDeviceListName1, @NonNull TextView uiDashboardDeviceListName2,
      @NonNull TextView uiDashboardDeviceListName3, @NonNull TextView uiDashboardDeviceListValue1,
      @NonNull TextView uiDashboardDeviceListValue2,
      @NonNull TextView uiDashboardDeviceListValue3, @NonNull Barrier uiValueBarrier) {
    this.rootView = rootView;
    this.uiDashboardDeviceListArrow1 = uiDashboardDeviceListArrow1;
    this.uiDashboardDeviceListArrow2 = uiDashboardDeviceListArrow2;
    this.uiDashboardDeviceListArrow3 = uiDashboardDeviceListArrow3;
    this.uiDashboardDeviceListName1 = uiDashboardDeviceListName1;
    this.uiDashboardDeviceListName2 = uiDashboardDeviceListName2;
    this.uiDashboardDeviceListName3 = uiDashboardDeviceListName3;
    this.uiDashboardDeviceListValue1 = uiDashboardDeviceListValue1;
    this.uiDashboardDeviceListValue2 = uiDashboardDeviceListValue2;
    this.uiDashboardDeviceListValue3 = uiDashboardDeviceListValue3;
    this.uiValueBarrier = uiValueBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for inflating without a parent: the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static IncLiDashboardDeviceListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiDashboardDeviceListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the inflater still uses
    // parent to build the root's layout params while the view itself is added separately below.
    View root = inflater.inflate(R.layout.inc_li_dashboard_device_list_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; a
    // null parent combined with true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root, not parent, so the lookups stay inside this layout
    // even when parent holds other views.
    return bind(root);
  }

  @NonNull
  public static IncLiDashboardDeviceListContainerBinding bind(@NonNull View rootView) {
    int id;
    // Same pattern as the other bindings: a break leaves id set to the first id whose view was not
    // found, for the message below.
    missingId: {
      id = R.id.uiDashboardDeviceListArrow1;
      ImageView uiDashboardDeviceListArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListArrow1 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListArrow2;
      ImageView uiDashboardDeviceListArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListArrow2 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListArrow3;
      ImageView uiDashboardDeviceListArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListArrow3 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListName1;
      TextView uiDashboardDeviceListName1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListName1 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListName2;
      TextView uiDashboardDeviceListName2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListName2 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListName3;
      TextView uiDashboardDeviceListName3 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListName3 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListValue1;
      TextView uiDashboardDeviceListValue1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListValue1 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListValue2;
      TextView uiDashboardDeviceListValue2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListValue2 == null) {
        break missingId;
      }

      id = R.id.uiDashboardDeviceListValue3;
      TextView uiDashboardDeviceListValue3 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardDeviceListValue3 == null) {
        break missingId;
      }

      id = R.id.uiValueBarrier;
      Barrier uiValueBarrier = ViewBindings.findChildViewById(rootView, id);
      if (uiValueBarrier == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a rootView that has every id but is
      // not a ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      return new IncLiDashboardDeviceListContainerBinding((ConstraintLayout) rootView,
          uiDashboardDeviceListArrow1, uiDashboardDeviceListArrow2, uiDashboardDeviceListArrow3,
          uiDashboardDeviceListName1, uiDashboardDeviceListName2, uiDashboardDeviceListName3,
          uiDashboardDeviceListValue1, uiDashboardDeviceListValue2, uiDashboardDeviceListValue3,
          uiValueBarrier);
    }
    // Example: if uiDashboardDeviceListName2 is absent, the three arrows and Name1 are found, the
    // break happens at that lookup, and the message ends with the full resource name of
    // uiDashboardDeviceListName2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
