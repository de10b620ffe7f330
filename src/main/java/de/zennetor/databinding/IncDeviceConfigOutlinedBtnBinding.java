/*
 * Wraps the outlined device-config button layout, a FrameLayout root holding one Button, so
 * callers get the button without a lookup of their own. inflate delegates to bind, which throws a
 * NullPointerException naming the id if the button is missing.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDeviceConfigOutlinedBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button uiDeviceConfigOutlinedBtn;

  private IncDeviceConfigOutlinedBtnBinding(@NonNull FrameLayout rootView,
      @NonNull Button uiDeviceConfigOutlinedBtn) {
    this.rootView = rootView;
    this.uiDeviceConfigOutlinedBtn = uiDeviceConfigOutlinedBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigOutlinedBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigOutlinedBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the branch below, where parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inc_device_config_outlined_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigOutlinedBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single view, the labelled block has one exit besides the return: the button lookup
    // failing.
    missingId: {
      id = R.id.uiDeviceConfigOutlinedBtn;
      Button uiDeviceConfigOutlinedBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceConfigOutlinedBtn == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type fails with
      // ClassCastException once the button has been found.
      return new IncDeviceConfigOutlinedBtnBinding((FrameLayout) rootView, uiDeviceConfigOutlinedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
