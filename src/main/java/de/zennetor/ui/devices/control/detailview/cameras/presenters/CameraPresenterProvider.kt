/*
 * Hands out one of four camera presenters by preview type and hides the one handed out before.
 * Each presenter is built lazily on its first request from the constructor arguments, so modes
 * never requested are never created. get hides the presenter of the previous type, records the new
 * type and returns its presenter. Switching modes through get is what keeps the hiding in step.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters

import android.content.Context

import de.zennetor.ui.devices.control.detailview.cameras.presenters.picture.CameraDetailsPicturePresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.picture.CameraFullScreenPicturePresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.video.CameraDetailsVideoPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.video.CameraFullScreenVideoPresenter
import de.telreren.hpfoundation.common.PicassoWrapper

class CameraPresenterProvider(context: Context,
                              picassoWrapper: PicassoWrapper,
                              wrcUrl: String,
                              onOpenFullScreenPreview: () -> Unit,
                              onCloseFullScreenPreview: () -> Unit,
                              onToggleCameraView: (CameraPreviewType) -> Unit,
                              onCheckForPermission: (String, Int) -> Unit,
                              onPresenterFatalError: () -> Unit,
                              onVideoQualityChanged: (Boolean) -> Unit) {

    /**
     * Null until the first get call, so the first call hides nothing.
     */
    private var currentPreviewType: CameraPreviewType? = null


    /**
     * Picture presenters get the open callback here and the close callback in full screen; the
     * video ones also get the fatal-error and quality callbacks.
     */
    private val pictureDetailsPresenter: CameraDetailsPicturePresenter by lazy {
        CameraDetailsPicturePresenter(context, picassoWrapper, wrcUrl, onOpenFullScreenPreview, onToggleCameraView, onCheckForPermission)
    }

    private val videoDetailsPresenter: CameraDetailsVideoPresenter by lazy {
        CameraDetailsVideoPresenter(context, wrcUrl, picassoWrapper, onToggleCameraView, onOpenFullScreenPreview, onPresenterFatalError,
                onCheckForPermission, onVideoQualityChanged)
    }

    private val pictureFullScreenPresenter: CameraFullScreenPicturePresenter by lazy {
        CameraFullScreenPicturePresenter(context, picassoWrapper, wrcUrl, onCloseFullScreenPreview, onToggleCameraView, onCheckForPermission)
    }
    private val videoFullScreenPresenter: CameraFullScreenVideoPresenter by lazy {
        CameraFullScreenVideoPresenter(context, wrcUrl, picassoWrapper, onToggleCameraView, onCloseFullScreenPreview, onPresenterFatalError,
                onCheckForPermission, onVideoQualityChanged)
    }

    /**
     * The when covers every enum value, so each type maps to exactly one cached presenter
     * instance.
     */
    private fun getPresenter(forType: CameraPreviewType): CameraPresenter =
            when (forType) {
                CameraPreviewType.PICTURE_DETAILS -> pictureDetailsPresenter
                CameraPreviewType.VIDEO_DETAILS -> videoDetailsPresenter
                CameraPreviewType.PICTURE_FULLSCREEN -> pictureFullScreenPresenter
                CameraPreviewType.VIDEO_FULLSCREEN -> videoFullScreenPresenter
            }

    fun get(forPreviewType: CameraPreviewType): CameraPresenter {
        currentPreviewType
                ?.apply {
                    // This also runs when the same type is requested again, so that presenter is
                    // hidden and then returned.
                    getPresenter(this).hide()
                }

        currentPreviewType = forPreviewType
        return getPresenter(forPreviewType)
    }
}
