/*
 * Binds the fragment_select_discovered_home_pilot layout, whose root is a LinearLayout, to its
 * single RecyclerView child. The inflate overloads create the layout and pass its root to bind.
 * bind finds the RecyclerView by id, casts the root and builds the object through the private
 * constructor, or reports the id if the view is missing.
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

public final class FragmentSelectDiscoveredHomePilotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Private, so instances come only from bind, after the RecyclerView lookup returned non-null.
   */
  private FragmentSelectDiscoveredHomePilotBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSelectDiscoveredHomePilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDiscoveredHomePilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_discovered_home_pilot, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDiscoveredHomePilotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The one lookup breaks here on null, skipping the cast and constructor.
    missingId: {
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSelectDiscoveredHomePilotBinding((LinearLayout) rootView, uiRecyclerView);
    }
    // The message ends with package:id/uiRecyclerView, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
