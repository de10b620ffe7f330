/*
 * Exposes the views of the li_icon_title_subtitle_status layout as typed fields: an icon, a
 * right-side barrier, status, subtitle and title texts and a switch. Callers either inflate the
 * layout into a parent with inflate, or wrap an already inflated hierarchy with bind. Both paths
 * end in bind, which resolves all six views by ID and builds the binding only when each one is
 * found.
 */
package de.cyvelia.hpuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.cyvelia.hpuikit.R;

public final class LiIconTitleSubtitleStatusBinding implements ViewBinding {
  private final View rootView;

  public final ImageView uiIcon;

  public final Barrier uiRightBarrier;

  public final TextView uiStatus;

  public final TextView uiSubTitle;

  public final SwitchMaterial uiSwitch;

  public final TextView uiTitle;

  private LiIconTitleSubtitleStatusBinding(View rootView, ImageView uiIcon,
      Barrier uiRightBarrier, TextView uiStatus, TextView uiSubTitle,
      SwitchMaterial uiSwitch, TextView uiTitle) {
    this.rootView = rootView;
    this.uiIcon = uiIcon;
    this.uiRightBarrier = uiRightBarrier;
    this.uiStatus = uiStatus;
    this.uiSubTitle = uiSubTitle;
    this.uiSwitch = uiSwitch;
    this.uiTitle = uiTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached directly to parent, and parent itself becomes the binding's root, so
   * getRoot returns the parent and not a separate inflated view.
   */
  public static LiIconTitleSubtitleStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.li_icon_title_subtitle_status, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in a fixed order (icon, barrier, status, subtitle, switch, title). The
   * first lookup that returns null leaves the labelled block with id still holding that view's ID,
   * so later views are not searched.
   */
  public static LiIconTitleSubtitleStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.uiIcon;
      ImageView uiIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiIcon == null) {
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

      return new LiIconTitleSubtitleStatusBinding(rootView, uiIcon, uiRightBarrier, uiStatus,
          uiSubTitle, uiSwitch, uiTitle);
    }
    // Reached only through a break, so id names the first missing view, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
