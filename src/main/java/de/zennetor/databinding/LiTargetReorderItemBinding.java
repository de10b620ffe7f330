/*
 * Binds the li_target_reorder_item layout, a LinearLayout row with two included icon layouts plus
 * a title and a description text view, to public fields. inflate builds the row and passes it to
 * bind. bind finds the children by id in a fixed order and wraps each included layout's root in
 * its own binding. It returns a binding only when every child is present and otherwise throws for
 * the first missing id. uiContainer is the root itself, so it and getRoot refer to one view.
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

public final class LiTargetReorderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final IncLiDeviceAllIconBinding uiDeviceIcon;

  @NonNull
  public final IncLiHueLampWithWarningIconBinding uiHueLampIcon;

  @NonNull
  public final TextView uiTargetItemDesc;

  @NonNull
  public final TextView uiTargetItemTitle;

  private LiTargetReorderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiContainer, @NonNull IncLiDeviceAllIconBinding uiDeviceIcon,
      @NonNull IncLiHueLampWithWarningIconBinding uiHueLampIcon,
      @NonNull TextView uiTargetItemDesc, @NonNull TextView uiTargetItemTitle) {
    this.rootView = rootView;
    this.uiContainer = uiContainer;
    this.uiDeviceIcon = uiDeviceIcon;
    this.uiHueLampIcon = uiHueLampIcon;
    this.uiTargetItemDesc = uiTargetItemDesc;
    this.uiTargetItemTitle = uiTargetItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTargetReorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTargetReorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.li_target_reorder_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTargetReorderItemBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its ID.
    int id;
    missingId: {
      LinearLayout uiContainer = (LinearLayout) rootView;

      View uiDeviceIcon = ViewBindings.findChildViewById(rootView, R.id.uiDeviceIcon);
      if (uiDeviceIcon == null) {
        id = R.id.uiDeviceIcon;
        break missingId;
      }
      // Wrapping happens right after the lookup and before the later views are searched, so a
      // failure inside the nested bind surfaces before any later missing id.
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

      TextView uiTargetItemTitle = ViewBindings.findChildViewById(rootView, R.id.uiTargetItemTitle);
      if (uiTargetItemTitle == null) {
        id = R.id.uiTargetItemTitle;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LiTargetReorderItemBinding((LinearLayout) rootView, uiContainer, binduiDeviceIcon,
          binduiHueLampIcon, uiTargetItemDesc, uiTargetItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
