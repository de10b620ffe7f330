/*
 * Binds the device management infobox layout, which is inflated straight into a parent the caller
 * supplies rather than into a root of its own. inflate needs a non-null parent, inflates the
 * layout attached to it, and then binds against that parent. The binding's root is therefore the
 * parent, and the five views are searched for under it. bind runs the same id-by-id check as the
 * other bindings but does not cast the root, so it accepts any View.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDeviceManagementInfoboxBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout uiDeviceManagementInfobox;

  @NonNull
  public final ImageButton uiDeviceManagementInfoboxButton;

  @NonNull
  public final ImageView uiDeviceManagementInfoboxIcon;

  @NonNull
  public final TextView uiDeviceManagementInfoboxText;

  @NonNull
  public final TextView uiDeviceManagementInfoboxTitle;

  private IncDeviceManagementInfoboxBinding(@NonNull View rootView,
      @NonNull RelativeLayout uiDeviceManagementInfobox,
      @NonNull ImageButton uiDeviceManagementInfoboxButton,
      @NonNull ImageView uiDeviceManagementInfoboxIcon,
      @NonNull TextView uiDeviceManagementInfoboxText,
      @NonNull TextView uiDeviceManagementInfoboxTitle) {
    this.rootView = rootView;
    this.uiDeviceManagementInfobox = uiDeviceManagementInfobox;
    this.uiDeviceManagementInfoboxButton = uiDeviceManagementInfoboxButton;
    this.uiDeviceManagementInfoboxIcon = uiDeviceManagementInfoboxIcon;
    this.uiDeviceManagementInfoboxText = uiDeviceManagementInfoboxText;
    this.uiDeviceManagementInfoboxTitle = uiDeviceManagementInfoboxTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceManagementInfoboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because parent becomes both the attach target and the binding root;
    // the message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so its return value is not
    // kept and the views are reached through parent instead.
    inflater.inflate(R.layout.inc_device_management_infobox, parent);
    return bind(parent);
  }

  @NonNull
  public static IncDeviceManagementInfoboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the first absent view. If the infobox and its button are found but the
    // icon is not, id is R.id.uiDeviceManagementInfoboxIcon and the exception names it.
    missingId: {
      id = R.id.uiDeviceManagementInfobox;
      RelativeLayout uiDeviceManagementInfobox = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementInfobox == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementInfoboxButton;
      ImageButton uiDeviceManagementInfoboxButton = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementInfoboxButton == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementInfoboxIcon;
      ImageView uiDeviceManagementInfoboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementInfoboxIcon == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementInfoboxText;
      TextView uiDeviceManagementInfoboxText = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementInfoboxText == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementInfoboxTitle;
      TextView uiDeviceManagementInfoboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementInfoboxTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so bind also works on a parent of any ViewGroup type.
      return new IncDeviceManagementInfoboxBinding(rootView, uiDeviceManagementInfobox,
          uiDeviceManagementInfoboxButton, uiDeviceManagementInfoboxIcon,
          uiDeviceManagementInfoboxText, uiDeviceManagementInfoboxTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
