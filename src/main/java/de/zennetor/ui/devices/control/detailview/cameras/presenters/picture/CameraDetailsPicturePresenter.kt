/*
 * Presents a camera still picture inside the detail screen, wiring one lazily inflated layout to
 * the views that the CameraPicturePresenter base class works with. The layout is inflated once, on
 * first access of displayBinding. Every view property reads from that single inflation, including
 * the image, which comes from the included preview layout bound on its root. Construction
 * registers the video toggle and image tap listeners before calling initialize(). display() lets
 * the base class handle the item first and then fills in the camera readings.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.picture

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.zennetor.databinding.CameraPictureDetailsBinding
import de.zennetor.databinding.IncCameraPicturePreviewBinding
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.telreren.core.ui.extensions.goneView
import de.telreren.hpfoundation.common.PicassoWrapper

class CameraDetailsPicturePresenter(
        context: Context,
        picassoWrapper: PicassoWrapper,
        wrcUrl: String,
        private val onOpenFullScreenPreview: () -> Unit,
        onToggleCameraView: (CameraPreviewType) -> Unit,
        onCheckForPermission: (String, Int) -> Unit
) : CameraPicturePresenter(context, wrcUrl, picassoWrapper, onCheckForPermission){

    override val type: CameraPreviewType = CameraPreviewType.PICTURE_DETAILS

    private val displayBinding: CameraPictureDetailsBinding by lazy {
        CameraPictureDetailsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * The preview is an included layout, so it is bound against the already inflated root instead
     * of being inflated again. Reaching it also forces displayBinding to inflate if nothing has
     * done so yet.
     */
    private val picturePreviewBinding:IncCameraPicturePreviewBinding by lazy {
        IncCameraPicturePreviewBinding.bind(displayView)
    }

    override val cameraImage: ImageView
            by lazy{ picturePreviewBinding.uiCameraImage }

    override val progressBar: ProgressBar
            by lazy { displayBinding.uiCameraProgressBar }

    override val pictureDownloadBtn: ImageButton
            by lazy { displayBinding.uiCameraDownloadButton }

    private val videoToggleBtn: ImageButton
            by lazy { displayBinding.uiCameraVideoButton }

    override val cameraReading: LinearLayout
            by lazy { displayBinding.uiCameraReading }

    override val cameraLastUpdate: TextView
            by lazy { displayBinding.uiCameraLastUpdate }

    override val displayView: ConstraintLayout get() {
        return displayBinding.root
    }

    init {
        // The detail variant requests VIDEO_DETAILS, so switching to video stays in the detail
        // screen rather than going full screen.
        videoToggleBtn.setOnClickListener{ onToggleCameraView(CameraPreviewType.VIDEO_DETAILS) }

        cameraImage.setOnClickListener {
            // A tap opens the full screen preview only once the base class's download helper
            // reports ready; taps before that do nothing.
            if(cameraPictureDownloadHelper.isReady())
                onOpenFullScreenPreview()
        }

        initialize()
    }

    override fun hideVideoButton() {
        videoToggleBtn.goneView()
    }

    override fun display(cameraItemWithSettings: CameraItemWithSettings) {
        super.display(cameraItemWithSettings)
        // Readings are filled in after the base class has handled the item, and they come from its
        // cameraItem rather than from the settings wrapper.
        displayCameraReadings(cameraItemWithSettings.cameraItem)
    }

}
