package de.telreren.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.telreren.core.ui.hue.favourite.FavouriteColorsView;
import de.telreren.core.ui.R;

public final class IncDetailsHueLampTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout uiHueLampTemperatureContainerDimmer;

  @NonNull
  public final FrameLayout uiHueLampTemperatureContainerSwitch;

  @NonNull
  public final FrameLayout uiHueLampTemperatureContainerTempPicker;

  @NonNull
  public final FavouriteColorsView uiHueLampTemperatureFavouriteColors;

  private IncDetailsHueLampTemperatureBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout uiHueLampTemperatureContainerDimmer, @NonNull FrameLayout uiHueLampTemperatureContainerSwitch, @NonNull FrameLayout uiHueLampTemperatureContainerTempPicker, @NonNull FavouriteColorsView uiHueLampTemperatureFavouriteColors) {
    this.rootView = rootView;
    this.uiHueLampTemperatureContainerDimmer = uiHueLampTemperatureContainerDimmer;
    this.uiHueLampTemperatureContainerSwitch = uiHueLampTemperatureContainerSwitch;
    this.uiHueLampTemperatureContainerTempPicker = uiHueLampTemperatureContainerTempPicker;
    this.uiHueLampTemperatureFavouriteColors = uiHueLampTemperatureFavouriteColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsHueLampTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsHueLampTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_details_hue_lamp_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsHueLampTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiHueLampTemperatureContainerDimmer;
      FrameLayout uiHueLampTemperatureContainerDimmer = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampTemperatureContainerDimmer == null) {
        break missingId;
      }

      id = R.id.uiHueLampTemperatureContainerSwitch;
      FrameLayout uiHueLampTemperatureContainerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampTemperatureContainerSwitch == null) {
        break missingId;
      }

      id = R.id.uiHueLampTemperatureContainerTempPicker;
      FrameLayout uiHueLampTemperatureContainerTempPicker = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampTemperatureContainerTempPicker == null) {
        break missingId;
      }

      id = R.id.uiHueLampTemperatureFavouriteColors;
      FavouriteColorsView uiHueLampTemperatureFavouriteColors = ViewBindings.findChildViewById(rootView, id);
      if (uiHueLampTemperatureFavouriteColors == null) {
        break missingId;
      }

      return new IncDetailsHueLampTemperatureBinding((LinearLayout) rootView, uiHueLampTemperatureContainerDimmer, uiHueLampTemperatureContainerSwitch, uiHueLampTemperatureContainerTempPicker, uiHueLampTemperatureFavouriteColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
