/*
 * Abstract presenter that shows a camera still picture and lets the user save it to the gallery.
 * Each display or refresh pushes the cached camera item into a BehaviorProcessor, and the
 * subscription started in initialize debounces those items and asks CameraPictureDownloadHelper to
 * load the still on the main thread. Subclasses supply the image view, progress bar and download
 * button and must call initialize once those views exist. A download click saves straight away on
 * Android Q and later; on older versions it asks for write permission and finishes in
 * onPermissionResult.
 */
package de.zennetor.ui.devices.control.detailview.cameras.presenters.picture

import android.Manifest
import android.content.Context
import android.os.Build
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import de.zennetor.R
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.zennetor.ui.devices.control.detailview.cameras.CameraPictureDownloadHelper
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.REQUEST_WRITE_EXTERNAL_STORAGE
import de.telreren.hpfoundation.common.PicassoWrapper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit

abstract class CameraPicturePresenter(
	context: Context,
	private val wrcUrl: String,
	protected val picassoWrapper: PicassoWrapper,
	private val onCheckForPermission: (String, Int) -> Unit
) : CameraPresenter(context) {

	/**
	 * Read by refresh and by doDownloadPicture for the image title; while it is null, refresh and
	 * download do nothing.
	 */
	private var cachedCameraItemWithSettings: CameraItemWithSettings? = null
	private var cachedPermissionCode: Int? = null

	/**
	 * Keeps the latest item, so an item pushed before initialize subscribes is still delivered
	 * once the subscription starts.
	 */
	private val refreshProcessor: BehaviorProcessor<CameraItemWithSettings> = BehaviorProcessor.create()

	protected abstract val cameraImage: ImageView
	protected abstract val progressBar: ProgressBar
	protected abstract val pictureDownloadBtn: ImageButton

	/**
	 * Set in initialize; a download click or a granted permission result before that throws
	 * UninitializedPropertyAccessException.
	 */
	protected lateinit var cameraPictureDownloadHelper: CameraPictureDownloadHelper

	override fun display(cameraItemWithSettings: CameraItemWithSettings) {
		cachedCameraItemWithSettings = cameraItemWithSettings
		refresh()
	}

	override fun refresh() {
		cachedCameraItemWithSettings?.let { refreshProcessor.onNext(it) }
	}

	override fun onPermissionResult(requestCode: Int, isGranted: Boolean) {
		cachedPermissionCode?.let { permissionCode ->
			if (permissionCode == requestCode) {
				cachedPermissionCode = null
				if (isGranted) {
					doDownloadPicture()
				} else {
					Toast.makeText(
						context,
						context.getString(R.string.toast_download_picture_failed),
						Toast.LENGTH_LONG
					)?.show()
				}
			}
		}
	}

	override fun hide() {
		// A permission result that arrives after hide is ignored, and refresh stays a no-op until
		// display is called again.
		cachedCameraItemWithSettings = null
		cachedPermissionCode = null
	}

	private fun subscribeForDebouncedRefresh() {
		// Load immediately while no picture is shown, otherwise debounce refreshes
		refreshProcessor.debounce {
			// Each item waits for its timer and is dropped if a newer one comes first: three
			// refreshes 100 ms apart while a picture is shown load only the last one, 350 ms after
			// it.
			val time = if (cameraImage.drawable == null) 0L else 350L
			Flowable.timer(time, TimeUnit.MILLISECONDS)
		}
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				cameraPictureDownloadHelper.loadCameraStillPicture(
					it.cameraItem.localAddress,
					it.cameraItem.uid,
					it.cameraItem.id,
					it.cameraItem.apiVersion
				)
			}
	}

	/**
	 * The helper is created before the subscription starts because the subscriber calls it.
	 */
	protected fun initialize() {
		cameraPictureDownloadHelper = CameraPictureDownloadHelper(
			wrcUrl = wrcUrl,
			picassoWrapper = picassoWrapper,
			uiCameraImageView = cameraImage,
			uiCameraProgressBar = progressBar,
		)

		pictureDownloadBtn.setOnClickListener { onDownloadPicture() }

		subscribeForDebouncedRefresh()
	}

	private fun onDownloadPicture() {

		val permissionCode = REQUEST_WRITE_EXTERNAL_STORAGE
		// onPermissionResult acts only on a result whose code matches this cached code, and then
		// clears it. A second result for the same request is ignored.
		cachedPermissionCode = permissionCode
		// Readiness is checked before any permission prompt, so an unready helper only shows the
		// failure toast.
		if (cameraPictureDownloadHelper.isReady()) {

			// From Q onward no WRITE_EXTERNAL_STORAGE request is made; below Q the save waits for
			// onPermissionResult.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				doDownloadPicture()
			} else {
				onCheckForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionCode)
			}
		} else {
			Toast.makeText(
				context,
				context.getString(R.string.toast_download_picture_failed),
				Toast.LENGTH_LONG
			)?.show()
		}
	}

	private fun doDownloadPicture() {

		cachedCameraItemWithSettings?.cameraItem?.let {
			cameraPictureDownloadHelper.saveImageInGallery(
				imageTitle = getImageTitle(it)
			)
		}
	}
}
