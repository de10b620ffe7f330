/*
 * Gives the device-replacement screen typed access to its views, with a SwipeRefreshLayout as
 * root. inflate builds R.layout.fragment_device_management_replace and hands its root to bind.
 * bind looks up seven descendants by id, takes the root itself by cast as uiSwipeToRefreshDevices,
 * and passes all of them to the private constructor. A missing descendant ends binding with a
 * NullPointerException naming the first absent id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentDeviceManagementReplaceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView uiBackground;

  @NonNull
  public final LinearLayout uiDeviceManagementContainer;

  /**
   * uiDeviceManagementList1 and uiDeviceManagementList2 are distinct RecyclerViews from separate
   * ids, as are uiDeviceManagementTitle1 and uiDeviceManagementTitle2 among the TextViews.
   */
  @NonNull
  public final RecyclerView uiDeviceManagementList1;

  @NonNull
  public final RecyclerView uiDeviceManagementList2;

  @NonNull
  public final TextView uiDeviceManagementReplacingEmpty;

  @NonNull
  public final TextView uiDeviceManagementTitle1;

  @NonNull
  public final TextView uiDeviceManagementTitle2;

  /**
   * Same instance as rootView and getRoot(), so refresh handling set on either applies to both.
   */
  @NonNull
  public final SwipeRefreshLayout uiSwipeToRefreshDevices;

  private FragmentDeviceManagementReplaceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView uiBackground, @NonNull LinearLayout uiDeviceManagementContainer,
      @NonNull RecyclerView uiDeviceManagementList1,
      @NonNull RecyclerView uiDeviceManagementList2,
      @NonNull TextView uiDeviceManagementReplacingEmpty,
      @NonNull TextView uiDeviceManagementTitle1, @NonNull TextView uiDeviceManagementTitle2,
      @NonNull SwipeRefreshLayout uiSwipeToRefreshDevices) {
    this.rootView = rootView;
    this.uiBackground = uiBackground;
    this.uiDeviceManagementContainer = uiDeviceManagementContainer;
    this.uiDeviceManagementList1 = uiDeviceManagementList1;
    this.uiDeviceManagementList2 = uiDeviceManagementList2;
    this.uiDeviceManagementReplacingEmpty = uiDeviceManagementReplacingEmpty;
    this.uiDeviceManagementTitle1 = uiDeviceManagementTitle1;
    this.uiDeviceManagementTitle2 = uiDeviceManagementTitle2;
    this.uiSwipeToRefreshDevices = uiSwipeToRefreshDevices;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the SwipeRefreshLayout root, not the parent, is what bind gets;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_management_replace, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagementReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so with uiDeviceManagementList1 and uiDeviceManagementTitle2
      // both missing the message names uiDeviceManagementList1.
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

      id = R.id.uiDeviceManagementList1;
      RecyclerView uiDeviceManagementList1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementList1 == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementList2;
      RecyclerView uiDeviceManagementList2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementList2 == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementReplacingEmpty;
      // A view with this id that is not a TextView throws ClassCastException at this assignment,
      // outside the missing-view path.
      TextView uiDeviceManagementReplacingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementReplacingEmpty == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementTitle1;
      TextView uiDeviceManagementTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementTitle1 == null) {
        break missingId;
      }

      id = R.id.uiDeviceManagementTitle2;
      TextView uiDeviceManagementTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceManagementTitle2 == null) {
        break missingId;
      }

      // Taken by cast and never looked up, so the root cannot be the reported missing view. A root
      // of another class throws ClassCastException here.
      SwipeRefreshLayout uiSwipeToRefreshDevices = (SwipeRefreshLayout) rootView;

      // Same-typed arguments such as the two lists and the two titles must stay in constructor
      // order, since swapping them still compiles.
      return new FragmentDeviceManagementReplaceBinding((SwipeRefreshLayout) rootView, uiBackground,
          uiDeviceManagementContainer, uiDeviceManagementList1, uiDeviceManagementList2,
          uiDeviceManagementReplacingEmpty, uiDeviceManagementTitle1, uiDeviceManagementTitle2,
          uiSwipeToRefreshDevices);
    }
    // id holds the lookup that returned null, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
