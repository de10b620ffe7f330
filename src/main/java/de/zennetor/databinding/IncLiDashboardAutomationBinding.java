/*
 * Binds the inc_li_dashboard_automation layout into a caller-supplied parent, which then serves as
 * the binding's root. The layout holds nine views, several of them custom classes from this app
 * and from the hpuikit library. inflate adds the layout's views into the parent and passes the
 * parent to bind. bind looks each view up by id, casts it to its field type, and either returns a
 * fully populated binding or throws, naming the first missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.automations.list.AutomationListIcon;
import de.cyvelia.hpuikit.ui.ActiveStepIndicatorView;
import de.cyvelia.hpuikit.ui.buttons.AnimatedRoundButton;
import de.cyvelia.hpuikit.ui.buttons.DebouncedSwitchMaterial;

public final class IncLiDashboardAutomationBinding implements ViewBinding {
  /**
   * After inflate this is the parent that received the layout's views, because that parent is what
   * gets bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ActiveStepIndicatorView uiAutomationStepIndicator;

  @NonNull
  public final LinearLayout uiBottomRightContainer;

  @NonNull
  public final AnimatedRoundButton uiDashboardTileAutomationCommand;

  @NonNull
  public final TextView uiDashboardTileAutomationDescription;

  @NonNull
  public final LinearLayout uiDashboardTileAutomationDeviceList;

  @NonNull
  public final TextView uiDashboardTileAutomationElementCount;

  @NonNull
  public final DebouncedSwitchMaterial uiDashboardTileAutomationEnableSwitch;

  @NonNull
  public final AutomationListIcon uiDashboardTileAutomationIcon;

  @NonNull
  public final TextView uiDashboardTileAutomationTitle;

  /**
   * Private; bind is the only path to an instance, and it runs only once all nine views have been
   * found.
   */
  private IncLiDashboardAutomationBinding(@NonNull View rootView,
      @NonNull ActiveStepIndicatorView uiAutomationStepIndicator,
      @NonNull LinearLayout uiBottomRightContainer,
      @NonNull AnimatedRoundButton uiDashboardTileAutomationCommand,
      @NonNull TextView uiDashboardTileAutomationDescription,
      @NonNull LinearLayout uiDashboardTileAutomationDeviceList,
      @NonNull TextView uiDashboardTileAutomationElementCount,
      @NonNull DebouncedSwitchMaterial uiDashboardTileAutomationEnableSwitch,
      @NonNull AutomationListIcon uiDashboardTileAutomationIcon,
      @NonNull TextView uiDashboardTileAutomationTitle) {
    this.rootView = rootView;
    this.uiAutomationStepIndicator = uiAutomationStepIndicator;
    this.uiBottomRightContainer = uiBottomRightContainer;
    this.uiDashboardTileAutomationCommand = uiDashboardTileAutomationCommand;
    this.uiDashboardTileAutomationDescription = uiDashboardTileAutomationDescription;
    this.uiDashboardTileAutomationDeviceList = uiDashboardTileAutomationDeviceList;
    this.uiDashboardTileAutomationElementCount = uiDashboardTileAutomationElementCount;
    this.uiDashboardTileAutomationEnableSwitch = uiDashboardTileAutomationEnableSwitch;
    this.uiDashboardTileAutomationIcon = uiDashboardTileAutomationIcon;
    this.uiDashboardTileAutomationTitle = uiDashboardTileAutomationTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nowhere to place the views and nothing to bind as the root, so a
    // null parent fails immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content to it, so the
    // following bind searches the parent's new children.
    inflater.inflate(R.layout.inc_li_dashboard_automation, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardAutomationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the error path
    // after the block.
    missingId: {
      id = R.id.uiAutomationStepIndicator;
      // The cast requires this view to be an ActiveStepIndicatorView. A view of the wrong class
      // throws ClassCastException, whereas a missing view leads to the named NullPointerException
      // below.
      ActiveStepIndicatorView uiAutomationStepIndicator = (ActiveStepIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationStepIndicator == null) {
        break missingId;
      }

      id = R.id.uiBottomRightContainer;
      LinearLayout uiBottomRightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uiBottomRightContainer == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationCommand;
      AnimatedRoundButton uiDashboardTileAutomationCommand = (AnimatedRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationCommand == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationDescription;
      TextView uiDashboardTileAutomationDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationDescription == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationDeviceList;
      LinearLayout uiDashboardTileAutomationDeviceList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationDeviceList == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationElementCount;
      TextView uiDashboardTileAutomationElementCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationElementCount == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationEnableSwitch;
      // The same cast rule applies to DebouncedSwitchMaterial and, two lookups later, to
      // AutomationListIcon.
      DebouncedSwitchMaterial uiDashboardTileAutomationEnableSwitch = (DebouncedSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationEnableSwitch == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationIcon;
      AutomationListIcon uiDashboardTileAutomationIcon = (AutomationListIcon) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationIcon == null) {
        break missingId;
      }

      id = R.id.uiDashboardTileAutomationTitle;
      TextView uiDashboardTileAutomationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uiDashboardTileAutomationTitle == null) {
        break missingId;
      }

      // rootView is kept uncast, so the root may be any View that contains all nine children.
      return new IncLiDashboardAutomationBinding(rootView, uiAutomationStepIndicator,
          uiBottomRightContainer, uiDashboardTileAutomationCommand,
          uiDashboardTileAutomationDescription, uiDashboardTileAutomationDeviceList,
          uiDashboardTileAutomationElementCount, uiDashboardTileAutomationEnableSwitch,
          uiDashboardTileAutomationIcon, uiDashboardTileAutomationTitle);
    }
    // Reached only through a break; the message uses the resource name of the last id tried, which
    // is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
