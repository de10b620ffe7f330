/*
 * Binds the li_device_environmental_sensor list item. Its RelativeLayout root holds a LinearLayout
 * of readings, a divider, text and icon pairs for light, temperature and wind, and a single rain
 * image. inflate builds the tree and calls bind, which fetches the nine children in field order.
 * bind returns a binding only when all nine exist; otherwise it throws with the first missing id.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

/**
 * Every public field is non-null once construction succeeds, because bind checks each one before
 * calling the private constructor.
 */
public final class LiDeviceEnvironmentalSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout uiEnvironmentSensorReadings;

  @NonNull
  public final View uiListItemDivider;

  @NonNull
  public final TextView uiSensorReadingLight;

  @NonNull
  public final ImageView uiSensorReadingLightImg;

  @NonNull
  public final ImageView uiSensorReadingRain;

  @NonNull
  public final TextView uiSensorReadingTemperature;

  @NonNull
  public final ImageView uiSensorReadingTemperatureImg;

  @NonNull
  public final TextView uiSensorReadingWind;

  @NonNull
  public final ImageView uiSensorReadingWindImg;

  private LiDeviceEnvironmentalSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout uiEnvironmentSensorReadings, @NonNull View uiListItemDivider,
      @NonNull TextView uiSensorReadingLight, @NonNull ImageView uiSensorReadingLightImg,
      @NonNull ImageView uiSensorReadingRain, @NonNull TextView uiSensorReadingTemperature,
      @NonNull ImageView uiSensorReadingTemperatureImg, @NonNull TextView uiSensorReadingWind,
      @NonNull ImageView uiSensorReadingWindImg) {
    this.rootView = rootView;
    this.uiEnvironmentSensorReadings = uiEnvironmentSensorReadings;
    this.uiListItemDivider = uiListItemDivider;
    this.uiSensorReadingLight = uiSensorReadingLight;
    this.uiSensorReadingLightImg = uiSensorReadingLightImg;
    // uiSensorReadingRain is an ImageView with no text partner, unlike the light, temperature and
    // wind readings.
    this.uiSensorReadingRain = uiSensorReadingRain;
    this.uiSensorReadingTemperature = uiSensorReadingTemperature;
    this.uiSensorReadingTemperatureImg = uiSensorReadingTemperatureImg;
    this.uiSensorReadingWind = uiSensorReadingWind;
    this.uiSensorReadingWindImg = uiSensorReadingWindImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceEnvironmentalSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceEnvironmentalSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root instead of parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.li_device_environmental_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceEnvironmentalSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup skip the constructor call. For example, with every view
    // present except uiSensorReadingTemperatureImg, the first six lookups pass, id is set to
    // R.id.uiSensorReadingTemperatureImg, and the break carries that id to the exception below.
    missingId: {
      id = R.id.uiEnvironmentSensorReadings;
      // Each assignment casts the found view to the variable's type, so an id reused on a view of
      // another class throws ClassCastException rather than yielding null.
      LinearLayout uiEnvironmentSensorReadings = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvironmentSensorReadings == null) {
        break missingId;
      }

      id = R.id.uiListItemDivider;
      View uiListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiListItemDivider == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingLight;
      TextView uiSensorReadingLight = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingLight == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingLightImg;
      ImageView uiSensorReadingLightImg = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingLightImg == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingRain;
      ImageView uiSensorReadingRain = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingRain == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingTemperature;
      TextView uiSensorReadingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingTemperature == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingTemperatureImg;
      ImageView uiSensorReadingTemperatureImg = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingTemperatureImg == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingWind;
      TextView uiSensorReadingWind = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingWind == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingWindImg;
      ImageView uiSensorReadingWindImg = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingWindImg == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the remaining cast requires the layout root
      // itself to be a RelativeLayout.
      return new LiDeviceEnvironmentalSensorBinding((RelativeLayout) rootView,
          uiEnvironmentSensorReadings, uiListItemDivider, uiSensorReadingLight,
          uiSensorReadingLightImg, uiSensorReadingRain, uiSensorReadingTemperature,
          uiSensorReadingTemperatureImg, uiSensorReadingWind, uiSensorReadingWindImg);
    }
    // Converts the int id into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
