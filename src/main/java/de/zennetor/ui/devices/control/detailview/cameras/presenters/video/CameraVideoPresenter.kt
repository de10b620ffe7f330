/*
 * Shows one camera either as a live P2P video stream through the IvyCamera SDK or, for cameras
 * without P2P info, as a picture slide show loaded through Picasso. Subclasses provide the views
 * and must call initialize() before display(), since display(), hide() and the click handlers use
 * the CameraControlHelper it creates. display() picks the mode once and records it in
 * isVideoStreamSupported; hide(), picture download and quality toggling branch on that flag. For
 * streaming, the SDK login runs off the main thread before the video opens, and hide() cancels a
 * pending login before logging out and destroying the camera. Picture downloads first ask the host
 * for the storage permission and continue in onPermissionResult().
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import com.ivyiot.ipclibrary.model.IvyCamera
import com.ivyiot.ipclibrary.video.IVideoListener
import de.zennetor.R
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.zennetor.ui.devices.control.detailview.cameras.CameraPictureDownloadHelper
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.REQUEST_WRITE_EXTERNAL_STORAGE
import de.zennetor.ui.video.VideoPictureStreamImageView
import de.cyvelia.hpcommons.extensions.toast
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.settings.devices.CameraSettings
import io.reactivex.Completable
import io.reactivex.disposables.Disposables

/**
 * A presenter of camera views.
 * Displays the video stream if the camera supports P2P connection.
 * Otherwise it refreshes the slide show.
 * @param picassoWrapper is a way to display pictures as slide show.
 */
@SuppressLint("CheckResult")
abstract class CameraVideoPresenter(
    context: Context,
    private val wrcUrl: String,
    protected val picassoWrapper: PicassoWrapper,
    private val onPresenterFatalError: () -> Unit,
    private val onCheckForPermission: (permissionString: String, permissionCodeToVerify: Int) -> Unit,
    private val onVideoQualityChanged: (isHighQuality: Boolean) -> Unit
) : CameraPresenter(context) {


    protected abstract val cameraControls : ViewGroup?

    protected abstract val cameraVideoImage: VideoPictureStreamImageView

    protected abstract val videoToggleBtn: ImageButton

    protected abstract val cameraVideo: CameraSurfaceView

    protected abstract val progressBar: ProgressBar

    protected abstract val uiCameraCenterBtn: ImageButton

    protected abstract val uiCameraCenterBtnFrame: FrameLayout

    protected abstract val pictureDownloadBtn: ImageButton

    protected abstract val qualityToggleBtn: ImageButton

    protected abstract val qualityToggleFrame: FrameLayout


    // region [Overridden Public Methods]
    override fun hideVideoButton() {
        // do nothing by default.
    }

    override fun refresh() {
        // do nothing by default.
    }
    // endregion


    // region [Public Methods]
    /**
     * Wires up the click listeners and the PTZ control helper.
     */
    protected fun initialize() {
        // The frames around the center and quality buttons get the same listener, which forwards
        // their clicks to the buttons so the larger area acts like the button.
        pictureDownloadBtn.setOnClickListener(clickListener)
        qualityToggleBtn.setOnClickListener(clickListener)
        qualityToggleFrame.setOnClickListener(clickListener)


        // Must exist before display() or hide() runs, because both use this lateinit helper
        // without checking it.
        cameraControlHelper = CameraControlHelper(
            cameraControls = cameraControls,
            cameraVideo = cameraVideo,
            ptzControlGestureCallback = ptzControlCallback
        )
        uiCameraCenterBtn.setOnClickListener(clickListener)
        uiCameraCenterBtnFrame.setOnClickListener(clickListener)
    }

    /**
     * Displays the given [cameraItemWithSettings] as video stream or as slide show.
     */
    override fun display(cameraItemWithSettings: CameraItemWithSettings) {
        // Only the first call after construction or after hide() takes effect; later calls are
        // ignored until hide() clears the item again.
        if (this.cameraItemWithSettings == null) {

            this.cameraItemWithSettings = cameraItemWithSettings

            // A null p2pInfo counts as a non-P2P camera, so the non-null assertion in
            // setupStreamingCamera() cannot fail on this path.
            if (cameraItemWithSettings.cameraItem.p2pInfo?.isP2pCamera == true) {
                setupStreamingCamera()
            } else {
                setupImageCamera()
            }
        }
    }

    /**
     * Stops the video and disposes the camera SDK.
     */
    override fun hide() {
        // Disposing first stops a login still in progress from opening the video after the
        // presenter is hidden.
        initializeCameraSdkDisposable.dispose()
        cameraControlHelper.dispose()

        if (isVideoStreamSupported) {
            cameraVideo.closeVideo()
        } else {
            cameraVideoImage.stop()
        }

        // The SDK is torn down only if an item was displayed, so a second hide() does not log out
        // or destroy the camera twice.
        this.cameraItemWithSettings?.let {

            this.cameraItemWithSettings = null

            onDisposeCameraSdk()
        }
    }

    override fun onPermissionResult(requestCode: Int, isGranted: Boolean) {
        // Results for other request codes are ignored. On denial the cached code stays set, so a
        // later grant with the same code still starts the download.
        if (cachedPermissionCode == requestCode) {
            if (isGranted) {
                cachedPermissionCode = null
                doDownloadPicture()
            } else {
                progressBar.goneView()
            }
        }
    }
    // endregion


    // region [Private Methods]
    private fun setupImageCamera() {
        isVideoStreamSupported = false

        cameraVideoImage.visibleView()
        cameraVideo.goneView()
        uiCameraCenterBtnFrame.goneView()
        qualityToggleFrame.goneView()
        cameraControls?.goneView()

        // The item was assigned in display() just before this call, so the assertion holds.
        cameraVideoImage.start(progressBar, picassoWrapper, wrcUrl, cameraItemWithSettings!!.cameraItem, ::onHandleError)
    }

    private fun setupStreamingCamera() {
        isVideoStreamSupported = true

        this.cameraItemWithSettings?.let {
            val p2pInfo = it.cameraItem.p2pInfo!!
            val p2pUid = p2pInfo.p2puid
            val p2pUser = p2pInfo.p2puser
            val p2pPw = p2pInfo.p2ppw
            // The camera has to be created before initializeCameraSdkAndDo(), because the
            // background login reads this lateinit field.
            camera = IvyCamera(p2pUid, p2pUser, p2pPw)

            val isPtzCamera = it.cameraItem.supportsTilt
            // The tutorial shows only for tilt-capable cameras whose layout has a controls
            // container; otherwise the container, if present, is hidden.
            if ((isPtzCamera) && (cameraControls != null)) {
                cameraControlHelper.showCameraControlsTutorial()
            } else {
                cameraControls?.goneView()
            }
            uiCameraCenterBtnFrame.visibleIf(it.cameraItem.supportsTilt)
        }

        cameraVideoImage.goneView()
        cameraVideo.visibleView()
        qualityToggleFrame.visibleView()
        this.cameraItemWithSettings?.let {
            qualityToggleBtn.setImageResource(
                if (it.settings.isHighQualityVideo) R.drawable.ic_high_quality_active_24dp else R.drawable.ic_high_quality_inactive_24dp
            )
        }

        // Controls are initialized and the stream opened only after the SDK login completes
        // without throwing.
        initializeCameraSdkAndDo {
            cameraControlHelper.initialize()
            cameraVideo.visibleView()
            cameraVideo.openVideo(camera, cameraStateListener)
        }
    }

    private fun onDownloadVideoPicture() {
        progressBar.visibleView()
        // Remembering the code lets onPermissionResult() match the answer to this request before
        // downloading.
        cachedPermissionCode = REQUEST_WRITE_EXTERNAL_STORAGE
        onCheckForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_EXTERNAL_STORAGE)
    }

    private fun onChangeVideoQuality() {
        // The quality toggle frame is visible only in streaming mode, so this should not happen
        // from the UI.
        if (!isVideoStreamSupported) {
            throw IllegalArgumentException("Attempt to onChangeVideoQuality when video stream is not supported!")
        }
        progressBar.visibleView()
        // Example: settings say low quality, so the condition is true, stream type 0 is set and
        // the active icon chosen; the new settings then say high quality and the callback receives
        // true. Without an item the condition defaults to true, but nothing is stored and the
        // stream is not reopened.
        val newQuality = if (this.cameraItemWithSettings?.let { !it.settings.isHighQualityVideo } ?: true) {
            camera.setStreamType(0)
            R.drawable.ic_high_quality_active_24dp
        } else {
            camera.setStreamType(1)
            R.drawable.ic_high_quality_inactive_24dp
        }

        qualityToggleBtn.setImageResource(
            newQuality
        )
        cameraItemWithSettings?.let {
            // The high-quality flag is read back from the chosen icon, and the stream is closed
            // and reopened so the new stream type takes effect.
            cameraItemWithSettings = CameraItemWithSettings(it.cameraItem, CameraSettings(newQuality == R.drawable.ic_high_quality_active_24dp))
            cameraVideo.closeVideo()
            cameraVideo.openVideo(camera, cameraStateListener)
            onVideoQualityChanged(newQuality == R.drawable.ic_high_quality_active_24dp)
        }
    }

    internal fun onHandleError(it: Throwable) {
        loge("Error occurred in camera video, message=" + it.message)
        // Every failure path ends here, so the spinner never stays visible after an error.
        progressBar.goneView()
    }
    // endregion


    // region [Inner Data Members]
    private val cameraStateListener = CameraVideoListener()
    // endregion


    // region [Native SDK PTZ Control Callback]
    private val ptzControlCallback = object : CameraControlHelper.PtzControlGestureCallback {

        // Each gesture sends its own fixed command code to the SDK, with no extra argument.
        override fun onPtzCenter() {
            camera.ptzControl(1, null)
        }

        override fun onPtzStop() {
            camera.ptzControl(0, null)
        }

        override fun onPtzTopLeft() {
            camera.ptzControl(6, null)
        }

        override fun onPtzLeft() {
            camera.ptzControl(4, null)
        }

        override fun onPtzDownLeft() {
            camera.ptzControl(7, null)
        }

        override fun onPtzDown() {
            camera.ptzControl(3, null)
        }

        override fun onPtzDownRight() {
            camera.ptzControl(9, null)
        }

        override fun onPtzRight() {
            camera.ptzControl(5, null)
        }

        override fun onPtzTopRight() {
            camera.ptzControl(8, null)
        }

        override fun onPtzTop() {
            camera.ptzControl(2, null)
        }

    }
    // endregion


    // region [Camera Listener]
    @SuppressLint("CheckResult")
    private fun doDownloadPicture() {
        // Without a displayed item nothing happens and the progress bar shown in
        // onDownloadVideoPicture() stays as it is.
        cameraItemWithSettings?.let { item ->
            if (isVideoStreamSupported) {
                val title = getImageTitle(item.cameraItem)
                // In streaming mode the current frame is taken from the surface view; the
                // slide-show view saves its own picture.
                val image = cameraVideo.snap()

                CameraPictureDownloadHelper.saveImageInGallery(
                    imageTitle = title,
                    image = image,
                    progressBar = progressBar,
                    context = context,
                    onResult = { success -> cameraVideo.post {
                        // The result callback may arrive off the main thread, so the toast is
                        // posted through the video view.
                        context.toast(if (success) R.string.toast_download_picture_successful else R.string.toast_download_picture_failed)
                    } }
                )
            } else {
                cameraVideoImage.savePictureInGallery(
                    imageTitle = getImageTitle(item.cameraItem)
                )
            }
        }
    }

    /**
     * Internal listener class for observing stream state.
     */
    private inner class CameraVideoListener: IVideoListener {
        override fun openVideoFail(errorCode: Int) {
            // Wrapping the code in an exception routes it through onHandleError(), which logs it
            // and hides the spinner.
            onHandleError(RuntimeException("openVideoFail, errorCode= $errorCode"))
        }

        override fun closeVideoFail(errorCode: Int) {
            logd("closeVideoFail")
        }

        override fun snapFinished(picture: ByteArray?) {
            // Hides the spinner when the SDK reports a finished snapshot.
            progressBar.goneView()
            logd("snapFinished")
        }

        override fun firstFrameDone(bitmap: Bitmap?) {
            logd("firstFrameDone")
        }

        override fun openVideoSucc() {
            // The spinner shown during login and quality changes is hidden once the stream is
            // open.
            progressBar.goneView()
            logd("openVideoSucc")
        }

        override fun closeVideoSucc() {
            logd("closeVideoSucc")
        }
    }
    // endregion


    // region [Native SDK Camera]
    private fun initializeCameraSdkAndDo(onSuccessAction: () -> Unit) {
        // Disposing the previous subscription means only the latest request can run its success
        // action.
        initializeCameraSdkDisposable.dispose()
        // doInitializeCameraSdk() runs inside the Completable; the ioMain extension sets the
        // threads, and exceptions from login reach the error consumer.
        initializeCameraSdkDisposable = Completable.fromCallable { doInitializeCameraSdk() }
            .ioMain()
            .doOnSubscribe {
                progressBar.visibleView()
            }
            .subscribe(
                {
                    progressBar.goneView()
                    onSuccessAction()
                },
                {
                    onHandleError(it)
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun doInitializeCameraSdk() {
        // Does nothing for slide-show cameras, so the chain completes without touching the
        // uninitialized camera.
        if (!isVideoStreamSupported) {
            return
        }

        // The result is only logged; the Completable completes whether or not login succeeded.
        val loginResult = camera.login()

        logd("Camera login result = $loginResult")

        // The observer only logs SDK updates; it does not change presenter state.
        camera.addObserver { observable, args -> this@CameraVideoPresenter.logd("On Camera update: obj= $observable, arg= $args") }
    }

    private fun onDisposeCameraSdk() {
        // Guards against touching the lateinit camera, which is created only in streaming mode.
        if (!isVideoStreamSupported) {
            return
        }
        camera.logout()
        camera.destroy()
    }
    // endregion


    // region [Private Data Members]
    private lateinit var camera: IvyCamera

    /**
     * Assigned in initialize(); reading it earlier throws.
     */
    private lateinit var cameraControlHelper: CameraControlHelper

    private var cameraItemWithSettings: CameraItemWithSettings? = null

    /**
     * Set by display() and read by hide(), downloads and the quality toggle to choose between the
     * stream and the slide show.
     */
    private var isVideoStreamSupported = false

    /**
     * Starts empty so hide() and the first initialization can dispose it safely.
     */
    private var initializeCameraSdkDisposable = Disposables.empty()

    private var cachedPermissionCode: Int? = null
    // endregion


    // region [Event Handling]
    @SuppressLint("CheckResult")
    private val clickListener: View.OnClickListener = View.OnClickListener {
        // Matching is by view reference against the abstract view properties, so each subclass's
        // views route to the same handlers.
        when(it) {
            pictureDownloadBtn -> {
                onDownloadVideoPicture()
            }
            uiCameraCenterBtn ->  {
                cameraControlHelper.onCenter()
            }
            uiCameraCenterBtnFrame -> {
                uiCameraCenterBtn.performClick()
            }
            qualityToggleBtn -> {
                onChangeVideoQuality()
            }
            qualityToggleFrame -> {
                qualityToggleBtn.performClick()
            }
            else -> {
                // do nothing
            }
        }
    }
    // endregion

}
