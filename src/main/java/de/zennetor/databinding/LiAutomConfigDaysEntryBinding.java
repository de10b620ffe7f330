/*
 * Gives typed access to the day-selection entry layout: a subtitle, seven day images, and the
 * LinearLayout root, which is also exposed as uiContainer. inflate loads the layout and passes its
 * root to bind. bind looks up the eight children in turn and constructs the binding only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first id not found. All
 * fields are final and non-null once construction succeeds.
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

public final class LiAutomConfigDaysEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiAutomDaysElementSubtitle;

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
  public final LinearLayout uiContainer;

  /**
   * Private, so only bind creates instances, and only after all eight lookups have succeeded.
   */
  private LiAutomConfigDaysEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiAutomDaysElementSubtitle, @NonNull ImageView uiAutomationDayFri,
      @NonNull ImageView uiAutomationDayMon, @NonNull ImageView uiAutomationDaySat,
      @NonNull ImageView uiAutomationDaySun, @NonNull ImageView uiAutomationDayThu,
      @NonNull ImageView uiAutomationDayTue, @NonNull ImageView uiAutomationDayWed,
      @NonNull LinearLayout uiContainer) {
    this.rootView = rootView;
    this.uiAutomDaysElementSubtitle = uiAutomDaysElementSubtitle;
    this.uiAutomationDayFri = uiAutomationDayFri;
    this.uiAutomationDayMon = uiAutomationDayMon;
    this.uiAutomationDaySat = uiAutomationDaySat;
    this.uiAutomationDaySun = uiAutomationDaySun;
    this.uiAutomationDayThu = uiAutomationDayThu;
    this.uiAutomationDayTue = uiAutomationDayTue;
    this.uiAutomationDayWed = uiAutomationDayWed;
    this.uiContainer = uiContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as uiContainer, since both are set from the root passed to bind.
    return rootView;
  }

  @NonNull
  public static LiAutomConfigDaysEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters for the root are not derived and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomConfigDaysEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView instead of the inflater so that bind always receives the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.li_autom_config_days_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomConfigDaysEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The day views are searched in alphabetical name order (Fri, Mon, Sat, Sun, Thu, Tue, Wed),
    // not weekday order. For example, if both Mon and Tue are absent, the break happens at Mon and
    // the error names uiAutomationDayMon.
    missingId: {
      id = R.id.uiAutomDaysElementSubtitle;
      TextView uiAutomDaysElementSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomDaysElementSubtitle == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayFri;
      ImageView uiAutomationDayFri = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayFri == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayMon;
      ImageView uiAutomationDayMon = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayMon == null) {
        break missingId;
      }

      id = R.id.uiAutomationDaySat;
      ImageView uiAutomationDaySat = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDaySat == null) {
        break missingId;
      }

      id = R.id.uiAutomationDaySun;
      ImageView uiAutomationDaySun = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDaySun == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayThu;
      ImageView uiAutomationDayThu = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayThu == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayTue;
      ImageView uiAutomationDayTue = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayTue == null) {
        break missingId;
      }

      id = R.id.uiAutomationDayWed;
      ImageView uiAutomationDayWed = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationDayWed == null) {
        break missingId;
      }

      // uiContainer is the root itself, cast to LinearLayout, so it needs no lookup and can never
      // be the reported missing id.
      LinearLayout uiContainer = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as uiContainer, so both references
      // point to one view.
      return new LiAutomConfigDaysEntryBinding((LinearLayout) rootView, uiAutomDaysElementSubtitle,
          uiAutomationDayFri, uiAutomationDayMon, uiAutomationDaySat, uiAutomationDaySun,
          uiAutomationDayThu, uiAutomationDayTue, uiAutomationDayWed, uiContainer);
    }
    // id holds the identifier of the failed lookup; getResourceName turns it into package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
