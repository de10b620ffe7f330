/*
 * Shows one camera as a detailed video view by inflating a view binding and handing its views to
 * the shared CameraVideoPresenter logic through overridden properties. The binding is inflated
 * lazily, on first access to any of those views. Construction wires taps: the video toggle button
 * asks to switch to the picture detail view, and tapping either the video surface or the image
 * opens full-screen preview. Each display call runs the base rendering first, then adds the camera
 * readings.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.zennetor.databinding.CameraVideoDetailsBinding
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.zennetor.ui.video.VideoPictureStreamImageView
import de.telreren.hpfoundation.common.PicassoWrapper

class CameraDetailsVideoPresenter(
  context: Context,
  wrcUrl: String,
  picassoWrapper: PicassoWrapper,
  onToggleCameraView: (CameraPreviewType) -> Unit,
  private val onOpenFullScreenPreview: () -> Unit,
  onPresenterFatalError: () -> Unit,
  onCheckForPermission: (String, Int) -> Unit,
  onVideoQualityChanged: (Boolean) -> Unit
) : CameraVideoPresenter(
  context,
  wrcUrl,
  picassoWrapper,
  onPresenterFatalError,
  onCheckForPermission,
  onVideoQualityChanged
) {

  override val type = CameraPreviewType.VIDEO_DETAILS

  /**
   * Inflated with no parent and without attaching, so the root gets its layout params from
   * whatever container later adds it.
   */
  private val displayBinding by lazy { CameraVideoDetailsBinding.inflate(LayoutInflater.from(context), null, false) }
  override val displayView: ConstraintLayout
    get() = displayBinding.root

  /**
   * Null here, so this layout gives the base presenter no controls container.
   */
  override val cameraControls: ViewGroup? = null
  override val cameraVideo: CameraSurfaceView by lazy { displayBinding.uiCameraVideo }
  override val cameraVideoImage: VideoPictureStreamImageView by lazy { displayBinding.uiCameraVideoImage }
  override val cameraReading: LinearLayout by lazy { displayBinding.uiCameraReading }
  override val cameraLastUpdate: TextView by lazy { displayBinding.uiCameraLastUpdate }
  override val videoToggleBtn: ImageButton by lazy {
    displayBinding.uiCameraVideoButton
  }
  override val pictureDownloadBtn: ImageButton by lazy { displayBinding.uiCameraDownloadButton }
  override val progressBar: ProgressBar by lazy { displayBinding.uiCameraProgressBar }
  override val qualityToggleBtn: ImageButton by lazy { displayBinding.uiCameraQualityButton }
  override val qualityToggleFrame: FrameLayout by lazy { displayBinding.uiCameraQualityButtonContainer }
  override val uiCameraCenterBtn: ImageButton by lazy {
    displayBinding.uiCameraCenterButton
  }
  override val uiCameraCenterBtnFrame: FrameLayout by lazy {
    displayBinding.uiCameraCenterButtonContainer
  }

  /**
   * Runs after the base constructor, so the first view access here inflates the binding.
   */
  init {
    with(videoToggleBtn) {
      // From this video view the toggle always requests PICTURE_DETAILS, never another preview
      // type.
      setOnClickListener { onToggleCameraView(CameraPreviewType.PICTURE_DETAILS) }
    }
    cameraVideo.setOnClickListener { onOpenFullScreenPreview() }
    cameraVideoImage.setOnClickListener { onOpenFullScreenPreview() }
    // Click listeners are attached before initialize() is called.
    initialize()
  }

  override fun display(cameraItemWithSettings: CameraItemWithSettings) {
    // Base rendering runs first, and the readings from the camera item are shown after it.
    super.display(cameraItemWithSettings)
    displayCameraReadings(cameraItemWithSettings.cameraItem)
  }
}
