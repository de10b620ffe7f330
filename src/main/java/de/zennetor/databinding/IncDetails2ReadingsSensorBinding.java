/*
 * Binds a LinearLayout layout holding two sensor rows, each an icon and a reading text view, to
 * four typed fields. The inflate overloads create the root and pass it to bind. bind finds the
 * views in the order sensor 1 icon, sensor 1 reading, sensor 2 icon, sensor 2 reading, and
 * constructs the object only when all four exist.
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

public final class IncDetails2ReadingsSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView uiSensor1MainIcon;

  @NonNull
  public final TextView uiSensor1Reading;

  @NonNull
  public final ImageView uiSensor2MainIcon;

  @NonNull
  public final TextView uiSensor2Reading;

  private IncDetails2ReadingsSensorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView uiSensor1MainIcon, @NonNull TextView uiSensor1Reading,
      @NonNull ImageView uiSensor2MainIcon, @NonNull TextView uiSensor2Reading) {
    this.rootView = rootView;
    this.uiSensor1MainIcon = uiSensor1MainIcon;
    this.uiSensor1Reading = uiSensor1Reading;
    this.uiSensor2MainIcon = uiSensor2MainIcon;
    this.uiSensor2Reading = uiSensor2Reading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncDetails2ReadingsSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncDetails2ReadingsSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_details_2_readings_sensor, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncDetails2ReadingsSensorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up and breaks out on the first null still holding that id; if
    // sensor 1's reading and sensor 2's icon are both absent, only uiSensor1Reading is reported.
    int id;
    missingId: {
      id = R.id.uiSensor1MainIcon;
      ImageView uiSensor1MainIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSensor1MainIcon == null) {
        break missingId;
      }

      id = R.id.uiSensor1Reading;
      TextView uiSensor1Reading = ViewBindings.findChildViewById(rootView, id);
      if (uiSensor1Reading == null) {
        break missingId;
      }

      id = R.id.uiSensor2MainIcon;
      ImageView uiSensor2MainIcon = ViewBindings.findChildViewById(rootView, id);
      if (uiSensor2MainIcon == null) {
        break missingId;
      }

      id = R.id.uiSensor2Reading;
      TextView uiSensor2Reading = ViewBindings.findChildViewById(rootView, id);
      if (uiSensor2Reading == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a missing child is reported before a wrong root class
      // would be.
      return new IncDetails2ReadingsSensorBinding((LinearLayout) rootView, uiSensor1MainIcon,
          uiSensor1Reading, uiSensor2MainIcon, uiSensor2Reading);
    }
    // getResourceName converts the stored id to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
