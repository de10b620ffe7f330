/*
 * Binds the inc_li_dashboard_edit_buttons layout to a container ConstraintLayout and three image
 * views named for deleting, enlarging and shrinking a tile. inflate puts the layout's views into a
 * required parent and binds that parent, so getRoot returns the parent; bind checks the four ids
 * in order and throws on the first missing one.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardEditButtonsBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate that is the caller's parent, so it may
   * contain views beyond this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout uiDashboardEditContainer;

  @NonNull
  public final ImageView uiDashboardEditDeleteTile;

  @NonNull
  public final ImageView uiDashboardEditEnlargeTile;

  @NonNull
  public final ImageView uiDashboardEditShrinkTile;

  private IncLiDashboardEditButtonsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout uiDashboardEditContainer,
      @NonNull ImageView uiDashboardEditDeleteTile,
      @NonNull ImageView uiDashboardEditEnlargeTile, @NonNull ImageView uiDashboardEditShrinkTile) {
    this.rootView = rootView;
    this.uiDashboardEditContainer = uiDashboardEditContainer;
    this.uiDashboardEditDeleteTile = uiDashboardEditDeleteTile;
    this.uiDashboardEditEnlargeTile = uiDashboardEditEnlargeTile;
    this.uiDashboardEditShrinkTile = uiDashboardEditShrinkTile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardEditButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout would have nowhere to go and bind needs
    // a view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.inc_li_dashboard_edit_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardEditButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id naming that view, so a partial binding is never
    // returned.
    missingId: {
      id = R.id.uiDashboardEditContainer;
      ConstraintLayout uiDashboardEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardEditContainer == null) {
        break missingId;
      }

      id = R.id.uiDashboardEditDeleteTile;
      ImageView uiDashboardEditDeleteTile = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardEditDeleteTile == null) {
        break missingId;
      }

      id = R.id.uiDashboardEditEnlargeTile;
      ImageView uiDashboardEditEnlargeTile = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardEditEnlargeTile == null) {
        break missingId;
      }

      id = R.id.uiDashboardEditShrinkTile;
      ImageView uiDashboardEditShrinkTile = ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardEditShrinkTile == null) {
        break missingId;
      }

      // All four views were found; the container is passed separately from rootView because the
      // root may be the outer parent rather than the container.
      return new IncLiDashboardEditButtonsBinding(rootView, uiDashboardEditContainer,
          uiDashboardEditDeleteTile, uiDashboardEditEnlargeTile, uiDashboardEditShrinkTile);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
