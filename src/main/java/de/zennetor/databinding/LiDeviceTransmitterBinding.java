/*
 * Holds typed references to the views of the li_device_transmitter layout: a RelativeLayout root,
 * an inner RelativeLayout contentContainer, two TextViews and a divider View. inflate creates the
 * tree from the layout resource and passes it to bind. bind resolves the four children by ID in a
 * fixed order and builds the binding only when all are found; otherwise it throws with the name of
 * the first ID it did not find.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class LiDeviceTransmitterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView uiDetailsDescription;

  @NonNull
  public final TextView uiDetailsName;

  @NonNull
  public final View uiListItemDivider;

  private LiDeviceTransmitterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView uiDetailsDescription,
      @NonNull TextView uiDetailsName, @NonNull View uiListItemDivider) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.uiDetailsDescription = uiDetailsDescription;
    this.uiDetailsName = uiDetailsName;
    this.uiListItemDivider = uiListItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceTransmitterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceTransmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; whether the view joins the parent is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.li_device_transmitter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; adding after inflation keeps the
      // item root, not the parent, as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceTransmitterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its ID in id before searching, so a break leaves the ID of the missing
      // view ready for the message.
      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.uiDetailsDescription;
      TextView uiDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsDescription == null) {
        break missingId;
      }

      id = R.id.uiDetailsName;
      TextView uiDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (uiDetailsName == null) {
        break missingId;
      }

      id = R.id.uiListItemDivider;
      View uiListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiListItemDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups have returned a view; the root cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      return new LiDeviceTransmitterBinding((RelativeLayout) rootView, contentContainer,
          uiDetailsDescription, uiDetailsName, uiListItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only uiDetailsName is missing, the earlier two lookups pass and the message
    // ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
