/*
 * Holds typed references to the views of the dashboard scene tile, whose views are inflated
 * straight into a caller's parent rather than under a root of their own. inflate adds them to that
 * parent and passes the parent to bind, which looks up seven required views by ID in a fixed order
 * and stops at the first one not found. The parent then becomes the root that getRoot returns, and
 * every field is final, so a binding never changes once built.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.buttons.AnimatedRoundButton;
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial;

public final class IncLiDashboardSceneBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view made from the layout, since inflate
   * binds the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimatedRoundButton uiDashboardTileSceneCommand;

  @NonNull
  public final TextView uiDashboardTileSceneDescription;

  @NonNull
  public final TextView uiDashboardTileSceneDeviceCount;

  @NonNull
  public final LinearLayout uiDashboardTileSceneDeviceList;

  /**
   * bind assigns the looked-up view to this type, so a view with this ID of another class raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DebouncedSwitchMaterial uiDashboardTileSceneEnableSwitch;

  @NonNull
  public final ImageView uiDashboardTileSceneIcon;

  @NonNull
  public final TextView uiDashboardTileSceneTitle;

  /**
   * Private, so instances come only from bind after all seven views have been found.
   */
  private IncLiDashboardSceneBinding(@NonNull View rootView,
      @NonNull AnimatedRoundButton uiDashboardTileSceneCommand,
      @NonNull TextView uiDashboardTileSceneDescription,
      @NonNull TextView uiDashboardTileSceneDeviceCount,
      @NonNull LinearLayout uiDashboardTileSceneDeviceList,
      @NonNull DebouncedSwitchMaterial uiDashboardTileSceneEnableSwitch,
      @NonNull ImageView uiDashboardTileSceneIcon, @NonNull TextView uiDashboardTileSceneTitle) {
    this.rootView = rootView;
    this.uiDashboardTileSceneCommand = uiDashboardTileSceneCommand;
    this.uiDashboardTileSceneDescription = uiDashboardTileSceneDescription;
    this.uiDashboardTileSceneDeviceCount = uiDashboardTileSceneDeviceCount;
    this.uiDashboardTileSceneDeviceList = uiDashboardTileSceneDeviceList;
    this.uiDashboardTileSceneEnableSwitch = uiDashboardTileSceneEnableSwitch;
    this.uiDashboardTileSceneIcon = uiDashboardTileSceneIcon;
    this.uiDashboardTileSceneTitle = uiDashboardTileSceneTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardSceneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here before the inflater
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the new views and returns parent
    // itself, so the result adds nothing and is dropped.
    inflater.inflate(R.layout.inc_li_dashboard_scene, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardSceneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing ID after a break.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if the command button and the title are both
      // missing, the error names only the command button's ID.
      id = R.id.uiDashboardTileSceneCommand;
      AnimatedRoundButton uiDashboardTileSceneCommand = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneCommand == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSceneDescription;
      TextView uiDashboardTileSceneDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSceneDeviceCount;
      TextView uiDashboardTileSceneDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneDeviceCount == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSceneDeviceList;
      LinearLayout uiDashboardTileSceneDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneDeviceList == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSceneEnableSwitch;
      DebouncedSwitchMaterial uiDashboardTileSceneEnableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneEnableSwitch == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSceneIcon;
      ImageView uiDashboardTileSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSceneTitle;
      TextView uiDashboardTileSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSceneTitle == null) {
        break missingId;
      }

      return new IncLiDashboardSceneBinding(rootView, uiDashboardTileSceneCommand,
          uiDashboardTileSceneDescription, uiDashboardTileSceneDeviceCount,
          uiDashboardTileSceneDeviceList, uiDashboardTileSceneEnableSwitch,
          uiDashboardTileSceneIcon, uiDashboardTileSceneTitle);
    }
    // Reached only by a break; getResourceName gives the ID's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
