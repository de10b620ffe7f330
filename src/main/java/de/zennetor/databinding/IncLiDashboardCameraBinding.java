/*
 * Binds the views of the inc_li_dashboard_camera layout so callers get typed references to nine
 * named child views plus a root. inflate adds the layout's views into a required parent and then
 * binds that parent, so the parent becomes the root; bind can also be called on a hierarchy that
 * is already inflated. bind resolves each id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id, so a binding it returns holds every
 * view non-null.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardCameraBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the parent passed in, not a view created from the layout,
   * because the layout is inflated straight into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView uiDashboardTileCameraBackground;

  @NonNull
  public final TextView uiDashboardTileCameraDescription;

  @NonNull
  public final LinearLayout uiDashboardTileCameraHeader;

  @NonNull
  public final ImageView uiDashboardTileCameraIcon;

  @NonNull
  public final TextView uiDashboardTileCameraLastUpdate;

  @NonNull
  public final TextView uiDashboardTileCameraMovement;

  @NonNull
  public final ProgressBar uiDashboardTileCameraProgressBar;

  @NonNull
  public final LinearLayout uiDashboardTileCameraReadings;

  @NonNull
  public final TextView uiDashboardTileCameraTitle;

  /**
   * Private so instances come only from bind, which has already checked that every reference is
   * non-null; the constructor just stores them.
   */
  private IncLiDashboardCameraBinding(@NonNull View rootView,
      @NonNull ImageView uiDashboardTileCameraBackground,
      @NonNull TextView uiDashboardTileCameraDescription,
      @NonNull LinearLayout uiDashboardTileCameraHeader, @NonNull ImageView uiDashboardTileCameraIcon,
      @NonNull TextView uiDashboardTileCameraLastUpdate,
      @NonNull TextView uiDashboardTileCameraMovement,
      @NonNull ProgressBar uiDashboardTileCameraProgressBar,
      @NonNull LinearLayout uiDashboardTileCameraReadings,
      @NonNull TextView uiDashboardTileCameraTitle) {
    this.rootView = rootView;
    this.uiDashboardTileCameraBackground = uiDashboardTileCameraBackground;
    this.uiDashboardTileCameraDescription = uiDashboardTileCameraDescription;
    this.uiDashboardTileCameraHeader = uiDashboardTileCameraHeader;
    this.uiDashboardTileCameraIcon = uiDashboardTileCameraIcon;
    this.uiDashboardTileCameraLastUpdate = uiDashboardTileCameraLastUpdate;
    this.uiDashboardTileCameraMovement = uiDashboardTileCameraMovement;
    this.uiDashboardTileCameraProgressBar = uiDashboardTileCameraProgressBar;
    this.uiDashboardTileCameraReadings = uiDashboardTileCameraReadings;
    this.uiDashboardTileCameraTitle = uiDashboardTileCameraTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at runtime: a null parent fails here with
    // the message "parent" instead of being passed on to the inflater and to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // kept because the lookups below run against parent.
    inflater.inflate(R.layout.inc_li_dashboard_camera, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardCameraBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still holding the id
    // that was being looked up, so the code after the block can report which view is missing.
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first one,
      // counting from the background image, is reported.
      id = R.id.uiDashboardTileCameraBackground;
      ImageView uiDashboardTileCameraBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraBackground == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraDescription;
      TextView uiDashboardTileCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraHeader;
      LinearLayout uiDashboardTileCameraHeader = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraHeader == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraIcon;
      ImageView uiDashboardTileCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraLastUpdate;
      TextView uiDashboardTileCameraLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraLastUpdate == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraMovement;
      TextView uiDashboardTileCameraMovement = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraMovement == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraProgressBar;
      ProgressBar uiDashboardTileCameraProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraProgressBar == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraReadings;
      LinearLayout uiDashboardTileCameraReadings = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraReadings == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileCameraTitle;
      TextView uiDashboardTileCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileCameraTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new IncLiDashboardCameraBinding(rootView, uiDashboardTileCameraBackground,
          uiDashboardTileCameraDescription, uiDashboardTileCameraHeader, uiDashboardTileCameraIcon,
          uiDashboardTileCameraLastUpdate, uiDashboardTileCameraMovement,
          uiDashboardTileCameraProgressBar, uiDashboardTileCameraReadings, uiDashboardTileCameraTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, a
    // missing title view is reported with the entry uiDashboardTileCameraTitle, which keeps the
    // error readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
