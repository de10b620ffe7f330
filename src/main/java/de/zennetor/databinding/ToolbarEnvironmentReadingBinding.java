/*
 * Wraps an inflated environment-reading toolbar layout and exposes its children as final fields: a
 * ConstraintLayout root, three ImageViews, and three TextViews with three LinearLayouts for sun
 * intensity, temperature and wind. Both inflate overloads lead into bind. bind looks up every
 * child by id in a fixed order, then either builds the instance through the private constructor or
 * throws when a lookup fails. The fields are final, so each one keeps the view found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class ToolbarEnvironmentReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView uiSunIntensity;

  @NonNull
  public final LinearLayout uiSunIntensityFrame;

  @NonNull
  public final TextView uiTemperature;

  @NonNull
  public final LinearLayout uiTemperatureFrame;

  @NonNull
  public final TextView uiWind;

  @NonNull
  public final LinearLayout uiWindFrame;

  private ToolbarEnvironmentReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView uiSunIntensity, @NonNull LinearLayout uiSunIntensityFrame,
      @NonNull TextView uiTemperature, @NonNull LinearLayout uiTemperatureFrame,
      @NonNull TextView uiWind, @NonNull LinearLayout uiWindFrame) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.uiSunIntensity = uiSunIntensity;
    this.uiSunIntensityFrame = uiSunIntensityFrame;
    this.uiTemperature = uiTemperature;
    this.uiTemperatureFrame = uiTemperatureFrame;
    this.uiWind = uiWind;
    this.uiWindFrame = uiWindFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEnvironmentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEnvironmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching LayoutParams while attachToRoot
    // stays false; attaching separately below makes the inflated layout root, not the parent,
    // reach bind.
    View root = inflater.inflate(R.layout.toolbar_environment_reading, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEnvironmentReadingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by resource name.
    int id;
    // Each step sets id before searching, and a null result breaks out of this block, so id holds
    // the first id not found. If uiTemperature is missing, the five lookups before it succeed, the
    // error names uiTemperature, and later ids are never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.uiSunIntensity;
      TextView uiSunIntensity = ViewBindings.findChildViewById(rootView, id);
      if (uiSunIntensity == null) {
        break missingId;
      }

      id = R.id.uiSunIntensityFrame;
      LinearLayout uiSunIntensityFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiSunIntensityFrame == null) {
        break missingId;
      }

      id = R.id.uiTemperature;
      TextView uiTemperature = ViewBindings.findChildViewById(rootView, id);
      if (uiTemperature == null) {
        break missingId;
      }

      id = R.id.uiTemperatureFrame;
      LinearLayout uiTemperatureFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiTemperatureFrame == null) {
        break missingId;
      }

      id = R.id.uiWind;
      TextView uiWind = ViewBindings.findChildViewById(rootView, id);
      if (uiWind == null) {
        break missingId;
      }

      id = R.id.uiWindFrame;
      LinearLayout uiWindFrame = ViewBindings.findChildViewById(rootView, id);
      if (uiWindFrame == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast still fails unless the root is a
      // ConstraintLayout.
      return new ToolbarEnvironmentReadingBinding((ConstraintLayout) rootView, imageView, imageView2,
          imageView3, uiSunIntensity, uiSunIntensityFrame, uiTemperature, uiTemperatureFrame,
          uiWind, uiWindFrame);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; this runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
