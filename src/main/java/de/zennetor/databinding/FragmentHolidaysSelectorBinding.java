/*
 * Binds the holidays selector layout, whose root view is itself a RecyclerView. The binding needs
 * no id lookups, and rootView and uiRecyclerView refer to that same view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.zennetor.R;

public final class FragmentHolidaysSelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentHolidaysSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidaysSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidaysSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_holidays_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidaysSelectorBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView. With no id lookups there is no
    // missing-view path, and a root of another type fails at the RecyclerView cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView uiRecyclerView = (RecyclerView) rootView;

    return new FragmentHolidaysSelectorBinding((RecyclerView) rootView, uiRecyclerView);
  }
}
