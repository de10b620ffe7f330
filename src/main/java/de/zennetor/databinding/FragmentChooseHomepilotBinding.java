/*
 * Binds the fragment_choose_homepilot layout, whose CoordinatorLayout root holds a
 * FloatingActionButton, a recycler view and a SwipeRefreshLayout. The inflate overloads inflate
 * the layout, attach it to a parent only on request, and call bind, which finds the three children
 * by id in that order. bind returns a binding with all of them and the root, or throws
 * NullPointerException naming the first id it could not find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.zennetor.R;

public final class FragmentChooseHomepilotBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton uiAddHomePilot;

  /**
   * Found by its own id, separate from the SwipeRefreshLayout field; the lookup does not check how
   * the two are nested.
   */
  @NonNull
  public final RecyclerView uiHomePilotList;

  @NonNull
  public final SwipeRefreshLayout uiHomePilotRefreshList;

  private FragmentChooseHomepilotBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton uiAddHomePilot, @NonNull RecyclerView uiHomePilotList,
      @NonNull SwipeRefreshLayout uiHomePilotRefreshList) {
    this.rootView = rootView;
    this.uiAddHomePilot = uiAddHomePilot;
    this.uiHomePilotList = uiHomePilotList;
    this.uiHomePilotRefreshList = uiHomePilotRefreshList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseHomepilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseHomepilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_homepilot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseHomepilotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With the button present and the list missing, the break leaves id at R.id.uiHomePilotList
    // and the refresh layout is never searched.
    missingId: {
      id = R.id.uiAddHomePilot;
      FloatingActionButton uiAddHomePilot = ViewBindings.findChildViewById(rootView, id);
      if (uiAddHomePilot == null) {
        break missingId;
      }

      id = R.id.uiHomePilotList;
      RecyclerView uiHomePilotList = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotList == null) {
        break missingId;
      }

      id = R.id.uiHomePilotRefreshList;
      SwipeRefreshLayout uiHomePilotRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (uiHomePilotRefreshList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentChooseHomepilotBinding((CoordinatorLayout) rootView, uiAddHomePilot,
          uiHomePilotList, uiHomePilotRefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
