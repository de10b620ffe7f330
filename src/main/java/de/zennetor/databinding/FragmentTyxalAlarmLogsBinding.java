/*
 * Binds the logs layout, a FrameLayout root holding one ComposeView, to a typed field. inflate
 * loads the layout, and bind either finds that single child or throws a NullPointerException
 * naming its id.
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

public final class FragmentTyxalAlarmLogsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView uiComposeView;

  private FragmentTyxalAlarmLogsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTyxalAlarmLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTyxalAlarmLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred: the inflater gets false, and addView runs only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_tyxal_alarm_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTyxalAlarmLogsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.uiComposeView;
      ComposeView uiComposeView = ViewBindings.findChildViewById(rootView, id);
      if (uiComposeView == null) {
        break missingId;
      }

      // Reached only with the ComposeView found; the cast requires the root to be a FrameLayout.
      return new FragmentTyxalAlarmLogsBinding((FrameLayout) rootView, uiComposeView);
    }
    // Turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
