/*
 * Presents a camera still picture in full screen, supplying the base CameraPicturePresenter with
 * views from one lazily inflated fullscreen layout. Unlike the detail variant, it has no readings
 * or last update views, and it adds a close button that calls onClosePreview. The download and
 * video buttons each sit inside a FrameLayout container whose clicks are forwarded to the button,
 * so the container and the button act as one tap target. All listeners are set before initialize()
 * runs.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.picture

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import de.zennetor.databinding.CameraPictureDetailsFullscreenBinding
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.telreren.core.ui.extensions.goneView
import de.telreren.hpfoundation.common.PicassoWrapper

class CameraFullScreenPicturePresenter(
        context: Context,
        picassoWrapper: PicassoWrapper,
        wrcUrl: String,
        private val onClosePreview: () -> Unit,
        onToggleCameraView: (CameraPreviewType) -> Unit,
        onCheckForPermission: (String, Int) -> Unit
) : CameraPicturePresenter(context, wrcUrl, picassoWrapper, onCheckForPermission){

    override val type: CameraPreviewType = CameraPreviewType.PICTURE_FULLSCREEN

    private val displayBinding: CameraPictureDetailsFullscreenBinding by lazy {
        CameraPictureDetailsFullscreenBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override val cameraImage: ImageView
            by lazy{ displayBinding.uiCameraImage }

    override val progressBar: ProgressBar
            by lazy { displayBinding.uiCameraProgressBar }

    // The fullscreen layout shows no readings
    override val cameraReading: Nothing? = null

    override val cameraLastUpdate: Nothing? = null

    override val pictureDownloadBtn: AppCompatImageButton
                by lazy { displayBinding.uiCameraDownloadButton }

    private val closeDisplayBtn: AppCompatImageButton
            by lazy { displayBinding.uiCameraCloseButton }

    private val pictureDownloadFrame: FrameLayout
            by lazy { displayBinding.uiCameraDownloadButtonContainer }

    private val videoToggleFrame: FrameLayout
            by lazy { displayBinding.uiCameraVideoButtonContainer }

    private val videoToggleBtn: AppCompatImageButton
            by lazy { displayBinding.uiCameraVideoButton }

    override val displayView: ConstraintLayout get() {
        return displayBinding.root
    }

    init {
        // The toggle requests VIDEO_FULLSCREEN, not VIDEO_DETAILS as the detail presenter does.
        videoToggleBtn.setOnClickListener{ onToggleCameraView(CameraPreviewType.VIDEO_FULLSCREEN) }
        // performClick runs whatever listener the inner button holds, so a tap on the larger
        // container behaves like a tap on the button. The download button's listener is not set
        // here, so its frame forwards to whichever listener ends up on that button.
        videoToggleFrame.setOnClickListener { videoToggleBtn.performClick() }
        closeDisplayBtn.setOnClickListener { onClosePreview() }
        pictureDownloadFrame.setOnClickListener { pictureDownloadBtn.performClick() }

        initialize()
    }

    /**
     * Both the button and its container are hidden. Hiding only the button would leave the
     * container still forwarding taps to the button's listener.
     */
    override fun hideVideoButton() {
        videoToggleBtn.goneView()
        videoToggleFrame.goneView()
    }

}
