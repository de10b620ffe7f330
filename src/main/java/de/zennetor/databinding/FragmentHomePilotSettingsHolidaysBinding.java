/*
 * Binds the holidays settings screen: a LinearLayout root with an add-holiday view, a
 * configuration container, city, country and region list items and a switch item. It also holds a
 * loading layout, a separator, a user holiday section, a recycler view and a TextView. bind
 * resolves all eleven children by id in alphabetical field order and builds the binding only when
 * every one is present. The first absent id stops the search and is reported in a
 * NullPointerException. Both inflate overloads build the tree detached and then delegate to bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;
import de.cyvelia.hpuikit.ui.list.ListItemIconTitleSubtitleStatus;

public final class FragmentHomePilotSettingsHolidaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout uiAddUserHolidayBtn;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiHolidayConfCityText;

  @NonNull
  public final LinearLayout uiHolidayConfContainer;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiHolidayConfCountryText;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiHolidayConfRegionText;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiHolidayConfSwitch;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  /**
   * Held as a plain View, so the lookup requires no particular widget type; any view with this id
   * satisfies it.
   */
  @NonNull
  public final View uiSectionSeparator;

  @NonNull
  public final TextView uiUserHolidayEmptyListPlaceholder;

  @NonNull
  public final RecyclerView uiUserHolidayList;

  @NonNull
  public final LinearLayout uiUserHolidaySection;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child was found. rootView and the eleven children are stored unchanged.
   */
  private FragmentHomePilotSettingsHolidaysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout uiAddUserHolidayBtn,
      @NonNull ListItemIconTitleSubtitleStatus uiHolidayConfCityText,
      @NonNull LinearLayout uiHolidayConfContainer,
      @NonNull ListItemIconTitleSubtitleStatus uiHolidayConfCountryText,
      @NonNull ListItemIconTitleSubtitleStatus uiHolidayConfRegionText,
      @NonNull ListItemIconTitleSubtitleStatus uiHolidayConfSwitch,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull View uiSectionSeparator,
      @NonNull TextView uiUserHolidayEmptyListPlaceholder, @NonNull RecyclerView uiUserHolidayList,
      @NonNull LinearLayout uiUserHolidaySection) {
    this.rootView = rootView;
    this.uiAddUserHolidayBtn = uiAddUserHolidayBtn;
    this.uiHolidayConfCityText = uiHolidayConfCityText;
    this.uiHolidayConfContainer = uiHolidayConfContainer;
    this.uiHolidayConfCountryText = uiHolidayConfCountryText;
    this.uiHolidayConfRegionText = uiHolidayConfRegionText;
    this.uiHolidayConfSwitch = uiHolidayConfSwitch;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiSectionSeparator = uiSectionSeparator;
    this.uiUserHolidayEmptyListPlaceholder = uiUserHolidayEmptyListPlaceholder;
    this.uiUserHolidayList = uiUserHolidayList;
    this.uiUserHolidaySection = uiUserHolidaySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps the returned view the layout root and
    // moves attachment to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsHolidaysBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run one after another and share id: each assignment comes before its
    // search, so breaking out leaves id on the failing child. For example, if the first six are
    // found but uiLoadingLayout is not, the remaining four are skipped and the error names
    // uiLoadingLayout.
    missingId: {
      id = R.id.uiAddUserHolidayBtn;
      FrameLayout uiAddUserHolidayBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiAddUserHolidayBtn == null) {
        break missingId;
      }

      id = R.id.uiHolidayConfCityText;
      ListItemIconTitleSubtitleStatus uiHolidayConfCityText = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayConfCityText == null) {
        break missingId;
      }

      id = R.id.uiHolidayConfContainer;
      LinearLayout uiHolidayConfContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayConfContainer == null) {
        break missingId;
      }

      id = R.id.uiHolidayConfCountryText;
      ListItemIconTitleSubtitleStatus uiHolidayConfCountryText = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayConfCountryText == null) {
        break missingId;
      }

      id = R.id.uiHolidayConfRegionText;
      ListItemIconTitleSubtitleStatus uiHolidayConfRegionText = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayConfRegionText == null) {
        break missingId;
      }

      id = R.id.uiHolidayConfSwitch;
      ListItemIconTitleSubtitleStatus uiHolidayConfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayConfSwitch == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      // Even this separator, typed as a plain View, is required; a layout without it fails binding
      // like any other missing child.
      id = R.id.uiSectionSeparator;
      View uiSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiSectionSeparator == null) {
        break missingId;
      }

      id = R.id.uiUserHolidayEmptyListPlaceholder;
      TextView uiUserHolidayEmptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (uiUserHolidayEmptyListPlaceholder == null) {
        break missingId;
      }

      id = R.id.uiUserHolidayList;
      RecyclerView uiUserHolidayList = ViewBindings.findChildViewById(rootView, id);
      if (uiUserHolidayList == null) {
        break missingId;
      }

      id = R.id.uiUserHolidaySection;
      LinearLayout uiUserHolidaySection = ViewBindings.findChildViewById(rootView, id);
      if (uiUserHolidaySection == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded. The root cast happens here, so a
      // non-LinearLayout root fails with a ClassCastException instead.
      return new FragmentHomePilotSettingsHolidaysBinding((LinearLayout) rootView,
          uiAddUserHolidayBtn, uiHolidayConfCityText, uiHolidayConfContainer,
          uiHolidayConfCountryText, uiHolidayConfRegionText, uiHolidayConfSwitch, uiLoadingLayout,
          uiSectionSeparator, uiUserHolidayEmptyListPlaceholder, uiUserHolidayList,
          uiUserHolidaySection);
    }
    // Resolves the numeric id to its full resource name, package:id/entry, for the exception text.
    // An id unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
