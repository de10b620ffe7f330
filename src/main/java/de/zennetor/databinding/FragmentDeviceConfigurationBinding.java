/*
 * Gives the device-configuration screen typed access to its one inner view. inflate builds
 * R.layout.fragment_device_configuration, and bind requires a ScrollView root with a LinearLayout
 * of id uiConfigContainer below it.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentDeviceConfigurationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout uiConfigContainer;

  private FragmentDeviceConfigurationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout uiConfigContainer) {
    this.rootView = rootView;
    this.uiConfigContainer = uiConfigContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent only shapes the root's layout params until
    // addView below.
    View root = inflater.inflate(R.layout.fragment_device_configuration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiConfigContainer;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment, not the missing-view error.
      LinearLayout uiConfigContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiConfigContainer == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentDeviceConfigurationBinding((ScrollView) rootView, uiConfigContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
