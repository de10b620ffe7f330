/*
 * Binds the single step automation configuration layout, whose root is a LoadingLayout, to typed
 * fields. inflate loads the layout and passes its root to bind, which finds the two text inputs,
 * the nested scroll view and the recycler view by id. The root is exposed both as rootView through
 * getRoot and as uiLoadingLayout. A missing child ends binding with a NullPointerException naming
 * the first absent id.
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

public final class FragmentSingleStepAutomatoinConfigurationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputEditText uiAutomDesc;

  @NonNull
  public final TextInputEditText uiAutomName;

  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final NestedScrollView uiNestedScroll;

  @NonNull
  public final RecyclerView uiRecyclerView;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private FragmentSingleStepAutomatoinConfigurationBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputEditText uiAutomDesc, @NonNull TextInputEditText uiAutomName,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull NestedScrollView uiNestedScroll,
      @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiAutomDesc = uiAutomDesc;
    this.uiAutomName = uiAutomName;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiNestedScroll = uiNestedScroll;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleStepAutomatoinConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleStepAutomatoinConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, comes back for bind;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_single_step_automatoin_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleStepAutomatoinConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.uiAutomDesc;
      // Searches descendants only; a null result jumps to the error after the block, with id left
      // at this view's id.
      TextInputEditText uiAutomDesc = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomDesc == null) {
        break missingId;
      }

      id = R.id.uiAutomName;
      TextInputEditText uiAutomName = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomName == null) {
        break missingId;
      }

      // Taken from the root by cast, between the lookups, because the child search never matches
      // the root. The cast leaves id unchanged, so a later failure still reports its own id. A
      // root that is not a LoadingLayout throws ClassCastException.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      id = R.id.uiNestedScroll;
      NestedScrollView uiNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (uiNestedScroll == null) {
        break missingId;
      }

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      return new FragmentSingleStepAutomatoinConfigurationBinding((LoadingLayout) rootView,
          uiAutomDesc, uiAutomName, uiLoadingLayout, uiNestedScroll, uiRecyclerView);
    }
    // Example: if uiAutomDesc and uiAutomName are found but uiNestedScroll is not, id is
    // R.id.uiNestedScroll here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
