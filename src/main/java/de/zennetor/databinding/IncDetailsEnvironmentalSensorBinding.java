/*
 * Binds an environmental sensor layout with a LinearLayout root and six readings: light, rain, sun
 * direction, sun height, temperature and wind. Each reading has a LinearLayout, an ImageView and a
 * TextView, giving eighteen typed fields. Both inflate methods end in bind, which looks up all
 * eighteen by id in a fixed order and stops at the first one missing. bind then either builds the
 * binding through the private constructor or throws with the missing id in the message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsEnvironmentalSensorBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in groups of three per reading, in the order light, rain, sun direction, sun
   * height, temperature and wind, and every one is set once by the constructor.
   */
  @NonNull
  public final ImageView uiEnvSensorLightIcon;

  @NonNull
  public final LinearLayout uiEnvSensorLightLine;

  @NonNull
  public final TextView uiEnvSensorLightReading;

  @NonNull
  public final ImageView uiEnvSensorRainIcon;

  @NonNull
  public final LinearLayout uiEnvSensorRainLine;

  @NonNull
  public final TextView uiEnvSensorRainReading;

  /**
   * Row for sun direction. Unlike the light, rain, temperature and wind rows its name has no Line
   * suffix, but it is the same LinearLayout kind and is looked up the same way.
   */
  @NonNull
  public final LinearLayout uiEnvSensorSunDirection;

  @NonNull
  public final ImageView uiEnvSensorSunDirectionIcon;

  @NonNull
  public final TextView uiEnvSensorSunDirectionReading;

  /**
   * Sun height row, named like the sun direction row without a Line suffix.
   */
  @NonNull
  public final LinearLayout uiEnvSensorSunHeight;

  @NonNull
  public final ImageView uiEnvSensorSunHeightIcon;

  @NonNull
  public final TextView uiEnvSensorSunHeightReading;

  @NonNull
  public final ImageView uiEnvSensorTemperatureIcon;

  @NonNull
  public final LinearLayout uiEnvSensorTemperatureLine;

  @NonNull
  public final TextView uiEnvSensorTemperatureReading;

  @NonNull
  public final ImageView uiEnvSensorWindIcon;

  @NonNull
  public final LinearLayout uiEnvSensorWindLine;

  @NonNull
  public final TextView uiEnvSensorWindReading;

  private IncDetailsEnvironmentalSensorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiEnvSensorLightIcon, @NonNull LinearLayout uiEnvSensorLightLine,
      @NonNull TextView uiEnvSensorLightReading, @NonNull ImageView uiEnvSensorRainIcon,
      @NonNull LinearLayout uiEnvSensorRainLine, @NonNull TextView uiEnvSensorRainReading,
      @NonNull LinearLayout uiEnvSensorSunDirection,
      @NonNull ImageView uiEnvSensorSunDirectionIcon,
      @NonNull TextView uiEnvSensorSunDirectionReading,
      @NonNull LinearLayout uiEnvSensorSunHeight, @NonNull ImageView uiEnvSensorSunHeightIcon,
      @NonNull TextView uiEnvSensorSunHeightReading,
      @NonNull ImageView uiEnvSensorTemperatureIcon,
      @NonNull LinearLayout uiEnvSensorTemperatureLine,
      @NonNull TextView uiEnvSensorTemperatureReading, @NonNull ImageView uiEnvSensorWindIcon,
      @NonNull LinearLayout uiEnvSensorWindLine, @NonNull TextView uiEnvSensorWindReading) {
    this.rootView = rootView;
    this.uiEnvSensorLightIcon = uiEnvSensorLightIcon;
    this.uiEnvSensorLightLine = uiEnvSensorLightLine;
    this.uiEnvSensorLightReading = uiEnvSensorLightReading;
    this.uiEnvSensorRainIcon = uiEnvSensorRainIcon;
    this.uiEnvSensorRainLine = uiEnvSensorRainLine;
    this.uiEnvSensorRainReading = uiEnvSensorRainReading;
    this.uiEnvSensorSunDirection = uiEnvSensorSunDirection;
    this.uiEnvSensorSunDirectionIcon = uiEnvSensorSunDirectionIcon;
    this.uiEnvSensorSunDirectionReading = uiEnvSensorSunDirectionReading;
    this.uiEnvSensorSunHeight = uiEnvSensorSunHeight;
    this.uiEnvSensorSunHeightIcon = uiEnvSensorSunHeightIcon;
    this.uiEnvSensorSunHeightReading = uiEnvSensorSunHeightReading;
    this.uiEnvSensorTemperatureIcon = uiEnvSensorTemperatureIcon;
    this.uiEnvSensorTemperatureLine = uiEnvSensorTemperatureLine;
    this.uiEnvSensorTemperatureReading = uiEnvSensorTemperatureReading;
    this.uiEnvSensorWindIcon = uiEnvSensorWindIcon;
    this.uiEnvSensorWindLine = uiEnvSensorWindLine;
    this.uiEnvSensorWindReading = uiEnvSensorWindReading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsEnvironmentalSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and no layout
    // params built from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsEnvironmentalSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and the root is added afterwards;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.inc_details_environmental_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsEnvironmentalSensorBinding bind(@NonNull View rootView) {
    // Always reassigned just before each lookup, so at a break it names the view that was not
    // found.
    int id;
    // Each of the eighteen lookups below breaks out of this block on a null result. Later lookups
    // are skipped, and only the first missing view, in the order light, rain, sun direction, sun
    // height, temperature, wind, is reported.
    missingId: {
      id = R.id.uiEnvSensorLightIcon;
      ImageView uiEnvSensorLightIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorLightIcon == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorLightLine;
      LinearLayout uiEnvSensorLightLine = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorLightLine == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorLightReading;
      TextView uiEnvSensorLightReading = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorLightReading == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorRainIcon;
      ImageView uiEnvSensorRainIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorRainIcon == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorRainLine;
      LinearLayout uiEnvSensorRainLine = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorRainLine == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorRainReading;
      TextView uiEnvSensorRainReading = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorRainReading == null) {
        break missingId;
      }

      // Sun direction lookups start here; a miss on any of these means the light and rain views
      // were all found.
      id = R.id.uiEnvSensorSunDirection;
      LinearLayout uiEnvSensorSunDirection = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorSunDirection == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorSunDirectionIcon;
      ImageView uiEnvSensorSunDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorSunDirectionIcon == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorSunDirectionReading;
      TextView uiEnvSensorSunDirectionReading = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorSunDirectionReading == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorSunHeight;
      LinearLayout uiEnvSensorSunHeight = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorSunHeight == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorSunHeightIcon;
      ImageView uiEnvSensorSunHeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorSunHeightIcon == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorSunHeightReading;
      TextView uiEnvSensorSunHeightReading = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorSunHeightReading == null) {
        break missingId;
      }

      // Temperature lookups; if the icon is missing the message names it even when the row and
      // reading are missing too.
      id = R.id.uiEnvSensorTemperatureIcon;
      ImageView uiEnvSensorTemperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorTemperatureLine;
      LinearLayout uiEnvSensorTemperatureLine = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorTemperatureLine == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorTemperatureReading;
      TextView uiEnvSensorTemperatureReading = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorTemperatureReading == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorWindIcon;
      ImageView uiEnvSensorWindIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorWindIcon == null) {
        break missingId;
      }

      id = R.id.uiEnvSensorWindLine;
      LinearLayout uiEnvSensorWindLine = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorWindLine == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the eighteen children is non-null.
      id = R.id.uiEnvSensorWindReading;
      TextView uiEnvSensorWindReading = ViewBindings.findChildViewById(rootView, id);
      if (uiEnvSensorWindReading == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children were found, so a root of another
      // type fails with ClassCastException rather than a missing-id error.
      return new IncDetailsEnvironmentalSensorBinding((LinearLayout) rootView, uiEnvSensorLightIcon,
          uiEnvSensorLightLine, uiEnvSensorLightReading, uiEnvSensorRainIcon, uiEnvSensorRainLine,
          uiEnvSensorRainReading, uiEnvSensorSunDirection, uiEnvSensorSunDirectionIcon,
          uiEnvSensorSunDirectionReading, uiEnvSensorSunHeight, uiEnvSensorSunHeightIcon,
          uiEnvSensorSunHeightReading, uiEnvSensorTemperatureIcon, uiEnvSensorTemperatureLine,
          uiEnvSensorTemperatureReading, uiEnvSensorWindIcon, uiEnvSensorWindLine,
          uiEnvSensorWindReading);
    }
    // Example: if only the wind reading is absent, the first seventeen lookups succeed, id is
    // R.id.uiEnvSensorWindReading here, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
