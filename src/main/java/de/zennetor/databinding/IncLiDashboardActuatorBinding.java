/*
 * Binds the inc_li_dashboard_actuator layout, whose views inflate places directly into a
 * caller-supplied parent. That parent then serves as the binding's root. The twelve child views
 * include TextViews, ImageViews, a FrameLayout, a HueLampListIcon and a plain View. bind finds
 * each one by id below the root and casts it to its field type. It either returns a binding with
 * every field set or throws NullPointerException, naming the first id whose view was absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.hue.HueLampListIcon;

public final class IncLiDashboardActuatorBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent, not a view created
   * by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout uiDashboardControls;

  @NonNull
  public final TextView uiDashboardTileActuatorDescription;

  @NonNull
  public final ImageView uiDashboardTileActuatorIcon;

  @NonNull
  public final TextView uiDashboardTileActuatorManualMode;

  @NonNull
  public final TextView uiDashboardTileActuatorStatus;

  @NonNull
  public final TextView uiDashboardTileActuatorTemperature;

  @NonNull
  public final TextView uiDashboardTileActuatorTemperatureCaption;

  @NonNull
  public final ImageView uiDashboardTileActuatorTemperatureIcon;

  @NonNull
  public final TextView uiDashboardTileActuatorTitle;

  @NonNull
  public final HueLampListIcon uiDashboardTileHueLampIcon;

  @NonNull
  public final ImageView uiItemWarningIcon;

  /**
   * Kept as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View uiRightEdge;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null
   * views.
   */
  private IncLiDashboardActuatorBinding(@NonNull View rootView,
      @NonNull FrameLayout uiDashboardControls,
      @NonNull TextView uiDashboardTileActuatorDescription,
      @NonNull ImageView uiDashboardTileActuatorIcon,
      @NonNull TextView uiDashboardTileActuatorManualMode,
      @NonNull TextView uiDashboardTileActuatorStatus,
      @NonNull TextView uiDashboardTileActuatorTemperature,
      @NonNull TextView uiDashboardTileActuatorTemperatureCaption,
      @NonNull ImageView uiDashboardTileActuatorTemperatureIcon,
      @NonNull TextView uiDashboardTileActuatorTitle,
      @NonNull HueLampListIcon uiDashboardTileHueLampIcon, @NonNull ImageView uiItemWarningIcon,
      @NonNull View uiRightEdge) {
    this.rootView = rootView;
    this.uiDashboardControls = uiDashboardControls;
    this.uiDashboardTileActuatorDescription = uiDashboardTileActuatorDescription;
    this.uiDashboardTileActuatorIcon = uiDashboardTileActuatorIcon;
    this.uiDashboardTileActuatorManualMode = uiDashboardTileActuatorManualMode;
    this.uiDashboardTileActuatorStatus = uiDashboardTileActuatorStatus;
    this.uiDashboardTileActuatorTemperature = uiDashboardTileActuatorTemperature;
    this.uiDashboardTileActuatorTemperatureCaption = uiDashboardTileActuatorTemperatureCaption;
    this.uiDashboardTileActuatorTemperatureIcon = uiDashboardTileActuatorTemperatureIcon;
    this.uiDashboardTileActuatorTitle = uiDashboardTileActuatorTitle;
    this.uiDashboardTileHueLampIcon = uiDashboardTileHueLampIcon;
    this.uiItemWarningIcon = uiItemWarningIcon;
    this.uiRightEdge = uiRightEdge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardActuatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout content is added straight into it and the parent is
    // then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; bind(parent) then searches among
    // those attached children.
    inflater.inflate(R.layout.inc_li_dashboard_actuator, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardActuatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; on a break it still holds the failing id, which the code
    // after the block turns into the message.
    missingId: {
      // Lookups stop at the first missing view, so their order decides which id is reported when
      // several are absent.
      id = R.id.uiDashboardControls;
      FrameLayout uiDashboardControls = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardControls == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorDescription;
      TextView uiDashboardTileActuatorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorIcon;
      ImageView uiDashboardTileActuatorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorManualMode;
      TextView uiDashboardTileActuatorManualMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorManualMode == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorStatus;
      TextView uiDashboardTileActuatorStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorStatus == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorTemperature;
      TextView uiDashboardTileActuatorTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorTemperature == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorTemperatureCaption;
      TextView uiDashboardTileActuatorTemperatureCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorTemperatureCaption == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorTemperatureIcon;
      ImageView uiDashboardTileActuatorTemperatureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileActuatorTitle;
      TextView uiDashboardTileActuatorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileActuatorTitle == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileHueLampIcon;
      // The cast requires the view with this id to be a HueLampListIcon; a view of another class
      // throws ClassCastException rather than the missing-view exception.
      HueLampListIcon uiDashboardTileHueLampIcon = (HueLampListIcon) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileHueLampIcon == null) {
        break missingId;
      }

      id = R.id.uiItemWarningIcon;
      ImageView uiItemWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uiItemWarningIcon == null) {
        break missingId;
      }

      id = R.id.uiRightEdge;
      // No cast is needed here, matching the plain View type of uiRightEdge.
      View uiRightEdge = ViewBindings.findChildViewById(rootView, id);
      if (uiRightEdge == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can be the root, provided all twelve children are
      // found beneath it.
      return new IncLiDashboardActuatorBinding(rootView, uiDashboardControls,
          uiDashboardTileActuatorDescription, uiDashboardTileActuatorIcon,
          uiDashboardTileActuatorManualMode, uiDashboardTileActuatorStatus,
          uiDashboardTileActuatorTemperature, uiDashboardTileActuatorTemperatureCaption,
          uiDashboardTileActuatorTemperatureIcon, uiDashboardTileActuatorTitle,
          uiDashboardTileHueLampIcon, uiItemWarningIcon, uiRightEdge);
    }
    // Reached only through a break; the resource name makes the exception message identify the
    // missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
