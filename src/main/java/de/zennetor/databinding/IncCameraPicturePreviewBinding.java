/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent. The parent
 * itself becomes the binding root, and the only typed field is the uiCameraImage image view.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;

public final class IncCameraPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView uiCameraImage;

  private IncCameraPicturePreviewBinding(@NonNull View rootView, @NonNull ImageView uiCameraImage) {
    this.rootView = rootView;
    this.uiCameraImage = uiCameraImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload needs a parent, and a null parent is rejected up front with a
   * NullPointerException naming it.
   */
  @NonNull
  public static IncCameraPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why bind receives parent
    // rather than the return value.
    inflater.inflate(R.layout.inc_camera_picture_preview, parent);
    return bind(parent);
  }

  /**
   * rootView stays a plain View with no cast, so any parent type is accepted; the single lookup is
   * for uiCameraImage.
   */
  @NonNull
  public static IncCameraPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uiCameraImage;
      ImageView uiCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraImage == null) {
        break missingId;
      }

      return new IncCameraPicturePreviewBinding(rootView, uiCameraImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
