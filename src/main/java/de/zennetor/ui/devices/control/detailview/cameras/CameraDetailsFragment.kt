/*
 * Shows one camera's detail view and hands the drawing to a swappable CameraPresenter picked by
 * CameraPreviewType, keeping the polling helper bound to whichever presenter is current. onAttach
 * builds the presenter provider with callbacks into this fragment and starts in PICTURE_DETAILS.
 * onDialogOpened subscribes to the camera LiveData, whose observer stores the latest
 * CameraItemWithSettings, builds the UI on first arrival and redraws. Switching preview type
 * replaces the presenter, rebinds and restarts polling, and rebuilds the UI, while lifecycle
 * callbacks start and stop polling and the inactivity timer and hide the presenter when stopped.
 */
package de.zennetor.ui.devices.control.detailview.cameras

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity
import de.zennetor.ui.devices.cameras.CameraPollingHelper
import de.zennetor.ui.devices.control.CameraControlViewModel
import de.zennetor.ui.devices.control.CameraItemWithSettings
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState.GONE
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenter
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPresenterProvider
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType.PICTURE_DETAILS
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType.PICTURE_FULLSCREEN
import de.zennetor.ui.devices.control.detailview.cameras.presenters.CameraPreviewType.VIDEO_DETAILS
import de.zennetor.ui.onboarding.TooltipType
import de.cyvelia.hpuikit.ui.UserInteractionHandledFragment
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.devices.CameraSettings
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class CameraDetailsFragment : DetailsFragment(), UserInteractionHandledFragment {
    companion object {
        /**
         * onActivityResult answers this code by redrawing the stored camera, whatever the
         * resultCode.
         */
        const val SHOW_FULL_SCREEN_PREVIEW_REQUEST_CODE = 123
    }

    @Inject
    lateinit var cameraVideoSupportRemovalDialogPresenter: CameraVideoSupportRemovalDialogPresenter

    private lateinit var cameraPresenterProvider: CameraPresenterProvider
    private lateinit var cameraPresenter: CameraPresenter
    private lateinit var cameraPollingHelper: CameraPollingHelper
    /**
     * Null until cameraObserver first fires; the getters and callbacks that use !! throw if they
     * run before that.
     */
    private var cameraItemWithSettings: CameraItemWithSettings? = null
    override val dashboardItemType: DashboardItemType = DashboardItemType.CAMERA
    /**
     * Starts out disposed so the first VIDEO_DETAILS display may show the dialog; while a dialog
     * subscription is live no second one is started, and onStop disposes it so the next start may
     * show it again.
     */
    private var showDialogDisposable : Disposable = Disposables.disposed()

    private val cameraControlViewModel by lazy {
        getFragmentViewModel(CameraControlViewModel::class.java)
    }

    override fun initPollFilter() {
        pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.CAMERA, itemId))
    }

    override fun onUserInteraction() {
        cameraPollingHelper.restartAppInactivityTimer()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambdas route presenter events back here: full screen, preview toggling, permission
        // checks, fatal errors and quality changes, with one slot given an empty lambda.
        cameraPresenterProvider = CameraPresenterProvider(
            context,
            hpFoundation.picassoWrapper,
            hpFoundation.wrcUrl,
            { onOpenFullScreen() }, {}, { type -> onToggleCameraPreview(type) },
            { permission, requestCode -> onCheckForPermission(permission, requestCode) },
            { onPresenterFatalError() },
            { quality -> onVideoQualityChanged(quality) }
        )
        // The helper is bound to this first presenter here and rebound in onToggleCameraPreview
        // whenever the presenter is replaced.
        cameraPresenter = cameraPresenterProvider.get(PICTURE_DETAILS)
        cameraPollingHelper = CameraPollingHelper(pollManager)
        cameraPollingHelper.init(cameraPresenter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            SHOW_FULL_SCREEN_PREVIEW_REQUEST_CODE ->
                cameraItemWithSettings?.let { onDisplayCamera(it) }
        }
    }

    private val cameraObserver = Observer<CameraItemWithSettings?> {
        it?.let {
            // Only a change against an already known camera counts as a reachability change
            val reachabilityChanged = cameraItemWithSettings?.cameraItem
                ?.let { previous -> previous.homePilotReachability != it.cameraItem.homePilotReachability } ?: false
            cameraItemWithSettings = it
            refreshAlarmModesContainer(it.cameraItem)

            // Setup runs only while the UI is not yet initialized; the control state observer is
            // attached once the UI exists, and the video button is hidden for cameras without
            // video support.
            if (!isUiInitialized()) {
                onInitializeUi()
                reObserveLiveData(cameraControlViewModel.controlUpdateState, controlUpdateStateObserver)

                if(!it.supportsVideo()) {
                    cameraPresenter.hideVideoButton()
                }
            }
            // Example: the first emission has no previous camera, so the flag is false; a later
            // emission whose homePilotReachability differs gives true, and the presenter is hidden
            // before redisplay.
            refreshUi(reachabilityChanged)
        }
    }

    override fun onDialogOpened() {
        super.onDialogOpened()

        val favouriteButton = detailsHeaderBinding.uiDetailsFavouriteBtn
        // The outcome is stored in isShowingTooltip; the rotating case only adds a trailing true
        // argument.
        isShowingTooltip = if (isShowingTooltipAndRotating) {
            onboardingTooltipPresenter.showTooltipIfNeeded(
                requireActivity(),
                TooltipType.DL_ONE_FAVORITE,
                favouriteButton,
                true
            )
        } else {
            onboardingTooltipPresenter.showTooltipIfNeeded(
                requireActivity(),
                TooltipType.DL_ONE_FAVORITE,
                favouriteButton
            )
        }
        // From here on, camera data drives the UI through cameraObserver, and WRC reachability
        // goes to the polling helper.
        reObserveLiveData(cameraControlViewModel.getCameraWithSettings(itemId), cameraObserver)

        val homePilotWrcReachable = cameraControlViewModel.isHomePilotWrcReachable()
        reObserveLiveData(homePilotWrcReachable, cameraPollingHelper.homepilotConnectionObserver)
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only between onResume and onPause, each time for this fragment's itemId.
        cameraPollingHelper.startPolling(itemId)
        cameraPollingHelper.restartAppInactivityTimer()
    }

    override fun onPause() {
        super.onPause()
        cameraPollingHelper.stopPolling()
        cameraPollingHelper.stopAppInactivityTimer()
        // Called after this fragment's own polling and timer are stopped.
        cameraPollingHelper.reEnablePreviousPolling()
    }

    override fun onStart() {
        super.onStart()
        cameraItemWithSettings?.let {
            onDisplayCamera(it)
        }
    }

    override fun onStop() {
        // Hidden before super.onStop; onStart redisplays the stored camera, so returning to the
        // screen restores it.
        cameraPresenter.hide()
        showDialogDisposable.dispose()
        super.onStop()
    }

    /**
     * With reconnect true the presenter is hidden first, so display starts again from a hidden
     * state.
     */
    private fun refreshUi(reconnect: Boolean = false) {
        if(reconnect) {
            cameraPresenter.hide()
        }
        cameraItemWithSettings?.let {
            onDisplayCamera(it)
        }
        onUiRefreshed()
    }

    override val detailsLevel2View get() = null

    override val detailsLevel2OpenState get() = GONE

    override val detailsView get() =
        cameraPresenter.displayView.also {
            // The tag is set again on every read of detailsView.
            it.tag =
                "DETAILS_VIEW_TAG"
        }

    override val detailsName get() = cameraItemWithSettings!!.cameraItem.name

    override val detailsDescription get() = cameraItemWithSettings!!.cameraItem.description

    internal fun onVideoQualityChanged(isHighQuality: Boolean) {
        // The settings carry only the quality flag and are saved under the stored camera's id.
        val settings = CameraSettings(isHighQuality)
        cameraControlViewModel.updateCameraSettings(settings, cameraItemWithSettings!!.cameraItem.id)
    }

    internal fun onPresenterFatalError() {
        // Only the video presenter falls back to pictures; a fatal error in picture mode changes
        // nothing.
        if(cameraPresenter.type == VIDEO_DETAILS) {
            onToggleCameraPreview(PICTURE_DETAILS)
        }
    }

    internal fun onOpenFullScreen() {
        // Switches to the picture presenter and stops the inactivity timer before the full screen
        // activity opens.
        onToggleCameraPreview(PICTURE_DETAILS)
        cameraPollingHelper.stopAppInactivityTimer()
        CameraFullScreenPreviewActivity.start(
            requireActivity(),
            cameraItemWithSettings!!.cameraItem.id,
            PICTURE_FULLSCREEN
        )
    }

    internal fun onToggleCameraPreview(previewType: CameraPreviewType) {
        // Order: take the new presenter, rebind the helper and restart polling for it, clear and
        // rebuild the UI, then redraw the stored camera into it.
        cameraPresenter = cameraPresenterProvider.get(previewType)
        cameraPollingHelper.init(cameraPresenter)
        cameraPollingHelper.startPolling(itemId)
        onClearUi()
        onInitializeUi()
        refreshUi()
    }

    internal fun onCheckForPermission(permission: String, requestCode: Int) {
        // When the permission is already held, the presenter gets true at once, the same call
        // onRequestPermissionsResult makes after a grant.
        if(ContextCompat.checkSelfPermission(requireActivity(),
                permission) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(arrayOf(permission), requestCode)
        } else {
            cameraPresenter.onPermissionResult(requestCode, true)
        }
    }

    private fun onDisplayCamera(camera: CameraItemWithSettings) {
        // The removal dialog is only considered for the video presenter and only when no earlier
        // dialog subscription is still live.
        if(cameraPresenter.type == VIDEO_DETAILS && showDialogDisposable.isDisposed) {
            showDialogDisposable = cameraVideoSupportRemovalDialogPresenter.showIfNeeded(requireContext())
        }
        cameraPresenter.display(camera)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked; an empty grantResults array counts as denied.
        cameraPresenter.onPermissionResult(requestCode, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
    }
}
