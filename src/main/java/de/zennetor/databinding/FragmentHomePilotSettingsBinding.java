/*
 * Binds the home pilot settings layout, a LinearLayout root holding one required RecyclerView.
 * inflate builds the tree detached, attaches it only on request, and then hands the root to bind.
 * bind throws a NullPointerException naming the id if the recycler view is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class FragmentHomePilotSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added afterwards by addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: a break skips the return and falls through to
    // the throw. The throw resolves id to its full resource name, of the form
    // package:id/uiRecyclerView.
    missingId: {
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new FragmentHomePilotSettingsBinding((LinearLayout) rootView, uiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
