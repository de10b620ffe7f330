/*
 * Binds the li_target_item layout, a LinearLayout row with two included icon layouts, three text
 * views and a HueLampListTargetColor view, to public fields. inflate creates the row and hands it
 * to bind. bind resolves the children by id in a fixed order and wraps each included layout's root
 * in its own binding class. It either returns a complete binding or throws for the first id it
 * cannot find. uiContainer and getRoot refer to the same root view.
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
import de.cyvelia.hpuikit.ui.hue.HueLampListTargetColor;

public final class LiTargetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout uiContainer;

  /**
   * A nested binding over the included icon layout; its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final IncLiDeviceAllIconBinding uiDeviceIcon;

  @NonNull
  public final IncLiHueLampWithWarningIconBinding uiHueLampIcon;

  @NonNull
  public final TextView uiTargetItemDesc;

  @NonNull
  public final HueLampListTargetColor uiTargetItemTargetHueColor;

  @NonNull
  public final TextView uiTargetItemTargetValue;

  @NonNull
  public final TextView uiTargetItemTitle;

  private LiTargetItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout uiContainer,
      @NonNull IncLiDeviceAllIconBinding uiDeviceIcon,
      @NonNull IncLiHueLampWithWarningIconBinding uiHueLampIcon,
      @NonNull TextView uiTargetItemDesc,
      @NonNull HueLampListTargetColor uiTargetItemTargetHueColor,
      @NonNull TextView uiTargetItemTargetValue, @NonNull TextView uiTargetItemTitle) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiDeviceIcon = uiDeviceIcon;
    this.uiHueLampIcon = uiHueLampIcon;
    this.uiTargetItemDesc = uiTargetItemDesc;
    this.uiTargetItemTargetHueColor = uiTargetItemTargetHueColor;
    this.uiTargetItemTargetValue = uiTargetItemTargetValue;
    this.uiTargetItemTitle = uiTargetItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than parent, and bind requires
    // the row root.
    View root = inflater.inflate(R.layout.li_target_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTargetItemBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    missingId: {
      // No lookup is done for the container: the cast reuses rootView, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout uiContainer = (LinearLayout) rootView;

      View uiDeviceIcon = ViewBindings.findChildViewById(rootView, R.id.uiDeviceIcon);
      if (uiDeviceIcon == null) {
        id = R.id.uiDeviceIcon;
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws comes before the
      // checks for uiHueLampIcon and the text views.
      IncLiDeviceAllIconBinding binduiDeviceIcon = IncLiDeviceAllIconBinding.bind(uiDeviceIcon);

      View uiHueLampIcon = ViewBindings.findChildViewById(rootView, R.id.uiHueLampIcon);
      if (uiHueLampIcon == null) {
        id = R.id.uiHueLampIcon;
        break missingId;
      }
      IncLiHueLampWithWarningIconBinding binduiHueLampIcon = IncLiHueLampWithWarningIconBinding.bind(uiHueLampIcon);

      TextView uiTargetItemDesc = ViewBindings.findChildViewById(rootView, R.id.uiTargetItemDesc);
      if (uiTargetItemDesc == null) {
        id = R.id.uiTargetItemDesc;
        break missingId;
      }

      // The generic lookup result is cast to HueLampListTargetColor by this assignment, so a view
      // of another type under this id throws ClassCastException instead of the missing-view error.
      HueLampListTargetColor uiTargetItemTargetHueColor = ViewBindings.findChildViewById(rootView, R.id.uiTargetItemTargetHueColor);
      if (uiTargetItemTargetHueColor == null) {
        id = R.id.uiTargetItemTargetHueColor;
        break missingId;
      }

      TextView uiTargetItemTargetValue = ViewBindings.findChildViewById(rootView, R.id.uiTargetItemTargetValue);
      if (uiTargetItemTargetValue == null) {
        id = R.id.uiTargetItemTargetValue;
        break missingId;
      }

      TextView uiTargetItemTitle = ViewBindings.findChildViewById(rootView, R.id.uiTargetItemTitle);
      if (uiTargetItemTitle == null) {
        id = R.id.uiTargetItemTitle;
        break missingId;
      }

      return new LiTargetItemBinding((LinearLayout) rootView, uiContainer, binduiDeviceIcon,
          binduiHueLampIcon, uiTargetItemDesc, uiTargetItemTargetHueColor, uiTargetItemTargetValue,
          uiTargetItemTitle);
    }
    // Example: if only uiTargetItemDesc is absent, both icon lookups succeed first and the message
    // names uiTargetItemDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
