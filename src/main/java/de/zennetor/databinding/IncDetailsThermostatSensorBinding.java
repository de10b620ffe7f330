/*
 * Binds the thermostat sensor details layout: eleven child views plus the root, which also appears
 * as uiTempSensorMainContainer. inflate creates the layout and delegates to bind. bind searches
 * the root for each id in a fixed order and builds the binding only when all are found. The main
 * container is the root itself rather than a looked-up child, so getRoot() and
 * uiTempSensorMainContainer refer to the same ConstraintLayout, and changes made through one show
 * through the other. All fields are final, so the binding is fixed once bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncDetailsThermostatSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uiTempSensorCurrentCaption;

  @NonNull
  public final ImageView uiTempSensorCurrentIcon;

  @NonNull
  public final LinearLayout uiTempSensorCurrentLine;

  @NonNull
  public final TextView uiTempSensorCurrentReading;

  @NonNull
  public final ImageView uiTempSensorIcon;

  /**
   * This is the same object as rootView: bind sets both from one cast of the root, so no separate
   * view with this id is looked up.
   */
  @NonNull
  public final ConstraintLayout uiTempSensorMainContainer;

  @NonNull
  public final TextView uiTempSensorPrimaryCaption;

  @NonNull
  public final TextView uiTempSensorPrimaryReading;

  @NonNull
  public final LinearLayout uiTempSensorReadingsContainer;

  @NonNull
  public final TextView uiTempSensorSecondaryCaption;

  @NonNull
  public final TextView uiTempSensorSecondaryReading;

  /**
   * The Guideline is bound like any other child, so removing it from the layout makes bind fail
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline uiVerticalGuideline;

  private IncDetailsThermostatSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uiTempSensorCurrentCaption,
      @NonNull ImageView uiTempSensorCurrentIcon,
      @NonNull LinearLayout uiTempSensorCurrentLine,
      @NonNull TextView uiTempSensorCurrentReading, @NonNull ImageView uiTempSensorIcon,
      @NonNull ConstraintLayout uiTempSensorMainContainer,
      @NonNull TextView uiTempSensorPrimaryCaption,
      @NonNull TextView uiTempSensorPrimaryReading,
      @NonNull LinearLayout uiTempSensorReadingsContainer,
      @NonNull TextView uiTempSensorSecondaryCaption,
      @NonNull TextView uiTempSensorSecondaryReading, @NonNull Guideline uiVerticalGuideline) {
    this.rootView = rootView;
    this.uiTempSensorCurrentCaption = uiTempSensorCurrentCaption;
    this.uiTempSensorCurrentIcon = uiTempSensorCurrentIcon;
    this.uiTempSensorCurrentLine = uiTempSensorCurrentLine;
    this.uiTempSensorCurrentReading = uiTempSensorCurrentReading;
    this.uiTempSensorIcon = uiTempSensorIcon;
    this.uiTempSensorMainContainer = uiTempSensorMainContainer;
    this.uiTempSensorPrimaryCaption = uiTempSensorPrimaryCaption;
    this.uiTempSensorPrimaryReading = uiTempSensorPrimaryReading;
    this.uiTempSensorReadingsContainer = uiTempSensorReadingsContainer;
    this.uiTempSensorSecondaryCaption = uiTempSensorSecondaryCaption;
    this.uiTempSensorSecondaryReading = uiTempSensorSecondaryReading;
    this.uiVerticalGuideline = uiVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetailsThermostatSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetailsThermostatSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.inc_details_thermostat_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetailsThermostatSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view not found. For
    // example, if the current caption, icon and line are present but uiTempSensorCurrentReading is
    // absent, the fourth check breaks and the exception names that id.
    missingId: {
      id = R.id.uiTempSensorCurrentCaption;
      TextView uiTempSensorCurrentCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorCurrentCaption == null) {
        break missingId;
      }

      id = R.id.uiTempSensorCurrentIcon;
      ImageView uiTempSensorCurrentIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorCurrentIcon == null) {
        break missingId;
      }

      id = R.id.uiTempSensorCurrentLine;
      LinearLayout uiTempSensorCurrentLine = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorCurrentLine == null) {
        break missingId;
      }

      id = R.id.uiTempSensorCurrentReading;
      TextView uiTempSensorCurrentReading = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorCurrentReading == null) {
        break missingId;
      }

      id = R.id.uiTempSensorIcon;
      ImageView uiTempSensorIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorIcon == null) {
        break missingId;
      }

      // The root is cast here, after five lookups and before the other six. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when those first five children
      // exist; otherwise the missing-view error comes first.
      ConstraintLayout uiTempSensorMainContainer = (ConstraintLayout) rootView;

      id = R.id.uiTempSensorPrimaryCaption;
      TextView uiTempSensorPrimaryCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorPrimaryCaption == null) {
        break missingId;
      }

      id = R.id.uiTempSensorPrimaryReading;
      TextView uiTempSensorPrimaryReading = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorPrimaryReading == null) {
        break missingId;
      }

      id = R.id.uiTempSensorReadingsContainer;
      LinearLayout uiTempSensorReadingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorReadingsContainer == null) {
        break missingId;
      }

      id = R.id.uiTempSensorSecondaryCaption;
      TextView uiTempSensorSecondaryCaption = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorSecondaryCaption == null) {
        break missingId;
      }

      id = R.id.uiTempSensorSecondaryReading;
      TextView uiTempSensorSecondaryReading = ViewBindings.findChildViewById(rootView, id);
      if (uiTempSensorSecondaryReading == null) {
        break missingId;
      }

      id = R.id.uiVerticalGuideline;
      Guideline uiVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (uiVerticalGuideline == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the binding root and once as the main container.
      return new IncDetailsThermostatSensorBinding(uiTempSensorMainContainer,
          uiTempSensorCurrentCaption, uiTempSensorCurrentIcon, uiTempSensorCurrentLine,
          uiTempSensorCurrentReading, uiTempSensorIcon, uiTempSensorMainContainer,
          uiTempSensorPrimaryCaption, uiTempSensorPrimaryReading, uiTempSensorReadingsContainer,
          uiTempSensorSecondaryCaption, uiTempSensorSecondaryReading, uiVerticalGuideline);
    }
    // This line is reached only through a break, and the resource name makes the message identify
    // the layout id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
