/*
 * Adds the views of the inc_device_config_radio_list layout to a parent supplied by the caller and
 * binds that parent. getRoot therefore returns the caller's parent, not a view created here. Only
 * the list container is looked up; adding any items to it is left to the calling code.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigRadioListBinding implements ViewBinding {
  /**
   * This is typed as View because it is the caller's parent as given, so bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout uiRadioListContainer;

  private IncDeviceConfigRadioListBinding(@NonNull View rootView,
      @NonNull LinearLayout uiRadioListContainer) {
    this.rootView = rootView;
    this.uiRadioListContainer = uiRadioListContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is caught here, before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views into parent. Each repeated call on the
    // same parent adds another set.
    inflater.inflate(R.layout.inc_device_config_radio_list, parent);
    // The parent is searched because the inflated views now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static IncDeviceConfigRadioListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.uiRadioListContainer;
      LinearLayout uiRadioListContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiRadioListContainer == null) {
        break missingId;
      }

      return new IncDeviceConfigRadioListBinding(rootView, uiRadioListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
