/*
 * Wraps R.layout.fragment_home_pilot_settings_wr_connect, exposing its InfoBoxView, LoadingLayout
 * and RecyclerView as final fields with a LinearLayout root. The inflate overloads produce the
 * view tree and pass it to bind. bind resolves the children by ID one after another, so a binding
 * only comes into existence when all three are present. Otherwise bind throws, naming the first ID
 * it failed to find.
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
import de.zennetor.ui.InfoBoxView;
import de.zennetor.ui.LoadingLayout;

public final class FragmentHomePilotSettingsWrConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiInfoBox;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHomePilotSettingsWrConnectBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBoxView uiInfoBox, @NonNull LoadingLayout uiLoadingLayout,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiInfoBox = uiInfoBox;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePilotSettingsWrConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the view is not attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePilotSettingsWrConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; doing it by hand below keeps root as the layout's top
    // view whether or not parent is given.
    View root = inflater.inflate(R.layout.fragment_home_pilot_settings_wr_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePilotSettingsWrConnectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so leaving this block by break leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.uiInfoBox;
      // Searches descendants of rootView, not rootView itself; null signals that the ID is absent.
      InfoBoxView uiInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiInfoBox == null) {
        break missingId;
      }

      id = R.id.uiLoadingLayout;
      LoadingLayout uiLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLoadingLayout == null) {
        break missingId;
      }

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout; any other type makes the cast throw.
      return new FragmentHomePilotSettingsWrConnectBinding((LinearLayout) rootView, uiInfoBox,
          uiLoadingLayout, uiRecyclerView);
    }
    // For example, if uiInfoBox is found but uiLoadingLayout is missing, uiRecyclerView is never
    // checked, and the exception names uiLoadingLayout in package:id/uiLoadingLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
