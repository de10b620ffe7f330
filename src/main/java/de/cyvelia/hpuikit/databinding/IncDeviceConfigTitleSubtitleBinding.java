/*
 * Binds the views of the inc_device_config_title_subtitle layout to typed fields: one ImageView,
 * three TextViews, a LinearLayout and the root. inflate creates the tree and delegates to bind.
 * bind looks up the five children in a fixed order and throws at the first one that is absent,
 * giving its resource name. The root must be a ConstraintLayout, and it is stored both as rootView
 * and as uiMainCont.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigTitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uiIcon;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout uiMainCont;

  @NonNull
  public final TextView uiSubTitle;

  @NonNull
  public final TextView uiTitle;

  @NonNull
  public final LinearLayout uiTitleSubtitleContainer;

  @NonNull
  public final TextView uiValue;

  private IncDeviceConfigTitleSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiIcon, @NonNull ConstraintLayout uiMainCont,
      @NonNull TextView uiSubTitle, @NonNull TextView uiTitle,
      @NonNull LinearLayout uiTitleSubtitleContainer, @NonNull TextView uiValue) {
    this.rootView = rootView;
    this.uiIcon = uiIcon;
    this.uiMainCont = uiMainCont;
    this.uiSubTitle = uiSubTitle;
    this.uiTitle = uiTitle;
    this.uiTitleSubtitleContainer = uiTitleSubtitleContainer;
    this.uiValue = uiValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting parent shape its layout
    // params. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.inc_device_config_title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigTitleSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the throw after the block reports whichever view
    // was missing first. If uiTitle and uiValue are both absent, for example, the message names
    // uiTitle.
    missingId: {
      id = R.id.uiIcon;
      ImageView uiIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout. That happens
      // only once uiIcon has been found, so a layout that lacks uiIcon reports the missing view
      // first.
      ConstraintLayout uiMainCont = (ConstraintLayout) rootView;

      id = R.id.uiSubTitle;
      TextView uiSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSubTitle == null) {
        break missingId;
      }

      id = R.id.uiTitle;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      id = R.id.uiTitleSubtitleContainer;
      // The assignment target sets the expected type, so a view with this ID that is not a
      // LinearLayout throws ClassCastException instead of taking the break.
      LinearLayout uiTitleSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTitleSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.uiValue;
      TextView uiValue = ViewBindings.findChildViewById(rootView, id);
      if (uiValue == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new IncDeviceConfigTitleSubtitleBinding((ConstraintLayout) rootView, uiIcon,
          uiMainCont, uiSubTitle, uiTitle, uiTitleSubtitleContainer, uiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
