/*
 * Binds the inc_details_simple_transmitter layout, a RelativeLayout root with one required
 * ImageView, to typed fields. Both inflate overloads inflate detached, attach only on request, and
 * pass the new root to bind, which throws naming the id if the image view is absent.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsSimpleTransmitterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView uiTransmitterMainIcon;

  private IncDetailsSimpleTransmitterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView uiTransmitterMainIcon) {
    this.rootView = rootView;
    this.uiTransmitterMainIcon = uiTransmitterMainIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsSimpleTransmitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsSimpleTransmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params while bind still receives the new
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.inc_details_simple_transmitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsSimpleTransmitterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiTransmitterMainIcon;
      ImageView uiTransmitterMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiTransmitterMainIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new IncDetailsSimpleTransmitterBinding((RelativeLayout) rootView,
          uiTransmitterMainIcon);
    }
    // Here id can only be uiTransmitterMainIcon, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
