/*
 * Binds the generic automation details row: a ConstraintLayout root with an icon, a radio button,
 * a switch, three TextViews and a barrier. The inflate overloads inflate
 * R.layout.li_automation_details_item and pass the result to bind. bind resolves the children by
 * id, uses the root itself as the item container, and creates the binding only when every required
 * view was found. Which of the radio button, switch or status text a row shows is left to the
 * caller; the binding just holds all of them.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zennetor.R;

public final class LiAutomationDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiIcon;

  /**
   * The same object as the root, not a child. bind casts rootView itself into this field, so
   * uiItemContainer and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout uiItemContainer;

  @NonNull
  public final RadioButton uiRadioButton;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing. It is still required here, so a
   * layout without it makes bind throw.
   */
  @NonNull
  public final Barrier uiRightBarrier;

  @NonNull
  public final TextView uiStatus;

  @NonNull
  public final TextView uiSubTitle;

  @NonNull
  public final SwitchMaterial uiSwitch;

  @NonNull
  public final TextView uiTitle;

  private LiAutomationDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiIcon, @NonNull ConstraintLayout uiItemContainer,
      @NonNull RadioButton uiRadioButton, @NonNull Barrier uiRightBarrier,
      @NonNull TextView uiStatus, @NonNull TextView uiSubTitle, @NonNull SwitchMaterial uiSwitch,
      @NonNull TextView uiTitle) {
    this.rootView = rootView;
    this.uiIcon = uiIcon;
    this.uiItemContainer = uiItemContainer;
    this.uiRadioButton = uiRadioButton;
    this.uiRightBarrier = uiRightBarrier;
    this.uiStatus = uiStatus;
    this.uiSubTitle = uiSubTitle;
    this.uiSwitch = uiSwitch;
    this.uiTitle = uiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAutomationDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAutomationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout itself because attachToRoot is false. The parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.li_automation_details_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAutomationDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the code after this block, where id names the view that was
    // missing.
    missingId: {
      id = R.id.uiIcon;
      ImageView uiIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiIcon == null) {
        break missingId;
      }

      // No lookup is done for the container; the root is used as it is. This cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout throws ClassCastException even
      // if later views are also missing.
      ConstraintLayout uiItemContainer = (ConstraintLayout) rootView;

      id = R.id.uiRadioButton;
      RadioButton uiRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (uiRadioButton == null) {
        break missingId;
      }

      id = R.id.uiRightBarrier;
      Barrier uiRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (uiRightBarrier == null) {
        break missingId;
      }

      id = R.id.uiStatus;
      TextView uiStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiStatus == null) {
        break missingId;
      }

      id = R.id.uiSubTitle;
      TextView uiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubTitle == null) {
        break missingId;
      }

      id = R.id.uiSwitch;
      SwitchMaterial uiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitch == null) {
        break missingId;
      }

      id = R.id.uiTitle;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same object that uiItemContainer already
      // holds.
      return new LiAutomationDetailsItemBinding((ConstraintLayout) rootView, uiIcon,
          uiItemContainer, uiRadioButton, uiRightBarrier, uiStatus, uiSubTitle, uiSwitch, uiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child yields this NullPointerException type, with the id turned into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
