/*
 * Binds the screen for editing a user holiday: a LinearLayout root with a configuration container,
 * start and end date list items, a name text field with its TextInputLayout, and a loading layout.
 * bind looks up all six children by id in a fixed order. It builds the binding only if each one is
 * present; otherwise it throws a NullPointerException naming the first absent id. inflate only
 * creates the tree and leaves every check to bind.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;
import de.cyvelia.hpuikit.ui.list.ListItemIconTitleSubtitleStatus;

public final class FragmentHomePilotSettingsEditUserHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiHolidayConfContainer;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiHolidayEndDate;

  /**
   * The editable text field and its TextInputLayout are separate required fields. Each is resolved
   * by its own id rather than derived from the other.
   */
  @NonNull
  public final TextInputEditText uiHolidayName;

  @NonNull
  public final TextInputLayout uiHolidayNameLayout;

  @NonNull
  public final ListItemIconTitleSubtitleStatus uiHolidayStartDate;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  private FragmentHomePilotSettingsEditUserHolidayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiHolidayConfContainer,
      @NonNull ListItemIconTitleSubtitleStatus uiHolidayEndDate,
      @NonNull TextInputEditText uiHolidayName, @NonNull TextInputLayout uiHolidayNameLayout,
      @NonNull ListItemIconTitleSubtitleStatus uiHolidayStartDate,
      @NonNull LoadingLayout uiLoadingLayout) {
    this.rootView = rootView;
    this.uiHolidayConfContainer = uiHolidayConfContainer;
    this.uiHolidayEndDate = uiHolidayEndDate;
    this.uiHolidayName = uiHolidayName;
    this.uiHolidayNameLayout = uiHolidayNameLayout;
    this.uiHolidayStartDate = uiHolidayStartDate;
    this.uiLoadingLayout = uiLoadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsEditUserHolidayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsEditUserHolidayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout parameters from it
    // without adding the view. Attachment, if requested, is done by addView, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_edit_user_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsEditUserHolidayBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break id holds the failing one. For example,
    // if both date items exist but uiHolidayName is missing, later ids such as uiHolidayNameLayout
    // are never checked and the message names uiHolidayName.
    missingId: {
      id = R.id.uiHolidayConfContainer;
      LinearLayout uiHolidayConfContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayConfContainer == null) {
        break missingId;
      }

      id = R.id.uiHolidayEndDate;
      ListItemIconTitleSubtitleStatus uiHolidayEndDate = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayEndDate == null) {
        break missingId;
      }

      id = R.id.uiHolidayName;
      TextInputEditText uiHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayName == null) {
        break missingId;
      }

      id = R.id.uiHolidayNameLayout;
      TextInputLayout uiHolidayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayNameLayout == null) {
        break missingId;
      }

      id = R.id.uiHolidayStartDate;
      ListItemIconTitleSubtitleStatus uiHolidayStartDate = ViewBindings.findChildViewById(rootView, id);
      if (uiHolidayStartDate == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A non-LinearLayout root therefore
      // surfaces as a ClassCastException rather than the missing-view error.
      return new FragmentHomePilotSettingsEditUserHolidayBinding((LinearLayout) rootView,
          uiHolidayConfContainer, uiHolidayEndDate, uiHolidayName, uiHolidayNameLayout,
          uiHolidayStartDate, uiLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
