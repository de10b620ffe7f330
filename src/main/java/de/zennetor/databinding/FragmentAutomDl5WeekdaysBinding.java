/*
 * Wraps the fragment_autom_dl5_weekdays layout, whose root LinearLayout must contain a view with
 * id uiRecyclerView. The inflate overloads inflate the layout, attach it to the parent only when
 * asked, and delegate to bind, which finds the recycler view or throws naming its id.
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

public final class FragmentAutomDl5WeekdaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentAutomDl5WeekdaysBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAutomDl5WeekdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomDl5WeekdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent needs it non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_autom_dl5_weekdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomDl5WeekdaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, a break here can only mean uiRecyclerView is missing.
    missingId: {
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // LinearLayout.
      return new FragmentAutomDl5WeekdaysBinding((LinearLayout) rootView, uiRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
