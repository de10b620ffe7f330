/*
 * Holds typed references to the views of the li_group_config_device layout: a LinearLayout root
 * that also acts as uiContainer, plus three TextViews. Callers go through inflate, which builds
 * the tree from the layout resource and then binds it, or call bind on an existing tree. bind
 * looks up the three TextViews by ID, throws if any is absent, and otherwise returns a binding
 * whose fields all point into that one tree.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiGroupConfigDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final TextView uiGroupDeviceDesc;

  @NonNull
  public final TextView uiGroupDeviceTitle;

  @NonNull
  public final TextView uiGroupDeviceValue;

  private LiGroupConfigDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiContainer, @NonNull TextView uiGroupDeviceDesc,
      @NonNull TextView uiGroupDeviceTitle, @NonNull TextView uiGroupDeviceValue) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiGroupDeviceDesc = uiGroupDeviceDesc;
    this.uiGroupDeviceTitle = uiGroupDeviceTitle;
    this.uiGroupDeviceValue = uiGroupDeviceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiGroupConfigDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root and no attaching; placing the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiGroupConfigDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value it returns is always this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.li_group_config_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiGroupConfigDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // uiContainer is the root view itself rather than a child, so it needs no lookup, and the
      // cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout uiContainer = (LinearLayout) rootView;

      // id is updated before every search so that a break leaves it naming the missing view;
      // lookups run description, title, value.
      id = R.id.uiGroupDeviceDesc;
      TextView uiGroupDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceDesc == null) {
        break missingId;
      }

      id = R.id.uiGroupDeviceTitle;
      TextView uiGroupDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceTitle == null) {
        break missingId;
      }

      id = R.id.uiGroupDeviceValue;
      TextView uiGroupDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDeviceValue == null) {
        break missingId;
      }

      return new LiGroupConfigDeviceBinding((LinearLayout) rootView, uiContainer, uiGroupDeviceDesc,
          uiGroupDeviceTitle, uiGroupDeviceValue);
    }
    // The failed ID is turned into its full resource name for the message, so one thrown exception
    // reports exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
