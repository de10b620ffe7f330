/*
 * Provides typed references to the inc_li_dashboard_multi_sensor layout: title, description and
 * last-update text, a warning icon, a Space, a list LinearLayout, and a grid LinearLayout with
 * three column LinearLayouts. inflate places the layout into a required parent and binds that
 * parent, so the parent is the root; bind works on any hierarchy that holds the ten ids. Lookups
 * run in a fixed order, and the first missing id ends the bind with a NullPointerException naming
 * it, so no binding with a null view is produced.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardMultiSensorBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot does not return a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView uiDashboardTileMultiSensorDescription;

  /**
   * The grid and its three column containers are bound separately; each column is found by its own
   * id, not by its child index within the grid.
   */
  @NonNull
  public final LinearLayout uiDashboardTileMultiSensorGrid;

  @NonNull
  public final LinearLayout uiDashboardTileMultiSensorGridColumn1;

  @NonNull
  public final LinearLayout uiDashboardTileMultiSensorGridColumn2;

  @NonNull
  public final LinearLayout uiDashboardTileMultiSensorGridColumn3;

  @NonNull
  public final TextView uiDashboardTileMultiSensorLastUpdate;

  @NonNull
  public final LinearLayout uiDashboardTileMultiSensorList;

  @NonNull
  public final TextView uiDashboardTileMultiSensorTitle;

  @NonNull
  public final ImageView uiItemWarningIcon;

  /**
   * The Space is looked up and required like the other views, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space uiSpace3;

  private IncLiDashboardMultiSensorBinding(@NonNull View rootView,
      @NonNull TextView uiDashboardTileMultiSensorDescription,
      @NonNull LinearLayout uiDashboardTileMultiSensorGrid,
      @NonNull LinearLayout uiDashboardTileMultiSensorGridColumn1,
      @NonNull LinearLayout uiDashboardTileMultiSensorGridColumn2,
      @NonNull LinearLayout uiDashboardTileMultiSensorGridColumn3,
      @NonNull TextView uiDashboardTileMultiSensorLastUpdate,
      @NonNull LinearLayout uiDashboardTileMultiSensorList,
      @NonNull TextView uiDashboardTileMultiSensorTitle, @NonNull ImageView uiItemWarningIcon,
      @NonNull Space uiSpace3) {
    this.rootView = rootView;
    this.uiDashboardTileMultiSensorDescription = uiDashboardTileMultiSensorDescription;
    this.uiDashboardTileMultiSensorGrid = uiDashboardTileMultiSensorGrid;
    this.uiDashboardTileMultiSensorGridColumn1 = uiDashboardTileMultiSensorGridColumn1;
    this.uiDashboardTileMultiSensorGridColumn2 = uiDashboardTileMultiSensorGridColumn2;
    this.uiDashboardTileMultiSensorGridColumn3 = uiDashboardTileMultiSensorGridColumn3;
    this.uiDashboardTileMultiSensorLastUpdate = uiDashboardTileMultiSensorLastUpdate;
    this.uiDashboardTileMultiSensorList = uiDashboardTileMultiSensorList;
    this.uiDashboardTileMultiSensorTitle = uiDashboardTileMultiSensorTitle;
    this.uiItemWarningIcon = uiItemWarningIcon;
    this.uiSpace3 = uiSpace3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardMultiSensorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation happens, so nothing is added anywhere
    // on this path.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the new views to parent.
    inflater.inflate(R.layout.inc_li_dashboard_multi_sensor, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardMultiSensorBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call with id left at the failing lookup, and control
    // resumes after the block.
    missingId: {
      id = R.id.uiDashboardTileMultiSensorDescription;
      TextView uiDashboardTileMultiSensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileMultiSensorGrid;
      LinearLayout uiDashboardTileMultiSensorGrid = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorGrid == null) {
        break missingId;
      }

      // Columns are checked 1, 2, 3 in turn; if only column 2 is missing, column 1 passes and the
      // error names uiDashboardTileMultiSensorGridColumn2.
      id = R.id.uiDashboardTileMultiSensorGridColumn1;
      LinearLayout uiDashboardTileMultiSensorGridColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorGridColumn1 == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileMultiSensorGridColumn2;
      LinearLayout uiDashboardTileMultiSensorGridColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorGridColumn2 == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileMultiSensorGridColumn3;
      LinearLayout uiDashboardTileMultiSensorGridColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorGridColumn3 == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileMultiSensorLastUpdate;
      TextView uiDashboardTileMultiSensorLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorLastUpdate == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileMultiSensorList;
      LinearLayout uiDashboardTileMultiSensorList = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorList == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileMultiSensorTitle;
      TextView uiDashboardTileMultiSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileMultiSensorTitle == null) {
        break missingId;
      }

      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      id = R.id.uiSpace3;
      Space uiSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (uiSpace3 == null) {
        break missingId;
      }

      // All ten lookups succeeded; argument order must match the constructor's parameter order,
      // since several parameters share the LinearLayout and TextView types and a swap would still
      // compile.
      return new IncLiDashboardMultiSensorBinding(rootView, uiDashboardTileMultiSensorDescription,
          uiDashboardTileMultiSensorGrid, uiDashboardTileMultiSensorGridColumn1,
          uiDashboardTileMultiSensorGridColumn2, uiDashboardTileMultiSensorGridColumn3,
          uiDashboardTileMultiSensorLastUpdate, uiDashboardTileMultiSensorList,
          uiDashboardTileMultiSensorTitle, uiItemWarningIcon, uiSpace3);
    }
    // The message is built from getResourceName's package:type/entry string; for example, it ends
    // in id/uiSpace3 when the Space is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
