/*
 * Binds the activity_tyxal_alarm_pin_enter layout, a FrameLayout root holding one ComposeView.
 * inflate builds the tree, and bind looks up uiComposeView by id. If the view is absent, bind
 * throws a NullPointerException naming the id; otherwise it returns a binding holding both views.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ActivityTyxalAlarmPinEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView uiComposeView;

  private ActivityTyxalAlarmPinEnterBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView uiComposeView) {
    this.rootView = rootView;
    this.uiComposeView = uiComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyxalAlarmPinEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyxalAlarmPinEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not parent.
    // Attaching happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tyxal_alarm_pin_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyxalAlarmPinEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.uiComposeView;
      ComposeView uiComposeView = ViewBindings.findChildViewById(rootView, id);
      if (uiComposeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root isn't a FrameLayout, even when
      // uiComposeView was found.
      return new ActivityTyxalAlarmPinEnterBinding((FrameLayout) rootView, uiComposeView);
    }
    // id can only hold R.id.uiComposeView here, since that is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
