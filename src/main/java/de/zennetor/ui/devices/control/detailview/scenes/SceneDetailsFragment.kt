/*
 * Shows the detail view of one scene: a header with its name and description, a swipe button that
 * runs it, a collapsible automation section and the list of devices it drives. The scene id from
 * the arguments is used to observe SceneDetails from SceneDetailsViewModel. Each emission is
 * stored, the first one builds the views and presenters, and every emission refreshes them. A
 * SceneRefreshEvent on the event bus observes the scene again, and a local broadcast that level
 * one has closed re-targets polling. Tapping a device opens that device's own detail fragment in a
 * swipe-dismiss dialog.
 */
package de.zennetor.ui.devices.control.detailview.scenes

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.zennetor.R
import de.zennetor.commons.eventbus.EventBus
import de.zennetor.commons.eventbus.model.DL1ClosedEvent
import de.zennetor.commons.utils.getDetailFragment
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.databinding.IncDetailsSceneBinding
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.automations.CollapsedSceneAutomationsPresenter
import de.zennetor.ui.devices.DetailsDialogStateReceiver
import de.zennetor.ui.devices.control.BaseControlViewModel
import de.zennetor.ui.devices.control.SceneDetailsViewModel
import de.zennetor.ui.devices.control.detailview.ScrollableDetailsFragment
import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.zennetor.ui.scenes.SceneRefreshEvent
import de.zennetor.ui.scenes.details.SceneConfigurationActivity
import de.zennetor.ui.scenes.list.SceneDevicesPresenter
import de.cyvelia.hpuikit.ui.buttons.SwipeableButton
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialogCallback
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.lazyFast
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.with
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.visibleIf
import de.telreren.core.ui.extensions.visibleView
import de.telreren.features.common.BaseActivity
import de.telreren.hpfoundation.modules.devices.core.presentation.model.FavoriteItem
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.scenes.domain.model.SceneDetails
import de.telreren.hpfoundation.modules.scenes.domain.usecase.SortSceneActionsUseCase
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

class SceneDetailsFragment : ScrollableDetailsFragment() {

    @Inject
    lateinit var drawableResourceProvider: RdmDrawableResourceProvider

    @Inject
    lateinit var eventGroupDisplayResProvider: AutomationResProvider

    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    /**
     * Set only in onUpdateSceneDetails, before initUi and onRefreshUi read it, so nothing may
     * touch it until the first non-null SceneDetails arrives.
     */
    private lateinit var sceneDetails: SceneDetails

    /**
     * Read from "ARG_ITEM_ID", the key create() writes. It drives polling, loading, executing,
     * activation and the settings screen.
     */
    private val argSceneId by arg<Int>("ARG_ITEM_ID")

    /**
     * Falls back to false when the argument is missing, and is only passed on to
     * SceneConfigurationActivity.editScene.
     */
    private val argBlockAutomationAffiliation by arg<Boolean>(ARG_BLOCK_AUTOMATION_AFFILIATION, false)

    private val sortSceneActionsUseCase: SortSceneActionsUseCase
        get() = hpFoundation.sortSceneActionsUseCase

    override val dashboardItemType: DashboardItemType = DashboardItemType.SCENE

    /**
     * Registered in onStart and unregistered in onStop, so it reacts only while the fragment is
     * started. It points the poll filter at this scene and forces an immediate poll.
     */
    private val detailLevelOneStateReceiver = object : DetailsDialogStateReceiver() {
        override fun onResumeAfterClosingDl1(isActuatorDialog: Boolean) {
            initPollFilter()
            pollManager.forcePollFireAndForget()
        }
    }

    private val sceneDetailsViewModel by lazy { getFragmentViewModel(SceneDetailsViewModel::class.java) }

    private val appDataRepository by lazy { hpFoundation.appDataRepository }

    /**
     * Inflated without a parent because createDetailsView later adds its root into uiTopContent.
     */
    private val startSceneBinding by lazyFast { IncDetailsSceneBinding.inflate(LayoutInflater.from(context), null, false) }

    /**
     * Its root is added to the details container, passed to SceneDevicesPresenter, and is the host
     * whose scrolling the swipe button disables.
     */
    private val automationsAndDevicesBinding by lazy {
        DetailsLevel2ViewBinding.inflate(LayoutInflater.from(context), null, false).apply {
            root.tag = "DETAILS_VIEW_TAG"
        }
    }

    /**
     * Created together with sceneDevicesPresenter in initUi on the first scene emission.
     * onRefreshUi relies on both existing.
     */
    private lateinit var sceneAutomationsPresenter: CollapsedSceneAutomationsPresenter

    private lateinit var sceneDevicesPresenter: SceneDevicesPresenter

    /**
     * Starts out already disposed so that the dispose call in onCreate is harmless on the first
     * run.
     */
    private var sceneUpdateEventDsp: Disposable = Disposables.disposed()

    /**
     * The settings entry is shown only when both the HomePilot API is at least v5 and expert mode
     * is on.
     */
    private val dl2Enabled: Boolean
        get() = hpFoundation.currentSetupRepository.currentHomePilotApiVersion.isHomePilotAtLeastV5 && appDataRepository.expertModeEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops any earlier subscription before subscribing, so the bus never holds two handlers
        // for this fragment.
        sceneUpdateEventDsp.dispose()
        sceneUpdateEventDsp = EventBus.subscribe(SceneRefreshEvent::class) {
            initObservers()
        }
    }

    override fun onDestroy() {
        sceneUpdateEventDsp.dispose()
        // The view model's work is aborted together with the bus subscription when the fragment is
        // destroyed.
        sceneDetailsViewModel.abort()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(detailLevelOneStateReceiver,
            IntentFilter("BROADCAST_ACTION_DL1_STATE"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(detailLevelOneStateReceiver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uiDetailLevel1Container.setBackgroundResource(R.drawable.bg_scene_details)
        binding.uiFooterEmpty.setBackgroundResource(R.drawable.bg_scrollable_details_level1_footer_transparent)

        // Details arrive asynchronously; until then the base progress bar stays visible and
        // sceneDetails is unset.
        initObservers()

        // A tap on the larger frame is forwarded to the button, so both open the same
        // configuration screen.
        headerBinding.uiSettingsButtonFrame.setOnClickListener { headerBinding.uiSettingsButton.performClick() }
        headerBinding.uiSettingsButton.setOnClickListener {
            startActivity(SceneConfigurationActivity.editScene(requireContext(), argSceneId, argBlockAutomationAffiliation))
        }
        headerBinding.uiSettingsButtonFrame.visibleIf(dl2Enabled)

        // Only the ERROR state has an effect, shown as a no-connection toast by
        // controlUpdateStateObserver.
        reObserveLiveData(sceneDetailsViewModel.controlUpdateState, controlUpdateStateObserver)
    }

    override fun initPollFilter() {
        (if (isHomePilotAtLeastV5()) {
            // From v5 on the extra false argument is passed; older versions use singleOfType's
            // default for it.
            PollFilter.singleOfType(PollFilter.Type.SCENE, argSceneId, false)
        } else {
            PollFilter.singleOfType(PollFilter.Type.SCENE, argSceneId)
        }).let { pollFilter ->
            pollManager.updateFilter(pollFilter)
        }
    }

    private fun initObservers() {
        // getSceneDetails is requested again on every call, so a SceneRefreshEvent observes a
        // freshly requested LiveData instead of the old one.
        reObserveLiveData(sceneDetailsViewModel.getSceneDetails(sceneId = argSceneId), sceneDetailsObserver)
    }

    private fun createDetailsView() {
        // While the button is being swiped, scrolling of the host root is disabled; a completed
        // swipe calls onStartScene.
        startSceneBinding.uiStartSceneSwipeableBtn.onButtonFilledListener =
            SwipeableButton.OnButtonSwipedWithHostScrollDisableListener(automationsAndDevicesBinding.root, { onStartScene() })
        startSceneBinding.uiStartSceneSwipeableBtn.run {
            swipeIconDrawableRes = R.drawable.ic_play_arrow_white_24dp
            executionLabelResId = R.string.detaillevelone_scene_slider_started
            enabledLabelResId = R.string.detaillevelone_scene_slider
            disabledLabelResId = R.string.detaillevelone_scene_slider_inactive
        }

        // Must run only once (initUi guards it). Adding startSceneBinding.root a second time would
        // fail because the view already has a parent.
        automationsAndDevicesBinding.uiTopContent.visibleView()
        with(automationsAndDevicesBinding.uiTopContent) {
            addView(startSceneBinding.root)
        }

        binding.uiDetailsContainer.addView(automationsAndDevicesBinding.root)
    }

    private fun onUpdateSceneDetails(sceneDetails: SceneDetails) {
        this.sceneDetails = sceneDetails
        // isUiInitialized comes from the base class; only the first emission builds views and
        // presenters, and later ones just refresh.
        if (!isUiInitialized()) {
            initUi()
        }
        onRefreshUi()
    }

    private fun initUi() {
        createDetailsView()

        // The callback treats a null toggle state as false: null or false deactivates the scene
        // and true activates it.
        sceneAutomationsPresenter = CollapsedSceneAutomationsPresenter(requireContext(),
            automationsAndDevicesBinding,
            R.string.detaillevelone_automationsheadline_scenes_on,
            R.string.detaillevelone_automationsheadline_scenes_off) { isAutomationActive: Boolean? ->
            sceneDetailsViewModel.setSceneActive(isActive = isAutomationActive == true, sceneId = argSceneId)
        }
        sceneDevicesPresenter = SceneDevicesPresenter(context = requireContext(),
            hueLampDataProvider = hueLampDataProvider,
            eventGroupDisplayResProvider = eventGroupDisplayResProvider,
            sortSceneActionsUseCase = sortSceneActionsUseCase,
            drawableResourceProvider = drawableResourceProvider,
            rootView = automationsAndDevicesBinding.root,
            onShowDeviceDetails = ::onShowDeviceDetails)

        // The progress bar is hidden once the first details have built the UI.
        binding.uiDetailsProgressBar.goneView()
    }

    private fun onRefreshUi() {
        with(headerBinding) {
            uiDetailsName.text = sceneDetails.name
            uiDetailsDescription.text = sceneDetails.description
        }

        with(startSceneBinding) {
            // Exactly one of the button and the message is visible. A scene that is manually
            // executable but inactive still shows the button, but swiping is disabled.
            uiStartSceneSwipeableBtn.visibleIf(sceneDetails.isManuallyExecutable)
            uiCantStartSceneMessage.visibleIf(!sceneDetails.isManuallyExecutable)

            uiStartSceneSwipeableBtn.isSwipeEnabled = sceneDetails.isActive
        }

        val sceneProperties = sceneDetails.properties
        // Automations are redrawn from the scene's properties and active flag, and devices from
        // the whole SceneDetails, on every emission.
        sceneAutomationsPresenter.refreshAutomationsView(forProperties = sceneProperties,
            isSceneActive = sceneDetails.isActive)
        sceneDevicesPresenter.refreshDevices(sceneDetails = sceneDetails)
    }

    private fun onStartScene() {
        sceneDetailsViewModel.executeScene(sceneId = argSceneId)
    }

    private val controlUpdateStateObserver = Observer<BaseControlViewModel.ControlUpdateState> {
        // Any state other than ERROR is deliberately ignored.
        when (it) {
            is BaseControlViewModel.ControlUpdateState.ERROR -> {
                errorPresenter.showErrorToast(R.string.toast_dl1_no_connection)
            }
            else -> {}
        }
    }

    private val sceneDetailsObserver = Observer<SceneDetails?> {
        // Null emissions are skipped, so the last shown scene stays on screen.
        it?.run { onUpdateSceneDetails(this) }
    }

    private fun onShowDeviceDetails(deviceItem: DeviceItem) {
        // Only FavoriteItem is handled. Other DeviceItem types, a null detail fragment, or a
        // fragment that is not a SwipeDismissDialogCallback all do nothing.
        when (deviceItem) {
            is FavoriteItem -> {
                deviceItem.getDetailFragment()?.let { fragment ->
                    (fragment as? SwipeDismissDialogCallback)?.let {
                        // The host activity must be a BaseActivity, since it is cast to serve as
                        // status bar presenter. The dialog is attached to the activity's content
                        // view with this fragment as parent.
                        SwipeDismissDialog.show(
                            context = requireContext(),
                            statusBarPresenter = requireActivity() as BaseActivity<*>,
                            root = requireActivity().window.decorView.findViewById(android.R.id.content),
                            fragment = fragment,
                            fragmentManager = parentFragmentManager,
                            dialogCallback = it,
                            parent = this
                        )
                    }
                }
            }
        }
    }

    companion object {

        private const val ARG_BLOCK_AUTOMATION_AFFILIATION = "EXTRA_BLOCK_AUTOMATION_AFFILIATION"

        /**
         * Bundles the scene id and the close event under the same literal keys as the arg
         * delegates, plus the block-affiliation flag.
         */
        fun create(sceneId: Int, blockAutomationAffiliation: Boolean, closeDetailsEvent: DL1ClosedEvent?) = SceneDetailsFragment().with(
            "ARG_ITEM_ID" to sceneId,
            "ARG_CLOSE_DETAILS_EVENT" to closeDetailsEvent,
            ARG_BLOCK_AUTOMATION_AFFILIATION to blockAutomationAffiliation
        )
    }
}
