/*
 * Holds typed references to the six views of the li_device_sensor layout, which has a
 * RelativeLayout root: a divider View, two TextViews each with an ImageView, and a LinearLayout
 * with ID uiSensorReadings. inflate builds the tree from the layout resource, attaches it to a
 * parent if asked, and hands it to bind. bind looks up each view by ID in a fixed order. It then
 * returns a binding whose fields are all set, or throws with the first ID it could not find.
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

public final class LiDeviceSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View uiListItemDivider;

  @NonNull
  public final TextView uiSensorReading;

  @NonNull
  public final ImageView uiSensorReadingImg;

  @NonNull
  public final TextView uiSensorReadingSecondary;

  @NonNull
  public final ImageView uiSensorReadingSecondaryImg;

  @NonNull
  public final LinearLayout uiSensorReadings;

  private LiDeviceSensorBinding(@NonNull RelativeLayout rootView, @NonNull View uiListItemDivider,
      @NonNull TextView uiSensorReading, @NonNull ImageView uiSensorReadingImg,
      @NonNull TextView uiSensorReadingSecondary, @NonNull ImageView uiSensorReadingSecondaryImg,
      @NonNull LinearLayout uiSensorReadings) {
    this.rootView = rootView;
    this.uiListItemDivider = uiListItemDivider;
    this.uiSensorReading = uiSensorReading;
    this.uiSensorReadingImg = uiSensorReadingImg;
    this.uiSensorReadingSecondary = uiSensorReadingSecondary;
    this.uiSensorReadingSecondaryImg = uiSensorReadingSecondaryImg;
    this.uiSensorReadings = uiSensorReadings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiDeviceSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root still has to be placed into a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated item root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.li_device_sensor, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the same effect as inflating with attach, while inflate
      // still returns this layout's root; a null parent with attachToParent true would fail at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiDeviceSensorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A failed lookup at any step jumps past the return straight to the throw, with id still
      // holding this step's ID.
      id = R.id.uiListItemDivider;
      View uiListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiListItemDivider == null) {
        break missingId;
      }

      id = R.id.uiSensorReading;
      TextView uiSensorReading = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReading == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingImg;
      ImageView uiSensorReadingImg = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingImg == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingSecondary;
      TextView uiSensorReadingSecondary = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingSecondary == null) {
        break missingId;
      }

      id = R.id.uiSensorReadingSecondaryImg;
      ImageView uiSensorReadingSecondaryImg = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadingSecondaryImg == null) {
        break missingId;
      }

      id = R.id.uiSensorReadings;
      LinearLayout uiSensorReadings = ViewBindings.findChildViewById(rootView, id);
      if (uiSensorReadings == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new LiDeviceSensorBinding((RelativeLayout) rootView, uiListItemDivider, uiSensorReading,
          uiSensorReadingImg, uiSensorReadingSecondary, uiSensorReadingSecondaryImg,
          uiSensorReadings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as a NullPointerException naming its resource, instead of as a
    // null field that would fail later at some use site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
