/*
 * Wraps the inc_li_automation_icon layout, whose root must be a ConstraintLayout holding eleven
 * ImageViews. Callers go through one of the inflate methods. These always inflate a detached root
 * and add it to a parent only on request, then pass that root to bind. bind resolves every
 * ImageView by id and either returns a binding whose fields are all non-null or throws, naming the
 * first id it could not find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiAutomationIconBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot returns
   * it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiAutoConfigIndicator;

  @NonNull
  public final ImageView uiAutomationCondition;

  @NonNull
  public final ImageView uiAutomationDayFri;

  @NonNull
  public final ImageView uiAutomationDayMon;

  @NonNull
  public final ImageView uiAutomationDaySat;

  @NonNull
  public final ImageView uiAutomationDaySun;

  @NonNull
  public final ImageView uiAutomationDayThu;

  @NonNull
  public final ImageView uiAutomationDayTue;

  @NonNull
  public final ImageView uiAutomationDayWed;

  @NonNull
  public final ImageView uiAutomationEventGroup;

  @NonNull
  public final ImageView uiAutomationNotification;

  private IncLiAutomationIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiAutoConfigIndicator, @NonNull ImageView uiAutomationCondition,
      @NonNull ImageView uiAutomationDayFri, @NonNull ImageView uiAutomationDayMon,
      @NonNull ImageView uiAutomationDaySat, @NonNull ImageView uiAutomationDaySun,
      @NonNull ImageView uiAutomationDayThu, @NonNull ImageView uiAutomationDayTue,
      @NonNull ImageView uiAutomationDayWed, @NonNull ImageView uiAutomationEventGroup,
      @NonNull ImageView uiAutomationNotification) {
    this.rootView = rootView;
    this.uiAutoConfigIndicator = uiAutoConfigIndicator;
    this.uiAutomationCondition = uiAutomationCondition;
    this.uiAutomationDayFri = uiAutomationDayFri;
    this.uiAutomationDayMon = uiAutomationDayMon;
    this.uiAutomationDaySat = uiAutomationDaySat;
    this.uiAutomationDaySun = uiAutomationDaySun;
    this.uiAutomationDayThu = uiAutomationDayThu;
    this.uiAutomationDayTue = uiAutomationDayTue;
    this.uiAutomationDayWed = uiAutomationDayWed;
    this.uiAutomationEventGroup = uiAutomationEventGroup;
    this.uiAutomationNotification = uiAutomationNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiAutomationIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The inflater then has no parent from which to
    // build layout params for the root, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLiAutomationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so a non-null parent still shapes the
    // root's layout params while the returned view is the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.inc_li_automation_icon, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLiAutomationIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed, and the
    // code after the block reports that one.
    missingId: {
      // Lookups run in a fixed order. If both uiAutomationDayFri and uiAutomationNotification are
      // missing, the search stops at the first and only uiAutomationDayFri is named.
      id = R.id.uiAutoConfigIndicator;
      ImageView uiAutoConfigIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutoConfigIndicator == null) {
        break missingId;
      }

      id = R.id.uiAutomationCondition;
      ImageView uiAutomationCondition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationCondition == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayFri;
      ImageView uiAutomationDayFri = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayFri == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayMon;
      ImageView uiAutomationDayMon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayMon == null) {
        break missingId;
      }

      id = R.id.uiAutomationDaySat;
      ImageView uiAutomationDaySat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDaySat == null) {
        break missingId;
      }

      id = R.id.uiAutomationDaySun;
      ImageView uiAutomationDaySun = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDaySun == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayThu;
      ImageView uiAutomationDayThu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayThu == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayTue;
      ImageView uiAutomationDayTue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayTue == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayWed;
      ImageView uiAutomationDayWed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayWed == null) {
        break missingId;
      }

      id = R.id.uiAutomationEventGroup;
      ImageView uiAutomationEventGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationEventGroup == null) {
        break missingId;
      }

      id = R.id.uiAutomationNotification;
      ImageView uiAutomationNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationNotification == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other class
      // throws ClassCastException here, even after all eleven lookups have succeeded.
      return new IncLiAutomationIconBinding((ConstraintLayout) rootView, uiAutoConfigIndicator,
          uiAutomationCondition, uiAutomationDayFri, uiAutomationDayMon, uiAutomationDaySat,
          uiAutomationDaySun, uiAutomationDayThu, uiAutomationDayTue, uiAutomationDayWed,
          uiAutomationEventGroup, uiAutomationNotification);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
