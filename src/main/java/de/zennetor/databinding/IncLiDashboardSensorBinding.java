/*
 * Binds the six required views of the dashboard sensor tile, whose layout is inflated into a
 * caller-supplied parent. inflate attaches the layout's views to the parent, then bind searches
 * the parent's children for each ID in turn and builds an immutable binding only when all six are
 * found. The first missing ID ends the search with an exception naming it.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardSensorBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, which after inflate is the parent; getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView uiDashboardTileSensorDescription;

  @NonNull
  public final ImageView uiDashboardTileSensorIcon;

  @NonNull
  public final TextView uiDashboardTileSensorLastUpdate;

  @NonNull
  public final TextView uiDashboardTileSensorMainReading;

  @NonNull
  public final TextView uiDashboardTileSensorTitle;

  /**
   * Its ID is looked up last, so it is reported as missing only when the five views before it were
   * all found.
   */
  @NonNull
  public final ImageView uiItemWarningIcon;

  private IncLiDashboardSensorBinding(@NonNull View rootView,
      @NonNull TextView uiDashboardTileSensorDescription,
      @NonNull ImageView uiDashboardTileSensorIcon,
      @NonNull TextView uiDashboardTileSensorLastUpdate,
      @NonNull TextView uiDashboardTileSensorMainReading,
      @NonNull TextView uiDashboardTileSensorTitle, @NonNull ImageView uiItemWarningIcon) {
    this.rootView = rootView;
    this.uiDashboardTileSensorDescription = uiDashboardTileSensorDescription;
    this.uiDashboardTileSensorIcon = uiDashboardTileSensorIcon;
    this.uiDashboardTileSensorLastUpdate = uiDashboardTileSensorLastUpdate;
    this.uiDashboardTileSensorMainReading = uiDashboardTileSensorMainReading;
    this.uiDashboardTileSensorTitle = uiDashboardTileSensorTitle;
    this.uiItemWarningIcon = uiItemWarningIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardSensorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.inc_li_dashboard_sensor, parent);
    // The lookups run over all of parent's children, so if parent already held a view with one of
    // these IDs ahead of the new ones, that older view may be bound instead.
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardSensorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so a break leaves id at the first view not found and
    // the code after the block reports that one.
    missingId: {
      id = R.id.uiDashboardTileSensorDescription;
      TextView uiDashboardTileSensorDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorIcon;
      ImageView uiDashboardTileSensorIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorLastUpdate;
      TextView uiDashboardTileSensorLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorLastUpdate == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorMainReading;
      TextView uiDashboardTileSensorMainReading = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorMainReading == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileSensorTitle;
      TextView uiDashboardTileSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileSensorTitle == null) {
        break missingId;
      }

      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      return new IncLiDashboardSensorBinding(rootView, uiDashboardTileSensorDescription,
          uiDashboardTileSensorIcon, uiDashboardTileSensorLastUpdate,
          uiDashboardTileSensorMainReading, uiDashboardTileSensorTitle, uiItemWarningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout that lacks any of these IDs into an immediate failure at bind time, so no
    // field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
