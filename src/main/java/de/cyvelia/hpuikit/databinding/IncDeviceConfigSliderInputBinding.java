/*
 * Wraps the slider row from the inc_device_config_slider_input layout: a seek bar flanked by minus
 * and plus icons, plus a title, a subtitle and the layout holding those two texts. inflate builds
 * the row and gives its root to bind. bind finds all six views below the root and keeps them with
 * it. The first absent view, in lookup order, stops binding with a NullPointerException that names
 * its id.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.cyvelia.hpuikit.R;

public final class IncDeviceConfigSliderInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The minus icon, which sits apart from the seek bar. Any link between tapping the icons and the
   * bar's progress is left to the calling code.
   */
  @NonNull
  public final ImageView uiSliderInputMinusIcon;

  @NonNull
  public final ImageView uiSliderInputPlusIcon;

  @NonNull
  public final SeekBar uiSliderInputSeekBar;

  @NonNull
  public final TextView uiSliderInputSubtitle;

  @NonNull
  public final TextView uiSliderInputTitle;

  /**
   * The container that holds the title and subtitle texts. It is bound alongside them so callers
   * can act on both texts as a group.
   */
  @NonNull
  public final LinearLayout uiTitleSubtitleContainer;

  private IncDeviceConfigSliderInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uiSliderInputMinusIcon, @NonNull ImageView uiSliderInputPlusIcon,
      @NonNull SeekBar uiSliderInputSeekBar, @NonNull TextView uiSliderInputSubtitle,
      @NonNull TextView uiSliderInputTitle, @NonNull LinearLayout uiTitleSubtitleContainer) {
    this.rootView = rootView;
    this.uiSliderInputMinusIcon = uiSliderInputMinusIcon;
    this.uiSliderInputPlusIcon = uiSliderInputPlusIcon;
    this.uiSliderInputSeekBar = uiSliderInputSeekBar;
    this.uiSliderInputSubtitle = uiSliderInputSubtitle;
    this.uiSliderInputTitle = uiSliderInputTitle;
    this.uiTitleSubtitleContainer = uiTitleSubtitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDeviceConfigSliderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is inflated detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDeviceConfigSliderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. The parent only supplies layout parameters, so bind receives the
    // new row whether or not it gets attached below.
    View root = inflater.inflate(R.layout.inc_device_config_slider_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDeviceConfigSliderInputBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.uiSliderInputMinusIcon;
      // The six lookups run in a fixed order: minus icon, plus icon, seek bar, subtitle, title,
      // container. For example, if the seek bar and the title are both missing, only
      // uiSliderInputSeekBar is reported, because the lookup stops there.
      ImageView uiSliderInputMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSliderInputMinusIcon == null) {
        break missingId;
      }

      id = R.id.uiSliderInputPlusIcon;
      ImageView uiSliderInputPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSliderInputPlusIcon == null) {
        break missingId;
      }

      id = R.id.uiSliderInputSeekBar;
      // The result is assigned to a SeekBar. A view with this id of another type throws
      // ClassCastException here rather than being reported as missing.
      SeekBar uiSliderInputSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uiSliderInputSeekBar == null) {
        break missingId;
      }

      id = R.id.uiSliderInputSubtitle;
      TextView uiSliderInputSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSliderInputSubtitle == null) {
        break missingId;
      }

      id = R.id.uiSliderInputTitle;
      TextView uiSliderInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiSliderInputTitle == null) {
        break missingId;
      }

      id = R.id.uiTitleSubtitleContainer;
      // The container is looked up like any other child. Because the lookup only searches beneath
      // the root, this view must not be the root itself.
      LinearLayout uiTitleSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTitleSubtitleContainer == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new IncDeviceConfigSliderInputBinding((ConstraintLayout) rootView,
          uiSliderInputMinusIcon, uiSliderInputPlusIcon, uiSliderInputSeekBar, uiSliderInputSubtitle,
          uiSliderInputTitle, uiTitleSubtitleContainer);
    }
    // getResourceName gives the "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
