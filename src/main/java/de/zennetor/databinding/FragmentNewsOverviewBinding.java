/*
 * Gives typed access to the fragment_news_overview layout, a LinearLayout root that contains a
 * RecyclerView. The inflate overloads build the tree and pass it to bind. bind resolves the list
 * by ID, reuses the root as the container and either returns an immutable binding or throws when
 * the list is absent.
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

public final class FragmentNewsOverviewBinding implements ViewBinding {
  /**
   * Same object as uiNewsContainer, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiNewsContainer;

  @NonNull
  public final RecyclerView uiNewsRecyclerView;

  private FragmentNewsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiNewsContainer, @NonNull RecyclerView uiNewsRecyclerView) {
    this.rootView = rootView;
    this.uiNewsContainer = uiNewsContainer;
    this.uiNewsRecyclerView = uiNewsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsOverviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The container is the root itself, so the RecyclerView lookup is the only step that can
      // fail, and the message then names id/uiNewsRecyclerView.
      LinearLayout uiNewsContainer = (LinearLayout) rootView;

      id = R.id.uiNewsRecyclerView;
      RecyclerView uiNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiNewsRecyclerView == null) {
        break missingId;
      }

      return new FragmentNewsOverviewBinding((LinearLayout) rootView, uiNewsContainer,
          uiNewsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
