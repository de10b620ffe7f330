/*
 * Provides typed access to the fragment_multi_step_automatoin_configuration layout: two text input
 * fields, a RecyclerView and a NestedScrollView beneath a root LoadingLayout. Either inflate
 * overload builds the view tree and passes it to bind, which checks each required child in
 * declaration order and then constructs a single immutable binding. The first failing lookup stops
 * the sequence and raises a NullPointerException naming that view's resource ID.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;

public final class FragmentMultiStepAutomatoinConfigurationBinding implements ViewBinding {
  /**
   * Same instance as uiLoadingLayout; getRoot returns it with its LoadingLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputEditText uiAutomDesc;

  @NonNull
  public final TextInputEditText uiAutomName;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiMainContentRecyclerView;

  @NonNull
  public final NestedScrollView uiNestedScroll;

  private FragmentMultiStepAutomatoinConfigurationBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputEditText uiAutomDesc, @NonNull TextInputEditText uiAutomName,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull RecyclerView uiMainContentRecyclerView,
      @NonNull NestedScrollView uiNestedScroll) {
    this.rootView = rootView;
    this.uiAutomDesc = uiAutomDesc;
    this.uiAutomName = uiAutomName;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiMainContentRecyclerView = uiMainContentRecyclerView;
    this.uiNestedScroll = uiNestedScroll;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiStepAutomatoinConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiStepAutomatoinConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater compute layout params for that parent;
    // attaching is deferred to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_step_automatoin_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiStepAutomatoinConfigurationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // A break leaves id at the ID that failed: if uiAutomDesc is found but uiAutomName is not, id
    // is R.id.uiAutomName and the message names that view.
    missingId: {
      id = R.id.uiAutomDesc;
      TextInputEditText uiAutomDesc = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomDesc == null) {
        break missingId;
      }

      id = R.id.uiAutomName;
      TextInputEditText uiAutomName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomName == null) {
        break missingId;
      }

      // The root view is cast instead of searched for, so this step cannot break out of the block;
      // it throws ClassCastException if the inflated root is of another type.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      id = R.id.uiMainContentRecyclerView;
      RecyclerView uiMainContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiMainContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiNestedScroll;
      NestedScrollView uiNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (uiNestedScroll == null) {
        break missingId;
      }

      return new FragmentMultiStepAutomatoinConfigurationBinding((LoadingLayout) rootView,
          uiAutomDesc, uiAutomName, uiLoadingLayout, uiMainContentRecyclerView,
          uiNestedScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
