/*
 * Binds the alarm-details layout to typed fields. inflate loads the layout and hands its root to
 * bind. bind looks up thirteen child views by id in a fixed order and builds the holder only when
 * all of them are present. The first absent id stops the lookups and becomes a
 * NullPointerException naming that resource, so a caller gets a complete binding or an exception,
 * never a partly filled one. Callers read the public final fields and getRoot; nothing is
 * reassigned after construction.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zennetor.R;
import de.cyvelia.hpuikit.ui.DisableableScrollView;
import de.cyvelia.hpuikit.ui.buttons.SwipeableButton;

public final class FragmentTyxalAlarmDetailsBinding implements ViewBinding {
  /**
   * Layout root, typed as FrameLayout because bind casts the inflated root to that class; getRoot
   * returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial uiEnableAlarmSwitchInput;

  @NonNull
  public final TextView uiEnabledZonesHeader;

  @NonNull
  public final Button uiErrorLogBtn;

  @NonNull
  public final Button uiHistoryLogBtn;

  /**
   * Comes from the shared UI kit. The generic lookup casts on assignment, so a view of another
   * class under this id surfaces as a ClassCastException in bind rather than as a missing view.
   */
  @NonNull
  public final DisableableScrollView uiMainScrollView;

  @NonNull
  public final LinearLayout uiMiddleContainer;

  @NonNull
  public final View uiSeparator;

  @NonNull
  public final SwipeableButton uiSwipeableBtn;

  @NonNull
  public final FrameLayout uiSwipeableBtnContainer;

  @NonNull
  public final FrameLayout uiSwipeableBtnContainerWrapper;

  @NonNull
  public final LinearLayout uiSwitchInputContainer;

  @NonNull
  public final TextView uiSwitchInputTitle;

  @NonNull
  public final RecyclerView uiZoneRecyclerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * therefore non-null for the life of the object.
   */
  private FragmentTyxalAlarmDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial uiEnableAlarmSwitchInput, @NonNull TextView uiEnabledZonesHeader,
      @NonNull Button uiErrorLogBtn, @NonNull Button uiHistoryLogBtn,
      @NonNull DisableableScrollView uiMainScrollView, @NonNull LinearLayout uiMiddleContainer,
      @NonNull View uiSeparator, @NonNull SwipeableButton uiSwipeableBtn,
      @NonNull FrameLayout uiSwipeableBtnContainer,
      @NonNull FrameLayout uiSwipeableBtnContainerWrapper,
      @NonNull LinearLayout uiSwitchInputContainer, @NonNull TextView uiSwitchInputTitle,
      @NonNull RecyclerView uiZoneRecyclerView) {
    this.rootView = rootView;
    this.uiEnableAlarmSwitchInput = uiEnableAlarmSwitchInput;
    this.uiEnabledZonesHeader = uiEnabledZonesHeader;
    this.uiErrorLogBtn = uiErrorLogBtn;
    this.uiHistoryLogBtn = uiHistoryLogBtn;
    this.uiMainScrollView = uiMainScrollView;
    this.uiMiddleContainer = uiMiddleContainer;
    this.uiSeparator = uiSeparator;
    this.uiSwipeableBtn = uiSwipeableBtn;
    this.uiSwipeableBtnContainer = uiSwipeableBtnContainer;
    this.uiSwipeableBtnContainerWrapper = uiSwipeableBtnContainerWrapper;
    this.uiSwitchInputContainer = uiSwitchInputContainer;
    this.uiSwitchInputTitle = uiSwitchInputTitle;
    this.uiZoneRecyclerView = uiZoneRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTyxalAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because attach is always false in the inflate call.
   * The root is added by addView when attachToParent is true, so parent must then be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTyxalAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tyxal_alarm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's FrameLayout root. Any other root class fails the cast at construction
   * with a ClassCastException, but only after all thirteen lookups have succeeded.
   */
  @NonNull
  public static FragmentTyxalAlarmDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order and each one sets id first, so the exception names the earliest
      // absent view. For example, if both uiErrorLogBtn and uiZoneRecyclerView are missing, only
      // uiErrorLogBtn is reported.
      id = R.id.uiEnableAlarmSwitchInput;
      SwitchMaterial uiEnableAlarmSwitchInput = ViewBindings.findChildViewById(rootView, id);
      if (uiEnableAlarmSwitchInput == null) {
        break missingId;
      }

      id = R.id.uiEnabledZonesHeader;
      TextView uiEnabledZonesHeader = ViewBindings.findChildViewById(rootView, id);
      if (uiEnabledZonesHeader == null) {
        break missingId;
      }

      id = R.id.uiErrorLogBtn;
      Button uiErrorLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiErrorLogBtn == null) {
        break missingId;
      }

      id = R.id.uiHistoryLogBtn;
      Button uiHistoryLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiHistoryLogBtn == null) {
        break missingId;
      }

      id = R.id.uiMainScrollView;
      DisableableScrollView uiMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (uiMainScrollView == null) {
        break missingId;
      }

      id = R.id.uiMiddleContainer;
      LinearLayout uiMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiMiddleContainer == null) {
        break missingId;
      }

      id = R.id.uiSeparator;
      View uiSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiSeparator == null) {
        break missingId;
      }

      id = R.id.uiSwipeableBtn;
      SwipeableButton uiSwipeableBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeableBtn == null) {
        break missingId;
      }

      id = R.id.uiSwipeableBtnContainer;
      FrameLayout uiSwipeableBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeableBtnContainer == null) {
        break missingId;
      }

      id = R.id.uiSwipeableBtnContainerWrapper;
      FrameLayout uiSwipeableBtnContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (uiSwipeableBtnContainerWrapper == null) {
        break missingId;
      }

      id = R.id.uiSwitchInputContainer;
      LinearLayout uiSwitchInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInputContainer == null) {
        break missingId;
      }

      id = R.id.uiSwitchInputTitle;
      TextView uiSwitchInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchInputTitle == null) {
        break missingId;
      }

      id = R.id.uiZoneRecyclerView;
      RecyclerView uiZoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiZoneRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentTyxalAlarmDetailsBinding((FrameLayout) rootView, uiEnableAlarmSwitchInput,
          uiEnabledZonesHeader, uiErrorLogBtn, uiHistoryLogBtn, uiMainScrollView, uiMiddleContainer,
          uiSeparator, uiSwipeableBtn, uiSwipeableBtnContainer, uiSwipeableBtnContainerWrapper,
          uiSwitchInputContainer, uiSwitchInputTitle, uiZoneRecyclerView);
    }
    // getResourceName turns the int id into the full package:id/entry name for the message. The
    // cast on the next argument still applies to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
