/*
 * Binds the two text views of the dashboard update reminder, which is inflated directly into a
 * caller's parent. inflate attaches the layout and binds the parent; bind looks up both IDs and
 * returns the binding only when each is found, otherwise it throws naming the missing one.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncLiDashboardUpdateReminderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView uiReminderUpdateBtn;

  @NonNull
  public final TextView uiReminderWhatsNewBtn;

  private IncLiDashboardUpdateReminderBinding(@NonNull View rootView,
      @NonNull TextView uiReminderUpdateBtn, @NonNull TextView uiReminderWhatsNewBtn) {
    this.rootView = rootView;
    this.uiReminderUpdateBtn = uiReminderUpdateBtn;
    this.uiReminderWhatsNewBtn = uiReminderWhatsNewBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLiDashboardUpdateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.inc_li_dashboard_update_reminder, parent);
    return bind(parent);
  }

  @NonNull
  public static IncLiDashboardUpdateReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both IDs are missing, only this one is reported, since it is checked first and the
      // break skips the second lookup.
      id = R.id.uiReminderUpdateBtn;
      TextView uiReminderUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiReminderUpdateBtn == null) {
        break missingId;
      }

      id = R.id.uiReminderWhatsNewBtn;
      TextView uiReminderWhatsNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiReminderWhatsNewBtn == null) {
        break missingId;
      }

      return new IncLiDashboardUpdateReminderBinding(rootView, uiReminderUpdateBtn,
          uiReminderWhatsNewBtn);
    }
    // id here is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
