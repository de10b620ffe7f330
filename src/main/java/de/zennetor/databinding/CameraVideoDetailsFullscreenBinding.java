/*
 * Binds the fullscreen camera video layout: inflate turns the layout resource into a view tree,
 * bind looks up its sixteen required descendants by id, and the private constructor stores them in
 * public final fields next to the root. Both inflate overloads end in bind, so a binding obtained
 * either way has passed the same lookups. Callers reach the camera surface, the picture-stream
 * image, the buttons and their containers, the progress bar and the nested controls binding
 * through these fields, and hand getRoot() to whatever hosts the layout. The fields are final, so
 * one binding always points at the same views.
 */
package de.zennetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennetor.R;
import de.zennetor.ui.devices.control.detailview.cameras.presenters.video.CameraSurfaceView;
import de.zennetor.ui.video.VideoPictureStreamImageView;

/**
 * Implementation of {@link ViewBinding} for "camera_video_details_fullscreen.xml".
 * This class eliminates the need for findViews in your Views or Fragments.
 */
public final class CameraVideoDetailsFullscreenBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is the only reference not found by
   * an id lookup, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout uiBottomContainer;

  @NonNull
  public final AppCompatImageButton uiCameraCenterButton;

  @NonNull
  public final FrameLayout uiCameraCenterButtonContainer;

  @NonNull
  public final AppCompatImageButton uiCameraCloseButton;

  @NonNull
  public final FrameLayout uiCameraContainer;

  /**
   * Holds a nested binding rather than a plain view; bind builds it from the view found under
   * uiCameraControls.
   */
  @NonNull
  public final IncCameraControlsBinding uiCameraControls;

  @NonNull
  public final AppCompatImageButton uiCameraDownloadButton;

  @NonNull
  public final FrameLayout uiCameraDownloadButtonContainer;

  @NonNull
  public final ProgressBar uiCameraProgressBar;

  @NonNull
  public final AppCompatImageButton uiCameraQualityButton;

  @NonNull
  public final FrameLayout uiCameraQualityButtonContainer;

  @NonNull
  public final CameraSurfaceView uiCameraVideo;

  @NonNull
  public final VideoPictureStreamImageView uiCameraVideoImage;

  @NonNull
  public final AppCompatImageButton uiVideoCameraButton;

  @NonNull
  public final FrameLayout uiVideoCameraButtonContainer;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it only
   * stores the references and checks nothing itself.
   */
  private CameraVideoDetailsFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull LinearLayout uiBottomContainer,
      @NonNull AppCompatImageButton uiCameraCenterButton,
      @NonNull FrameLayout uiCameraCenterButtonContainer,
      @NonNull AppCompatImageButton uiCameraCloseButton, @NonNull FrameLayout uiCameraContainer,
      @NonNull IncCameraControlsBinding uiCameraControls,
      @NonNull AppCompatImageButton uiCameraDownloadButton,
      @NonNull FrameLayout uiCameraDownloadButtonContainer,
      @NonNull ProgressBar uiCameraProgressBar, @NonNull AppCompatImageButton uiCameraQualityButton,
      @NonNull FrameLayout uiCameraQualityButtonContainer,
      @NonNull CameraSurfaceView uiCameraVideo,
      @NonNull VideoPictureStreamImageView uiCameraVideoImage,
      @NonNull AppCompatImageButton uiVideoCameraButton,
      @NonNull FrameLayout uiVideoCameraButtonContainer) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.uiBottomContainer = uiBottomContainer;
    this.uiCameraCenterButton = uiCameraCenterButton;
    this.uiCameraCenterButtonContainer = uiCameraCenterButtonContainer;
    this.uiCameraCloseButton = uiCameraCloseButton;
    this.uiCameraContainer = uiCameraContainer;
    this.uiCameraControls = uiCameraControls;
    this.uiCameraDownloadButton = uiCameraDownloadButton;
    this.uiCameraDownloadButtonContainer = uiCameraDownloadButtonContainer;
    this.uiCameraProgressBar = uiCameraProgressBar;
    this.uiCameraQualityButton = uiCameraQualityButton;
    this.uiCameraQualityButtonContainer = uiCameraQualityButtonContainer;
    this.uiCameraVideo = uiCameraVideo;
    this.uiCameraVideoImage = uiCameraVideoImage;
    this.uiVideoCameraButton = uiVideoCameraButton;
    this.uiVideoCameraButtonContainer = uiVideoCameraButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root element are not turned into
   * layout params and the root is left unattached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static CameraVideoDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraVideoDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the inflated root instead of parent, which bind needs as its argument; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.camera_video_details_fullscreen, parent, false);
    // With attachToParent true the parent is dereferenced, so a null parent only works together
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraVideoDetailsFullscreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.textView1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; the result is assigned to the declared type
      // unchecked, so a view of another class under this id fails with ClassCastException.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.uiBottomContainer;
      LinearLayout uiBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiBottomContainer == null) {
        break missingId;
      }

      id = R.id.uiCameraCenterButton;
      AppCompatImageButton uiCameraCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraCenterButton == null) {
        break missingId;
      }

      id = R.id.uiCameraCenterButtonContainer;
      FrameLayout uiCameraCenterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraCenterButtonContainer == null) {
        break missingId;
      }

      id = R.id.uiCameraCloseButton;
      AppCompatImageButton uiCameraCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraCloseButton == null) {
        break missingId;
      }

      id = R.id.uiCameraContainer;
      FrameLayout uiCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraContainer == null) {
        break missingId;
      }

      id = R.id.uiCameraControls;
      // Looked up as a plain View because the nested binding wraps it in the next step.
      View uiCameraControls = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraControls == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws stops bind before the download
      // button and the later views are searched.
      IncCameraControlsBinding binduiCameraControls = IncCameraControlsBinding.bind(uiCameraControls);

      id = R.id.uiCameraDownloadButton;
      AppCompatImageButton uiCameraDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraDownloadButton == null) {
        break missingId;
      }

      id = R.id.uiCameraDownloadButtonContainer;
      FrameLayout uiCameraDownloadButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraDownloadButtonContainer == null) {
        break missingId;
      }

      id = R.id.uiCameraProgressBar;
      ProgressBar uiCameraProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraProgressBar == null) {
        break missingId;
      }

      id = R.id.uiCameraQualityButton;
      AppCompatImageButton uiCameraQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraQualityButton == null) {
        break missingId;
      }

      id = R.id.uiCameraQualityButtonContainer;
      FrameLayout uiCameraQualityButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraQualityButtonContainer == null) {
        break missingId;
      }

      id = R.id.uiCameraVideo;
      CameraSurfaceView uiCameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraVideo == null) {
        break missingId;
      }

      id = R.id.uiCameraVideoImage;
      VideoPictureStreamImageView uiCameraVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (uiCameraVideoImage == null) {
        break missingId;
      }

      id = R.id.uiVideoCameraButton;
      AppCompatImageButton uiVideoCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (uiVideoCameraButton == null) {
        break missingId;
      }

      id = R.id.uiVideoCameraButtonContainer;
      FrameLayout uiVideoCameraButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiVideoCameraButtonContainer == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new CameraVideoDetailsFullscreenBinding((ConstraintLayout) rootView, textView1,
          uiBottomContainer, uiCameraCenterButton, uiCameraCenterButtonContainer,
          uiCameraCloseButton, uiCameraContainer, binduiCameraControls, uiCameraDownloadButton,
          uiCameraDownloadButtonContainer, uiCameraProgressBar, uiCameraQualityButton,
          uiCameraQualityButtonContainer, uiCameraVideo, uiCameraVideoImage, uiVideoCameraButton,
          uiVideoCameraButtonContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form; a missing close
    // button, for example, gives a message ending in id/uiCameraCloseButton, so the failure points
    // at the layout entry rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
