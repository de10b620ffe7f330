/*
 * Binds the fragment_scene_voice_controll layout, whose root is a LinearLayout, to two child
 * views: an InfoBoxView from this app's ui package and a RecyclerView. The inflate overloads
 * create the layout and pass its root to bind. bind finds both children by id, casts the root and
 * builds the object through the private constructor. If a child is missing, bind reports the id
 * that failed.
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

public final class FragmentSceneVoiceControllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoBoxView uiAutomationsInfoBox;

  @NonNull
  public final RecyclerView uiRecyclerView;

  private FragmentSceneVoiceControllBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBoxView uiAutomationsInfoBox, @NonNull RecyclerView uiRecyclerView) {
    this.rootView = rootView;
    this.uiAutomationsInfoBox = uiAutomationsInfoBox;
    this.uiRecyclerView = uiRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneVoiceControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneVoiceControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scene_voice_controll, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneVoiceControllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error code after this block; falling through to the return means
    // both views exist.
    missingId: {
      id = R.id.uiAutomationsInfoBox;
      InfoBoxView uiAutomationsInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (uiAutomationsInfoBox == null) {
        break missingId;
      }

      // The lookup searches only within this rootView, so other layouts that reuse the
      // uiRecyclerView id do not interfere.
      id = R.id.uiRecyclerView;
      RecyclerView uiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uiRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new FragmentSceneVoiceControllBinding((LinearLayout) rootView, uiAutomationsInfoBox,
          uiRecyclerView);
    }
    // Lookups stop at the first null, so a missing info box is reported even if the recycler view
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
