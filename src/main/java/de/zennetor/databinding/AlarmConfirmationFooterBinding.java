/*
 * Binds the alarm_confirmation_footer layout, a ConstraintLayout root holding the
 * uiConfirmAlarmBtn button. inflate builds the tree, and bind finds the button by id. It wraps
 * root and button in a binding, or throws a NullPointerException naming the id when the button is
 * absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class AlarmConfirmationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button uiConfirmAlarmBtn;

  private AlarmConfirmationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uiConfirmAlarmBtn) {
    this.rootView = rootView;
    this.uiConfirmAlarmBtn = uiConfirmAlarmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmConfirmationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmConfirmationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's root, not parent, is returned. addView then
    // attaches it, which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.alarm_confirmation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmConfirmationFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.uiConfirmAlarmBtn;
      Button uiConfirmAlarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiConfirmAlarmBtn == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new AlarmConfirmationFooterBinding((ConstraintLayout) rootView, uiConfirmAlarmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
