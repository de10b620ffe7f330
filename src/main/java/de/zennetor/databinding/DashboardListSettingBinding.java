/*
 * Wraps the dashboard list setting layout: inflate builds the view tree, bind locates the
 * SwitchMaterial by id, and the resulting binding exposes that switch plus the LinearLayout root
 * through getRoot.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zennetor.R;

/**
 * Implementation of {@link ViewBinding} for "dashboard_list_setting.xml".
 * This class eliminates the need for findViews in your Views or Fragments.
 */
public final class DashboardListSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial uiDashboardSetting;

  /**
   * Private so every instance goes through bind and holds a switch that was present in the tree.
   */
  private DashboardListSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial uiDashboardSetting) {
    this.rootView = rootView;
    this.uiDashboardSetting = uiDashboardSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root rather than parent, which is what
    // bind expects; attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_list_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardListSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.uiDashboardSetting;
      SwitchMaterial uiDashboardSetting = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // the switch lookup succeeded.
      return new DashboardListSettingBinding((LinearLayout) rootView, uiDashboardSetting);
    }
    // getResourceName yields the package:type/name form of uiDashboardSetting for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
