/*
 * Full-screen camera video presenter that hands the base CameraVideoPresenter its views, all taken
 * from one inflated full-screen layout binding. The constructor attaches click listeners and then
 * calls initialize(). The toggle button reports a switch to full-screen picture mode, and the
 * close button calls onClosePreview.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.video

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import de.zennetor.databinding.CameraVideoDetailsFullscreenBinding
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.zennetor.ui.video.VideoPictureStreamImageView
import de.telreren.hpfoundation.common.PicassoWrapper

class CameraFullScreenVideoPresenter(
        context: Context,
        wrcUrl: String,
        picassoWrapper: PicassoWrapper,
        onToggleCameraView: (CameraPreviewType) -> Unit,
        private val onClosePreview: () -> Unit,
        onPresenterFatalFailure: () -> Unit,
        onCheckForPermission: (String, Int) -> Unit,
        onVideoQualityChanged: (Boolean) -> Unit
) : CameraVideoPresenter(context, wrcUrl, picassoWrapper, onPresenterFatalFailure, onCheckForPermission, onVideoQualityChanged) {

    override val type = CameraPreviewType.VIDEO_FULLSCREEN
    /**
     * This layout has no last-update label and no reading panel, so both are null.
     */
    override val cameraLastUpdate: TextView? = null
    override val cameraReading: LinearLayout? = null

    /**
     * Inflated on first access with no parent and not attached. Whoever shows displayView must add
     * it to a container.
     */
    private val displayBinding by lazy { CameraVideoDetailsFullscreenBinding.inflate(LayoutInflater.from(context), null, false) }

    /**
     * Re-read on each access, but the lazy binding makes this the same root every time.
     */
    override val displayView: ConstraintLayout get() = displayBinding.root
    /**
     * Each view below resolves from the single binding on first use.
     */
    override val cameraVideo: CameraSurfaceView by lazy { displayBinding.uiCameraVideo }

    override val cameraVideoImage: VideoPictureStreamImageView by lazy { displayBinding.uiCameraVideoImage }
    override val progressBar: ProgressBar by lazy { displayBinding.uiCameraProgressBar }

    override val cameraControls: ConstraintLayout by lazy { displayBinding.uiCameraControls.uiCameraControlsContainer }
    private val videoToggleFrame: FrameLayout by lazy { displayBinding.uiVideoCameraButtonContainer }
    private val pictureDownloadFrame: FrameLayout by lazy { displayBinding.uiCameraDownloadButtonContainer }
    override val qualityToggleFrame: FrameLayout by lazy { displayBinding.uiCameraQualityButtonContainer }

    override val videoToggleBtn: AppCompatImageButton by lazy { displayBinding.uiVideoCameraButton }
    override val pictureDownloadBtn: AppCompatImageButton by lazy { displayBinding.uiCameraDownloadButton }
    override val qualityToggleBtn: ImageButton by lazy { displayBinding.uiCameraQualityButton }
    override val uiCameraCenterBtn: ImageButton by lazy { displayBinding.uiCameraCenterButton }
    override val uiCameraCenterBtnFrame: FrameLayout by lazy { displayBinding.uiCameraCenterButtonContainer }


    private val closeDisplayBtn: AppCompatImageButton by lazy { displayBinding.uiCameraCloseButton }

    init {
        // From full-screen video, the toggle always asks to switch to full-screen picture.
        videoToggleBtn.setOnClickListener {
            onToggleCameraView(CameraPreviewType.PICTURE_FULLSCREEN)
        }

        // A tap on the container runs the button's own listener, so both act the same.
        videoToggleFrame.setOnClickListener { videoToggleBtn.performClick() }

        closeDisplayBtn.setOnClickListener { onClosePreview() }

        pictureDownloadFrame.setOnClickListener { pictureDownloadBtn.performClick() }

        // Called here because the lazy delegates for the overridden views exist only after this
        // subclass's initializers have run.
        initialize()
    }
}
