/*
 * Binds the day-selection item layout: a LinearLayout root with seven ImageViews, one per weekday,
 * plus a title TextView and a subtitle TextView. The inflate overloads inflate
 * R.layout.li_automation_details_days_item and hand the result to bind, which also accepts a view
 * inflated elsewhere. bind resolves all nine children by id before it builds the object. A binding
 * therefore exists only when the layout contains every one of those views, and each public field
 * then points at a view inside that tree.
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

public final class LiAutomationDetailsDaysItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The weekday fields and constructor parameters are sorted by name (Fri, Mon, Sat, Sun, Thu,
   * Tue, Wed), not in week order. Code that maps a day index to a view must pick the field by
   * name, not by position.
   */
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
  public final TextView uiDaysSubTitle;

  @NonNull
  public final TextView uiDaysTitle;

  private LiAutomationDetailsDaysItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiAutomationDayFri, @NonNull ImageView uiAutomationDayMon,
      @NonNull ImageView uiAutomationDaySat, @NonNull ImageView uiAutomationDaySun,
      @NonNull ImageView uiAutomationDayThu, @NonNull ImageView uiAutomationDayTue,
      @NonNull ImageView uiAutomationDayWed, @NonNull TextView uiDaysSubTitle,
      @NonNull TextView uiDaysTitle) {
    this.rootView = rootView;
    this.uiAutomationDayFri = uiAutomationDayFri;
    this.uiAutomationDayMon = uiAutomationDayMon;
    this.uiAutomationDaySat = uiAutomationDaySat;
    this.uiAutomationDaySun = uiAutomationDaySun;
    this.uiAutomationDayThu = uiAutomationDayThu;
    this.uiAutomationDayTue = uiAutomationDayTue;
    this.uiAutomationDayWed = uiAutomationDayWed;
    this.uiDaysSubTitle = uiDaysSubTitle;
    this.uiDaysTitle = uiDaysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationDetailsDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationDetailsDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated LinearLayout itself and
    // not the parent; attaching happens in the next step only if it was asked for.
    View root = inflater.inflate(R.layout.li_automation_details_days_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationDetailsDaysItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks to the error path after this block, with id left at the id that was
    // just looked up. Lookups run Fri, Mon, Sat, Sun, Thu, Tue, Wed, subtitle, title, so if both
    // Mon and Wed are absent, the message names Mon.
    missingId: {
      id = R.id.uiAutomationDayFri;
      // Returns null when no view below rootView has this id; a null result stops the lookups at
      // once.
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

      id = R.id.uiDaysSubTitle;
      TextView uiDaysSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDaysSubTitle == null) {
        break missingId;
      }

      id = R.id.uiDaysTitle;
      TextView uiDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDaysTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new LiAutomationDetailsDaysItemBinding((LinearLayout) rootView, uiAutomationDayFri,
          uiAutomationDayMon, uiAutomationDaySat, uiAutomationDaySun, uiAutomationDayThu,
          uiAutomationDayTue, uiAutomationDayWed, uiDaysSubTitle, uiDaysTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the message readable. getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
