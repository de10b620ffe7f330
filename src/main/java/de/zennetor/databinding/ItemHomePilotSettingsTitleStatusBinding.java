/*
 * Binds the item_home_pilot_settings_title_status row: a LinearLayout root with two TextViews,
 * uiTitle and uiStatus, found by id. inflate(...) creates the tree and hands it to bind(View).
 * bind(View) looks the two views up in order and throws NullPointerException naming the first id
 * that is not found. bind(ViewGroup) inflates a new row for the parent.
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

/** View binding of the layout item_home_pilot_settings_title_status. */
public final class ItemHomePilotSettingsTitleStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiTitle;

  @NonNull
  public final TextView uiStatus;

  private ItemHomePilotSettingsTitleStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView uiTitle, @NonNull TextView uiStatus) {
    this.rootView = rootView;
    this.uiTitle = uiTitle;
    this.uiStatus = uiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePilotSettingsTitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePilotSettingsTitleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_pilot_settings_title_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a row of the list that parent shows (not attached to it) and binds it.
   */
  @NonNull
  public static ItemHomePilotSettingsTitleStatusBinding bind(@NonNull ViewGroup parent) {
    return inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @NonNull
  public static ItemHomePilotSettingsTitleStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run title first, then status. If both are absent, the message names uiTitle, since
      // the block is left at the first miss.
      id = R.id.uiTitle;
      TextView uiTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiTitle == null) {
        break missingId;
      }

      // id is overwritten for each lookup, so after a break it still holds the id that failed.
      id = R.id.uiStatus;
      TextView uiStatus = ViewBindings.findChildViewById(rootView, id);
      if (uiStatus == null) {
        break missingId;
      }

      // Only reached when both views were found; the root cast can still throw ClassCastException.
      return new ItemHomePilotSettingsTitleStatusBinding((LinearLayout) rootView, uiTitle, uiStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
