/*
 * Binds the settings_blinds_detail_level_2_root layout, whose LinearLayout root is also exposed as
 * uiAlternativeControlContainer and which contains a single ViewStub. inflate builds the tree and
 * hands it to bind. bind casts the root first and then looks up the stub, returning an instance or
 * throwing with the stub's resource name.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class SettingsBlindsDetailLevel2RootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uiAlternativeControlContainer;

  /**
   * Holds the ViewStub itself. ViewStub.inflate replaces the stub in its parent, so this field
   * does not track the content inflated from it.
   */
  @NonNull
  public final ViewStub uiAlternativeControlElements;

  private SettingsBlindsDetailLevel2RootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uiAlternativeControlContainer,
      @NonNull ViewStub uiAlternativeControlElements) {
    this.rootView = rootView;
    this.uiAlternativeControlContainer = uiAlternativeControlContainer;
    this.uiAlternativeControlElements = uiAlternativeControlElements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBlindsDetailLevel2RootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBlindsDetailLevel2RootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is handled explicitly below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.settings_blinds_detail_level_2_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBlindsDetailLevel2RootBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    LinearLayout uiAlternativeControlContainer = (LinearLayout) rootView;

    // uiAlternativeControlContainer, cast just above, is the root itself. A non-LinearLayout root
    // fails with ClassCastException before the stub is looked up.
    int id;
    missingId: {
      // The stub is the only required child, so it is the only ID the exception can report.
      id = R.id.uiAlternativeControlElements;
      ViewStub uiAlternativeControlElements = ViewBindings.findChildViewById(rootView, id);
      if (uiAlternativeControlElements == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as uiAlternativeControlContainer, so both refer to
      // the same LinearLayout.
      return new SettingsBlindsDetailLevel2RootBinding((LinearLayout) rootView,
          uiAlternativeControlContainer, uiAlternativeControlElements);
    }
    // id here is always uiAlternativeControlElements, turned into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
