/*
 * Wraps the inc_li_dashboard_group layout in typed fields: a FrameLayout for controls, a
 * LinearLayout for a device list, an icon, and four text views for title, description, device
 * count and status. inflate inserts the layout into a required parent and returns a binding rooted
 * at that parent; bind may be called instead on a hierarchy that is already inflated. bind
 * resolves the seven ids in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardGroupBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because after inflate it is whatever ViewGroup the
   * caller passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout uiDashboardTileGroupControls;

  @NonNull
  public final TextView uiDashboardTileGroupDescription;

  @NonNull
  public final TextView uiDashboardTileGroupDeviceCount;

  @NonNull
  public final LinearLayout uiDashboardTileGroupDeviceList;

  @NonNull
  public final ImageView uiDashboardTileGroupIcon;

  @NonNull
  public final TextView uiDashboardTileGroupStatus;

  @NonNull
  public final TextView uiDashboardTileGroupTitle;

  private IncLiDashboardGroupBinding(@NonNull View rootView,
      @NonNull FrameLayout uiDashboardTileGroupControls,
      @NonNull TextView uiDashboardTileGroupDescription,
      @NonNull TextView uiDashboardTileGroupDeviceCount,
      @NonNull LinearLayout uiDashboardTileGroupDeviceList,
      @NonNull ImageView uiDashboardTileGroupIcon, @NonNull TextView uiDashboardTileGroupStatus,
      @NonNull TextView uiDashboardTileGroupTitle) {
    this.rootView = rootView;
    this.uiDashboardTileGroupControls = uiDashboardTileGroupControls;
    this.uiDashboardTileGroupDescription = uiDashboardTileGroupDescription;
    this.uiDashboardTileGroupDeviceCount = uiDashboardTileGroupDeviceCount;
    this.uiDashboardTileGroupDeviceList = uiDashboardTileGroupDeviceList;
    this.uiDashboardTileGroupIcon = uiDashboardTileGroupIcon;
    this.uiDashboardTileGroupStatus = uiDashboardTileGroupStatus;
    this.uiDashboardTileGroupTitle = uiDashboardTileGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at runtime; the failure
    // message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is ignored since bind searches
    // parent.
    inflater.inflate(R.layout.inc_li_dashboard_group, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the shared error path, keeping id as
    // the id that failed.
    missingId: {
      id = R.id.uiDashboardTileGroupControls;
      FrameLayout uiDashboardTileGroupControls = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupControls == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileGroupDescription;
      TextView uiDashboardTileGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileGroupDeviceCount;
      TextView uiDashboardTileGroupDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupDeviceCount == null) {
        break missingId;
      }

      // Only the LinearLayout itself is required here; nothing inside it is looked up.
      id = R.id.uiDashboardTileGroupDeviceList;
      LinearLayout uiDashboardTileGroupDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupDeviceList == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileGroupIcon;
      ImageView uiDashboardTileGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileGroupStatus;
      TextView uiDashboardTileGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupStatus == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileGroupTitle;
      TextView uiDashboardTileGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileGroupTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the constructor stores the references as they
      // are.
      return new IncLiDashboardGroupBinding(rootView, uiDashboardTileGroupControls,
          uiDashboardTileGroupDescription, uiDashboardTileGroupDeviceCount,
          uiDashboardTileGroupDeviceList, uiDashboardTileGroupIcon, uiDashboardTileGroupStatus,
          uiDashboardTileGroupTitle);
    }
    // For a layout lacking uiDashboardTileGroupStatus, the first five lookups pass, the sixth
    // breaks out, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
