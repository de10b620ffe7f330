/*
 * Binds the views of the fragment_group_configuration layout to typed fields, with a LoadingLayout
 * as the root. inflate builds the tree and passes its top view to bind. bind finds seven child
 * views by id, takes the uiLoadingLayout field from the root itself, and hands everything to the
 * private constructor, so rootView and uiLoadingLayout hold the same object. A missing child makes
 * bind throw a NullPointerException naming its id, so an instance never carries a null field.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;

public final class FragmentGroupConfigurationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout uiAffiliationContainer;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View uiAffiliationSeparator;

  @NonNull
  public final ImageView uiGroupDevicesEdit;

  @NonNull
  public final TextView uiGroupDevicesTitle;

  @NonNull
  public final TextInputEditText uiGroupName;

  @NonNull
  public final TextInputLayout uiGroupNameLayout;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentGroupConfigurationBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout uiAffiliationContainer, @NonNull View uiAffiliationSeparator,
      @NonNull ImageView uiGroupDevicesEdit, @NonNull TextView uiGroupDevicesTitle,
      @NonNull TextInputEditText uiGroupName, @NonNull TextInputLayout uiGroupNameLayout,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiAffiliationContainer = uiAffiliationContainer;
    this.uiAffiliationSeparator = uiAffiliationSeparator;
    this.uiGroupDevicesEdit = uiGroupDevicesEdit;
    this.uiGroupDevicesTitle = uiGroupDevicesTitle;
    this.uiGroupName = uiGroupName;
    this.uiGroupNameLayout = uiGroupNameLayout;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LoadingLayout at the top of the layout,
    // which bind casts; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_group_configuration, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, if uiGroupName is
    // missing, id is R.id.uiGroupName, uiGroupNameLayout and uiRecyclerView are never searched,
    // and the message names uiGroupName.
    missingId: {
      id = R.id.uiAffiliationContainer;
      LinearLayout uiAffiliationContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiAffiliationContainer == null) {
        break missingId;
      }

      id = R.id.uiAffiliationSeparator;
      View uiAffiliationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (uiAffiliationSeparator == null) {
        break missingId;
      }

      id = R.id.uiGroupDevicesEdit;
      ImageView uiGroupDevicesEdit = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDevicesEdit == null) {
        break missingId;
      }

      id = R.id.uiGroupDevicesTitle;
      TextView uiGroupDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupDevicesTitle == null) {
        break missingId;
      }

      id = R.id.uiGroupName;
      TextInputEditText uiGroupName = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupName == null) {
        break missingId;
      }

      id = R.id.uiGroupNameLayout;
      TextInputLayout uiGroupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupNameLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would not match an id on the
      // root itself, so the root is cast and used directly. A root of another type throws
      // ClassCastException here, and id is left unchanged because this step never reaches the
      // throw below.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast already succeeded for
      // uiLoadingLayout.
      return new FragmentGroupConfigurationBinding((LoadingLayout) rootView,
          uiAffiliationContainer, uiAffiliationSeparator, uiGroupDevicesEdit, uiGroupDevicesTitle,
          uiGroupName, uiGroupNameLayout, uiLoadingLayout, uiRecyclerView);
    }
    // Converts the failed id into its package:type/entry resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
