/*
 * Gives the device-management screen typed access to twelve views, with a LoadingLayout from this
 * project as root. inflate builds R.layout.fragment_device_management and passes its root to bind.
 * bind looks up eleven descendants by id, takes the root itself by cast as uiLoadingLayout, and
 * passes all of them to the private constructor. The fields are final and set once, so a rebuilt
 * view tree needs a new binding from bind or inflate. Any absent descendant stops binding with a
 * NullPointerException naming the first one missing in lookup order.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;
import de.zennetor.ui.devices.management.PairDeviceTypeDropMenuView;
import de.cyvelia.hpuikit.ui.devicemanagement.DeviceManagementLayout;

public final class FragmentDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * A NestedScrollView found below the root, separate from the LoadingLayout root itself.
   */
  @NonNull
  public final NestedScrollView uiBackground;

  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  @NonNull
  public final TextView uiDeviceManagementCount;

  @NonNull
  public final TextInputEditText uiDeviceManagementIdsInput;

  @NonNull
  public final TextInputLayout uiDeviceManagementIdsLayout;

  @NonNull
  public final ImageButton uiDeviceManagementIdsSend;

  /**
   * uiDeviceManagementLayout1 and uiDeviceManagementLayout2 share the DeviceManagementLayout type
   * but come from separate ids, so they are distinct views.
   */
  @NonNull
  public final DeviceManagementLayout uiDeviceManagementLayout1;

  @NonNull
  public final DeviceManagementLayout uiDeviceManagementLayout2;

  @NonNull
  public final RecyclerView uiDeviceManagementList;

  @NonNull
  public final RelativeLayout uiDeviceManagementRadioCodeContainer;

  /**
   * Holds the same instance as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final PairDeviceTypeDropMenuView uiPairingTypeDropMenu;

  private FragmentDeviceManagementBinding(@NonNull LoadingLayout rootView,
      @NonNull NestedScrollView uiBackground,
      @NonNull LinearLayout uiDeviceManagementContainer, @NonNull TextView uiDeviceManagementCount,
      @NonNull TextInputEditText uiDeviceManagementIdsInput,
      @NonNull TextInputLayout uiDeviceManagementIdsLayout,
      @NonNull ImageButton uiDeviceManagementIdsSend,
      @NonNull DeviceManagementLayout uiDeviceManagementLayout1,
      @NonNull DeviceManagementLayout uiDeviceManagementLayout2,
      @NonNull RecyclerView uiDeviceManagementList,
      @NonNull RelativeLayout uiDeviceManagementRadioCodeContainer,
      @NonNull LoadingLayout uiLoadingLayout,
      @NonNull PairDeviceTypeDropMenuView uiPairingTypeDropMenu) {
    this.rootView = rootView;
    this.uiBackground = uiBackground;
    this.uiDeviceManagementContainer = uiDeviceManagementContainer;
    this.uiDeviceManagementCount = uiDeviceManagementCount;
    this.uiDeviceManagementIdsInput = uiDeviceManagementIdsInput;
    this.uiDeviceManagementIdsLayout = uiDeviceManagementIdsLayout;
    this.uiDeviceManagementIdsSend = uiDeviceManagementIdsSend;
    this.uiDeviceManagementLayout1 = uiDeviceManagementLayout1;
    this.uiDeviceManagementLayout2 = uiDeviceManagementLayout2;
    this.uiDeviceManagementList = uiDeviceManagementList;
    this.uiDeviceManagementRadioCodeContainer = uiDeviceManagementRadioCodeContainer;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiPairingTypeDropMenu = uiPairingTypeDropMenu;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the LoadingLayout root; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_device_management, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. If both uiBackground and uiPairingTypeDropMenu are missing,
      // the message names uiBackground because it is checked first.
      id = R.id.uiBackground;
      NestedScrollView uiBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiBackground == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementContainer;
      LinearLayout uiDeviceManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementContainer == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementCount;
      TextView uiDeviceManagementCount = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementCount == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementIdsInput;
      // The assigned type is checked at runtime, so a view with this id that is not a
      // TextInputEditText throws ClassCastException, not the missing-view error.
      TextInputEditText uiDeviceManagementIdsInput = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementIdsInput == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementIdsLayout;
      TextInputLayout uiDeviceManagementIdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementIdsLayout == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementIdsSend;
      ImageButton uiDeviceManagementIdsSend = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementIdsSend == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementLayout1;
      DeviceManagementLayout uiDeviceManagementLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementLayout1 == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementLayout2;
      DeviceManagementLayout uiDeviceManagementLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementLayout2 == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementList;
      RecyclerView uiDeviceManagementList = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementList == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementRadioCodeContainer;
      RelativeLayout uiDeviceManagementRadioCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementRadioCodeContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, so it is never reported missing. A
      // root of another class throws ClassCastException here, before uiPairingTypeDropMenu is even
      // looked up.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      id = R.id.uiPairingTypeDropMenu;
      // Still looked up after the root cast, so a missing drop menu is only detected once the root
      // is known to be a LoadingLayout.
      PairDeviceTypeDropMenuView uiPairingTypeDropMenu = ViewBindings.findChildViewById(rootView, id);
      if (uiPairingTypeDropMenu == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; the two DeviceManagementLayout
      // arguments could be swapped without a compile error.
      return new FragmentDeviceManagementBinding((LoadingLayout) rootView, uiBackground,
          uiDeviceManagementContainer, uiDeviceManagementCount, uiDeviceManagementIdsInput,
          uiDeviceManagementIdsLayout, uiDeviceManagementIdsSend, uiDeviceManagementLayout1,
          uiDeviceManagementLayout2, uiDeviceManagementList, uiDeviceManagementRadioCodeContainer,
          uiLoadingLayout, uiPairingTypeDropMenu);
    }
    // Only reached via a break. id still holds the failed lookup, and getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
