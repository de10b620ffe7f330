/*
 * Binds the fragment_scene_configuration layout, whose root is a LoadingLayout, to typed final
 * fields. The inflate overloads create the layout and pass its root to bind. bind first takes the
 * root itself as uiLoadingLayout, then finds ten child views by id in a fixed order and builds the
 * object through the private constructor. If a view is missing, bind reports the first id that
 * failed. getRoot returns the same LoadingLayout that uiLoadingLayout holds.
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

import de.zennetor.R;
import de.zennetor.ui.LoadingLayout;

public final class FragmentSceneConfigurationBinding implements ViewBinding {
  /**
   * Typed LoadingLayout because bind casts the root to it. It is the object the fragment displays
   * through getRoot.
   */
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking up a
   * child with this id.
   */
  @NonNull
  public final LoadingLayout uiLoadingLayout;

  @NonNull
  public final RecyclerView uiRecyclerView;

  @NonNull
  public final LinearLayout uiSceneAutomations;

  @NonNull
  public final TextView uiSceneAutomationsNumLabel;

  @NonNull
  public final TextInputEditText uiSceneConfigDescription;

  @NonNull
  public final TextInputEditText uiSceneConfigName;

  @NonNull
  public final ImageView uiSceneEditBtn;

  @NonNull
  public final ImageView uiSceneReorderBtn;

  @NonNull
  public final ImageView uiSceneSnapshotBtn;

  @NonNull
  public final LinearLayout uiSceneVoiceControl;

  @NonNull
  public final TextView uiSceneVoiceControlLabel;

  /**
   * Private, so every instance comes from bind, after all ten lookups have returned non-null
   * views.
   */
  private FragmentSceneConfigurationBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout uiLoadingLayout, @NonNull RecyclerView uiRecyclerView,
      @NonNull LinearLayout uiSceneAutomations, @NonNull TextView uiSceneAutomationsNumLabel,
      @NonNull TextInputEditText uiSceneConfigDescription,
      @NonNull TextInputEditText uiSceneConfigName, @NonNull ImageView uiSceneEditBtn,
      @NonNull ImageView uiSceneReorderBtn, @NonNull ImageView uiSceneSnapshotBtn,
      @NonNull LinearLayout uiSceneVoiceControl, @NonNull TextView uiSceneVoiceControlLabel) {
    this.rootView = rootView;
    this.uiLoadingLayout = uiLoadingLayout;
    this.uiRecyclerView = uiRecyclerView;
    this.uiSceneAutomations = uiSceneAutomations;
    this.uiSceneAutomationsNumLabel = uiSceneAutomationsNumLabel;
    this.uiSceneConfigDescription = uiSceneConfigDescription;
    this.uiSceneConfigName = uiSceneConfigName;
    this.uiSceneEditBtn = uiSceneEditBtn;
    this.uiSceneReorderBtn = uiSceneReorderBtn;
    this.uiSceneSnapshotBtn = uiSceneSnapshotBtn;
    this.uiSceneVoiceControl = uiSceneVoiceControl;
    this.uiSceneVoiceControlLabel = uiSceneVoiceControlLabel;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own LoadingLayout and not
    // the parent. bind needs that view for its cast.
    View root = inflater.inflate(R.layout.fragment_scene_configuration, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, which turns the id held at that
    // moment into the error message.
    missingId: {
      // The cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any id is checked, and never reaches the missing-id message.
      LoadingLayout uiLoadingLayout = (LoadingLayout) rootView;

      // The order of these lookups decides which id is reported when several views are missing,
      // because the first null ends the block.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      id = R.id.uiSceneAutomations;
      LinearLayout uiSceneAutomations = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneAutomations == null) {
        break missingId;
      }

      id = R.id.uiSceneAutomationsNumLabel;
      TextView uiSceneAutomationsNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneAutomationsNumLabel == null) {
        break missingId;
      }

      id = R.id.uiSceneConfigDescription;
      TextInputEditText uiSceneConfigDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneConfigDescription == null) {
        break missingId;
      }

      id = R.id.uiSceneConfigName;
      TextInputEditText uiSceneConfigName = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneConfigName == null) {
        break missingId;
      }

      id = R.id.uiSceneEditBtn;
      ImageView uiSceneEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneEditBtn == null) {
        break missingId;
      }

      id = R.id.uiSceneReorderBtn;
      ImageView uiSceneReorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneReorderBtn == null) {
        break missingId;
      }

      id = R.id.uiSceneSnapshotBtn;
      ImageView uiSceneSnapshotBtn = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneSnapshotBtn == null) {
        break missingId;
      }

      id = R.id.uiSceneVoiceControl;
      LinearLayout uiSceneVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneVoiceControl == null) {
        break missingId;
      }

      id = R.id.uiSceneVoiceControlLabel;
      TextView uiSceneVoiceControlLabel = ViewBindings.findChildViewById(rootView, id);
      if (uiSceneVoiceControlLabel == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and uiLoadingLayout end up as one object.
      return new FragmentSceneConfigurationBinding((LoadingLayout) rootView, uiLoadingLayout,
          uiRecyclerView, uiSceneAutomations, uiSceneAutomationsNumLabel, uiSceneConfigDescription,
          uiSceneConfigName, uiSceneEditBtn, uiSceneReorderBtn, uiSceneSnapshotBtn,
          uiSceneVoiceControl, uiSceneVoiceControlLabel);
    }
    // If both the snapshot button and the voice control label are missing, the break happens at
    // R.id.uiSceneSnapshotBtn. Only that name appears in the message, as
    // package:id/uiSceneSnapshotBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
