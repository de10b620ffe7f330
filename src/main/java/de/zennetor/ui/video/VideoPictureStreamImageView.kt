/*
 * A self-refreshing ImageView that keeps reloading a camera's still picture until it is stopped.
 * start stores the camera and callback, then builds a CameraPictureDownloadHelper around this view
 * and a progress bar, and requests the first picture. The helper is given doLoadPicture as a
 * callback. Each time it calls back while running, the next request is scheduled four seconds
 * later on the main thread. The helper, the camera item, the running flag and the pending reload
 * are shared state: start sets them, and stop cancels the reload and clears them.
 */
package de.zennetor.ui.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar

import de.zennetor.ui.devices.control.detailview.cameras.CameraPictureDownloadHelper
import de.telreren.core.common.extensions.ioMain
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.modules.devices.sensors.presentation.model.CameraItem

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

class VideoPictureStreamImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    private var cameraPictureDownloadHelper: CameraPictureDownloadHelper? = null
    /**
     * Checked by doLoadPicture, so a helper callback that arrives after stop schedules no further
     * reload.
     */
    private var isRunning = false
    private var cameraItem: CameraItem? = null
    /**
     * Starts as an empty disposable, so stop and doLoadPicture can dispose it before any reload
     * was ever scheduled.
     */
    private var loadPictureDisposable: Disposable = Disposables.empty()
    var onErrorCallback: ((Throwable) -> Unit)? = null

    companion object {
        private const val DRAWING_INTERVAL_SECONDS = 4L
    }

    fun start(
        progressBar: ProgressBar,
        picassoWrapper: PicassoWrapper,
        wrcUrl: String,
        cameraItem: CameraItem,
        onErrorCallback: (Throwable) -> Unit
    ) {
        this.onErrorCallback = onErrorCallback
        this.cameraItem = cameraItem
        isRunning = true

        CameraPictureDownloadHelper(
            wrcUrl,
            picassoWrapper,
            this,
            progressBar,
            { doLoadPicture() },
            true
        ).apply {
            // Only this first picture is requested directly; every later one comes through
            // doLoadPicture.
            loadCameraStillPicture(
                homePilotLocalAddress = cameraItem.localAddress,
                cameraUid = cameraItem.uid,
                cameraId = cameraItem.id,
                apiVersion = cameraItem.apiVersion
            )
        }.also {
            // Kept so that doLoadPicture and savePictureInGallery use the same helper that start
            // created.
            cameraPictureDownloadHelper = it
        }
    }

    fun stop() {
        isRunning = false
        loadPictureDisposable.dispose()
        cameraPictureDownloadHelper = null
        cameraItem = null
    }

    /**
     * Needs a prior start: before start or after stop the helper is null and the non-null
     * assertion throws.
     */
    fun savePictureInGallery(imageTitle: String) {
        cameraPictureDownloadHelper!!.saveImageInGallery(imageTitle)
    }

    private fun doLoadPicture() {
        if (isRunning) {
            // Disposing the previous chain first keeps at most one reload pending, even if the
            // helper calls back several times.
            loadPictureDisposable.dispose()
            // An empty Completable delayed by DRAWING_INTERVAL_SECONDS, so each reload follows its
            // callback by at least 4 seconds.
            loadPictureDisposable =
                Completable
                    .fromCallable {}
                    .ioMain()
                    .delay(
                        DRAWING_INTERVAL_SECONDS,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe {
                        // stop disposes this chain before clearing the helper and cameraItem, and
                        // both run on the main thread, so these assertions see the values set by
                        // start.
                        cameraPictureDownloadHelper!!.loadCameraStillPicture(
                            homePilotLocalAddress = cameraItem!!.localAddress,
                            cameraUid = cameraItem!!.uid,
                            cameraId = cameraItem!!.id,
                            apiVersion = cameraItem!!.apiVersion
                        )
                    }
        }
    }
}
