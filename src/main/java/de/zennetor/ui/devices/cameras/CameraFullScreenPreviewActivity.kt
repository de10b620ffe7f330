/*
 * Shows one camera full screen, as a still picture or as video, with the mode taken from the saved
 * state or else the launch intent. onCreate builds a CameraPresenterProvider whose callbacks lead
 * back into this activity, takes a presenter for the current mode and hands it to a
 * CameraPollingHelper. Camera data comes from the view model's LiveData and is cached. The first
 * emission attaches the presenter's view, and later starts redisplay the cached camera. Polling
 * runs from onResume to onPause, and switching mode replaces the presenter, re-inits polling and
 * rebuilds the container.
 */
package de.zennetor.ui.devices.cameras

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import de.zennetor.databinding.ActivityCameraFullscreenPreviewBinding
import de.zennetor.ui.devices.control.CameraControlViewModel
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.zennetor.ui.devices.control.detailview.cameras.CameraVideoSupportRemovalDialogPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenterProvider
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.telreren.core.common.extensions.extra
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.settings.devices.CameraSettings
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class CameraFullScreenPreviewActivity : BaseActivity<ActivityCameraFullscreenPreviewBinding>() {

    override val defaultStatusBarColor: Int? = null
    override val binding: ActivityCameraFullscreenPreviewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCameraFullscreenPreviewBinding.inflate(layoutInflater) }
    private val cameraId by extra<Int>(EXTRA_CAMERA_ID)
    private val cameraPreviewType by extra<CameraPreviewType>(EXTRA_CAMERA_PREVIEW_TYPE)

    private val cameraControlViewModel: CameraControlViewModel by lazy { getActivityViewModel(CameraControlViewModel::class.java) }
    /**
     * Last non-null camera from the view model; it stays null until the first emission, so display
     * is skipped until then.
     */
    private var cameraItemWithSettings: CameraItemWithSettings? = null
    private lateinit var cameraPresenter: CameraPresenter
    private lateinit var cameraPresenterProvider: CameraPresenterProvider
    private lateinit var cameraPollingHelper: CameraPollingHelper
    /**
     * Saved in onSaveInstanceState, so a mode switch survives recreation.
     */
    private lateinit var stateCurrentPreviewType: CameraPreviewType
    /**
     * Set only by initializeUi, so the observer attaches the view once and not on every emission.
     */
    private var isInitialized = false

    @Inject
    lateinit var cameraVideoSupportRemovalDialogPresenter: CameraVideoSupportRemovalDialogPresenter
    /**
     * Starts disposed so that the first video display runs the dialog check; it is disposed again
     * in onStop so the next start checks again.
     */
    private var showDialogDisposable: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Saved state wins over the extra. For example, an activity launched as VIDEO_FULLSCREEN
        // that fell back to PICTURE_FULLSCREEN comes back as picture after rotation.
        stateCurrentPreviewType = (savedInstanceState?.get(STATE_CURRENT_PREVIEW_TYPE) as CameraPreviewType?) ?: cameraPreviewType
        // Presenters report back through these function references: finishing, mode switches,
        // permission checks, fatal errors and quality changes.
        cameraPresenterProvider = CameraPresenterProvider(
            applicationContext,
            hpFoundation.picassoWrapper,
            hpFoundation.wrcUrl,
            {},
            ::finish,
            ::onToggleCameraPreview,
            ::onCheckForPermission,
            ::onPresenterFatalError,
            ::onVideoQualityChanged,
        )

        cameraPresenter = cameraPresenterProvider.get(stateCurrentPreviewType)
        cameraPollingHelper = CameraPollingHelper(pollManager)

        // The presenter must exist before polling is initialised with it.
        cameraPollingHelper.init(cameraPresenter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(STATE_CURRENT_PREVIEW_TYPE, stateCurrentPreviewType)
        super.onSaveInstanceState(outState)
    }

    /**
     * Every touch restarts the inactivity timer.
     */
    override fun onUserInteraction() {
        cameraPollingHelper.restartAppInactivityTimer()
    }

    override fun onStart() {
        super.onStart()
        cameraControlViewModel.getCameraWithSettings(cameraId).observe(this, cameraObserver)
        cameraControlViewModel.isHomePilotWrcReachable().observe(this, cameraPollingHelper.homepilotConnectionObserver)

        // Nothing is cached on the first start; on later starts this redisplays the camera that
        // onStop hid.
        cameraItemWithSettings?.let {
            onDisplayCamera(it)
        }
    }

    override fun onResume() {
        super.onResume()
        cameraPollingHelper.startPolling(cameraId)
    }

    override fun onPause() {
        cameraPollingHelper.stopPolling()
        super.onPause()
    }

    override fun onStop() {
        cameraPresenter.hide()
        cameraPollingHelper.stopAppInactivityTimer()
        showDialogDisposable.dispose()
        super.onStop()
    }

    /**
     * removeAllViews matters because a mode switch calls this again, and the old presenter's view
     * would otherwise remain in the container.
     */
    private fun initializeUi() {
        binding.uiCameraFullScreenContainer.apply {
            removeAllViews()
            addView(cameraPresenter.displayView)
        }

        cameraItemWithSettings?.let {
            onDisplayCamera(it)
        }

        isInitialized = true
    }

    private fun onVideoQualityChanged(isHighQualityEnabled: Boolean) {
        val settings = CameraSettings(isHighQualityEnabled)
        // Expects a camera to have arrived already, since the !! throws while
        // cameraItemWithSettings is null.
        cameraControlViewModel.updateCameraSettings(settings, cameraItemWithSettings!!.cameraItem.id)
    }

    private fun onPresenterFatalError() {
        // Only video falls back to picture; a fatal error in any other mode does nothing here.
        if (cameraPresenter.type == CameraPreviewType.VIDEO_FULLSCREEN) {
            onToggleCameraPreview(CameraPreviewType.PICTURE_FULLSCREEN)
        }
    }

    private fun onToggleCameraPreview(cameraPreviewType: CameraPreviewType) {
        stateCurrentPreviewType = cameraPreviewType

        cameraPresenter = cameraPresenterProvider.get(cameraPreviewType)
        cameraPollingHelper.init(cameraPresenter)
        cameraPollingHelper.startPolling(cameraId)

        initializeUi()
    }

    private fun onCheckForPermission(permission: String, requestCode: Int) {
        // If the permission is already granted, the presenter gets a positive result at once.
        // Otherwise the answer arrives through onRequestPermissionsResult with the same request
        // code.
        if (ContextCompat.checkSelfPermission(applicationContext, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this@CameraFullScreenPreviewActivity, arrayOf(permission), requestCode)
        } else {
            cameraPresenter.onPermissionResult(requestCode, true)
        }
    }

    private val cameraObserver = Observer<CameraItemWithSettings?> {
        // Null emissions are ignored and the previously cached camera stays in place.
        it?.let {
            cameraItemWithSettings = it
            if (!isInitialized) {
                initializeUi()
            }

            // Nothing here shows the button again once it is hidden.
            if (!it.supportsVideo()) {
                cameraPresenter.hideVideoButton()
            }
        }
    }

    private fun onDisplayCamera(camera: CameraItemWithSettings) {
        if (cameraPresenter.type == CameraPreviewType.VIDEO_FULLSCREEN) {
            // Skips the check while an earlier dialog subscription is still active.
            if (showDialogDisposable.isDisposed) {
                showDialogDisposable = cameraVideoSupportRemovalDialogPresenter.showIfNeeded(this)
            }
        }

        cameraPresenter.display(camera)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grantResults counts as denied. Only the first entry is read, because a single
        // permission is requested.
        cameraPresenter.onPermissionResult(requestCode, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Overridden with an empty body, so nothing runs here when this is called.
     */
    override fun forcePortraitOnSmartphones() {}

    companion object {
        private const val EXTRA_CAMERA_ID = "CAMERA_ID"
        private const val EXTRA_CAMERA_PREVIEW_TYPE = "CAMERA_PREVIEW_TYPE"
        private const val STATE_CURRENT_PREVIEW_TYPE = "CAMERA_PREVIEW_TYPE"

        /**
         * Puts the id and mode into the extras that the cameraId and cameraPreviewType delegates
         * read.
         */
        fun start(context: Context, cameraId: Int, cameraPreviewType: CameraPreviewType) {
            val intent = Intent(context, CameraFullScreenPreviewActivity::class.java)

            intent.putExtra(EXTRA_CAMERA_ID, cameraId)
            intent.putExtra(EXTRA_CAMERA_PREVIEW_TYPE, cameraPreviewType)
            context.startActivity(intent)
        }
    }
}

/**
 * Holds the same string as the private extra key for the camera id.
 */
const val CAMERA_ID = "CAMERA_ID"

const val CAMERA_PREVIEW_TYPE = "CAMERA_PREVIEW_TYPE"
