/*
 * Shows the detail dialog for one actuator and keeps its control view, settings area and
 * automations panel in sync with live device updates. Opening the dialog registers the item id
 * with ActuatorControlViewModel and observes its actuator LiveData. Each update is checked for
 * alarm errors first, and a pending alarm confirmation replaces the dialog. Otherwise the update
 * either refreshes the existing control view in place or loads settings and then builds the UI.
 * Subclasses plug in through the open hooks for settings views, settings loading and change
 * detection.
 */
package de.zennetor.ui.devices.control.detailview.actuators

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import de.zennetor.R
import de.zennetor.databinding.DetailsLevel2ViewBinding
import de.zennetor.ui.automations.DeviceAutomationsPresenter
import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment
import de.zennetor.ui.devices.control.ActuatorControlViewModel
import de.zennetor.ui.devices.control.detailview.DetailsFragment
import de.zennetor.ui.devices.control.detailview.DetailsLevel2OpenState
import de.zennetor.ui.onboarding.TooltipType
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.with
import de.telreren.core.model.devices.actuators.ActuatorItem
import de.telreren.core.model.devices.domain.DeviceProperties
import de.telreren.core.model.devices.presentation.DeviceItem
import de.telreren.core.ui.controlview.ActuatorControlModel
import de.telreren.core.ui.controlview.BaseControlView
import de.telreren.core.ui.controlview.ControlType
import de.telreren.core.ui.extensions.goneView
import de.telreren.core.ui.extensions.invisibleView
import de.telreren.core.ui.extensions.isEmpty
import de.telreren.core.ui.extensions.visibleView
import de.telreren.hpfoundation.modules.alarms.PendingAlarmConfirmation
import de.telreren.hpfoundation.modules.devices.core.presentation.model.toActuatorControlMode
import de.telreren.hpfoundation.modules.poll.PollFilter
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardItemType
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettings
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

open class ActuatorDetailsFragment : DetailsFragment() {

    /**
     * Last item from the LiveData; it is lateinit, so the name, description and alarm paths throw
     * if read before the first non-null update.
     */
    private lateinit var actuatorItem: DeviceItem
    private val itemType by arg<Int>("ARG_ITEM_TYPE")
    protected lateinit var controlView: BaseControlView
    protected var actuatorSettings: DeviceSettings? = null
    private var cachedControlModel: ActuatorControlModel? = null
    private lateinit var deviceAutomationsPresenter: DeviceAutomationsPresenter
    /**
     * Set by the control view's ignoreRefreshCallback; while true, actuatorObserver drops every
     * incoming update.
     */
    private var ignoreActuatorRefresh = false
    private var getActuatorSettingsDisposable: Disposable = Disposables.empty()
    /**
     * Starts out disposed so that the first getPendingAlarmConfirmations call goes ahead; while a
     * request is running, the disposable is not disposed and later calls return at once.
     */
    private var getActuatorPendingAlarmsDisposable: Disposable = Disposables.disposed()
    override val dashboardItemType: DashboardItemType
        get() = DashboardItemType.ACTUATOR

    /**
     * Inflated with no parent, so it is attached only where detailsLevel2View hands its root out.
     */
    protected val detailsLvl2Binding: DetailsLevel2ViewBinding by lazy {
        DetailsLevel2ViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    protected val actuatorControlViewModel: ActuatorControlViewModel by lazy {
        getFragmentViewModel(ActuatorControlViewModel::class.java)
    }

    /**
     * Compares with the current value so that a repeated, equal settings emission does not run
     * onActuatorSettingsSet a second time.
     */
    private val actuatorSettingsObserver = Observer<DeviceSettings?> {
        if (actuatorSettings != it) {
            actuatorSettings = it
            onActuatorSettingsSet()
        }
    }
    protected open val actuatorObserver = Observer<DeviceItem?> {
        if (ignoreActuatorRefresh) {
            return@Observer
        }
        it ?: return@Observer
        actuatorItem = it
        refreshAlarmModesContainer(actuatorItem)
        // Only an initialized UI with no alarm errors takes the direct path; a first update or any
        // alarm error goes through the pending-alarm request, which also builds the UI when
        // nothing is pending.
        if (isUiInitialized() && actuatorItem.alarmModes.errors.isEmpty()) {
            onActuatorItemChanged()
        } else {
            getPendingAlarmConfirmations()
        }
    }

    override fun onDestroy() {
        getActuatorSettingsDisposable.dispose()
        getActuatorPendingAlarmsDisposable.dispose()
        super.onDestroy()
    }

    override fun initPollFilter() {
        pollManager.updateFilter(PollFilter.singleOfType(PollFilter.Type.ACTUATOR, itemId))
    }

    override val detailsView: View get() {
        return controlView
    }

    override val detailsLevel2View: View? get() {
        createSettings()
        return detailsLvl2Binding.root
    }

    override fun onConfirmPendingAlarm(pendingAlarmConfirmation: PendingAlarmConfirmation) {
        val deviceId = pendingAlarmConfirmation.deviceId
        // Guards against confirming an alarm of another device; a matching id whose alarm is no
        // longer among the errors does nothing.
        if (deviceId != actuatorItem.id) {
            throw IllegalArgumentException("Invalid state - onConfirmPendingAlarm called for incorrect deviceId!")
        }
        actuatorItem.alarmModes.getAlarmError(pendingAlarmConfirmation.alarmId)
            ?.let { alarm ->
                val alarmConfirmationFragment =
                    AlarmConfirmationFragment().with(
                        "ALARM_ID_ARG" to alarm.id,
                        "DEVICE_ID_ARG" to pendingAlarmConfirmation.deviceId
                    )
                dismissListener?.replaceWith(alarmConfirmationFragment)
            }
    }

    /**
     * Loads settings for the first device id of the model; an empty deviceIds list makes first()
     * throw. Subclasses can return another Maybe, and an empty one still lets the UI be built.
     */
    open fun onRefreshSettings(forNewModel: ActuatorControlModel): Maybe<out DeviceSettings> {
        return actuatorControlViewModel.getActuatorSettingsMaybe(
            forNewModel.deviceIds.first(),
            forNewModel.actuatorType.deviceType
        )
    }

    override fun onBroadcastDetailsClosing() {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
            Intent("BROADCAST_ACTION_DL1_STATE")
                .putExtra("BROADCAST_EXTRA_IS_CLOSING", true)
                .putExtra("BROADCAST_EXTRA_IS_ACTUATOR_DIALOG", true)
        )
    }

    private fun onActuatorItemChanged() {
        // The cast throws ClassCastException if the LiveData delivers a DeviceItem that is not an
        // ActuatorItem.
        val actuatorItem = this.actuatorItem; actuatorItem as ActuatorItem
        val actuatorControlModel =
            actuatorItem.toActuatorControlMode(ControlType.DETAIL_LEVEL_1_SINGLE)
        actuatorControlModel.controlType
        // hasActuatorControlModelChanged returns false unless overridden, so after the first build
        // every update takes the in-place path. That path uses controlView and
        // deviceAutomationsPresenter, which only initializeUi assigns.
        if (isUiInitialized() && !hasActuatorControlModelChanged(
                actuatorControlModel,
                cachedControlModel
            )
        ) {
            controlView.setDirectControlModel(actuatorControlModel)
            onDirectControlModelSet(actuatorControlModel)
            deviceAutomationsPresenter.refreshAutomationsView(
                actuatorItem.properties!!,
                actuatorItem.isManualMode?.not(),
                isHomePilotBridge()
            )
            onUiRefreshed()
        } else {
            getActuatorSettingsAndInitializeUi(
                actuatorControlModel,
                actuatorItem.properties!!,
                actuatorItem.isManualMode
            )
        }
        // Cached after either branch so that the next update is compared against this model.
        cachedControlModel = actuatorControlModel
    }

    private fun getPendingAlarmConfirmations() {
        if (!getActuatorPendingAlarmsDisposable.isDisposed) {
            return
        }
        getActuatorPendingAlarmsDisposable =
            actuatorControlViewModel.getActuatorPendingAlarmConfirmations(itemId)
                .ioMain()
                .subscribe({ pendingAlarms ->
                    detailsBinding.uiDetailsProgressBar.goneView()
                    // With no pending alarms the normal view is built: the favourite tooltip is
                    // offered, passing true when isShowingTooltipAndRotating is set, and then the
                    // item is applied. Otherwise only the first pending alarm is confirmed, and
                    // the rest are left for later updates.
                    if (pendingAlarms.isEmpty()) {
                        this.isShowingTooltip = if (isShowingTooltipAndRotating) {
                            onboardingTooltipPresenter
                                .showTooltipIfNeeded(
                                    requireActivity(),
                                    TooltipType.DL_ONE_FAVORITE,
                                    detailsHeaderBinding.uiDetailsFavouriteBtn,
                                    true
                                )
                        } else {
                            onboardingTooltipPresenter
                                .showTooltipIfNeeded(
                                    requireActivity(),
                                    TooltipType.DL_ONE_FAVORITE,
                                    detailsHeaderBinding.uiDetailsFavouriteBtn
                                )
                        }

                        onActuatorItemChanged()
                        reObserveLiveData(
                            actuatorControlViewModel.controlUpdateState,
                            controlUpdateStateObserver
                        )
                    } else {
                        onConfirmPendingAlarm(pendingAlarms.first())
                    }
                }, {
                    // On error only the progress bar is hidden, so the control UI is not built by
                    // this update.
                    loge("getPendingAlarmConfirmations error= ${it.message}")
                    detailsBinding.uiDetailsProgressBar.goneView()
                })
    }

    private fun getActuatorSettingsAndInitializeUi(
        actuatorControlModel: ActuatorControlModel,
        properties: DeviceProperties,
        isManualMode: Boolean?
    ) {
        // Disposing first drops any earlier settings request, so its doAfterTerminate never builds
        // the UI; RxJava skips that callback on dispose.
        getActuatorSettingsDisposable.dispose()
        getActuatorSettingsDisposable = onRefreshSettings(actuatorControlModel)
            .ioMain()
            .doAfterTerminate {
                initializeUi(actuatorControlModel)
                onActuatorSettingsSet()
                deviceAutomationsPresenter.refreshAutomationsView(
                    properties,
                    isManualMode?.not(),
                    isHomePilotBridge()
                )
                // The settings LiveData is picked by itemType, while the request above used the
                // model's device id.
                reObserveLiveData(
                    actuatorControlViewModel.getActuatorSettingsLiveData(itemType),
                    actuatorSettingsObserver
                )
                onUiRefreshed()
            }
            .doOnSubscribe { actuatorSettings = null }
            // Errors are swallowed here.
            .subscribe({ actuatorSettings = it }, {})
    }

    private fun createSettings() {
        with(detailsLvl2Binding.uiContent2) {
            // Fills the container only once; later reads of detailsLevel2View keep the view
            // already added. With the default null settings view, the container stays invisible
            // and empty.
            if (childCount == 0) {
                val settingsView = getSettingsView()
                if (settingsView != null) {
                    visibleView()
                    addView(settingsView)
                } else {
                    invisibleView()
                }
            }
        }
    }

    protected fun initializeUi(controlModel: ActuatorControlModel) {
        val context = requireContext()
        // The automations toggle sends false for a null isEnabled, because only true counts as
        // active.
        deviceAutomationsPresenter =
            DeviceAutomationsPresenter(
                context,
                detailsLvl2Binding,
                R.string.detaillevelone_automationsheadline_actuator_on,
                R.string.detaillevelone_automationsheadline_actuator_off
            ) { isEnabled ->
                actuatorControlViewModel.setAutomationActive(actuatorItem.id, isEnabled == true)
            }
        controlView =
            BaseControlView.createFromModel(controlModel, context).apply {
                // Sends the control view's current model, read when the callback fires, not the
                // model it was created with.
                setPositionCallback = {
                    actuatorControlViewModel.setActuatorValue(
                        controlView.controlModel,
                        ActuatorControlViewModel.Command.POSITION
                    )
                }
                ignoreRefreshCallback = { ignoreActuatorRefresh = it }
            }
        // onInitializeUi runs before the first onDirectControlModelSet, so subclasses see the new
        // controlView before receiving its model.
        onInitializeUi()
        onDirectControlModelSet(controlModel)
    }

    override val detailsLevel2OpenState: DetailsLevel2OpenState get() {
        // The DL2 is gone on a HomePilot Bridge with an empty settings view.
        // Otherwise it depends on whether the actuator reports a manual mode.
        return when {
            // Checked in order, so a non-empty settings view is always OPENABLE. With an empty
            // settings view, a non-bridge actuator with a manual mode is NON_OPENABLE if the
            // automations view is empty, and OPENABLE if it has content.
            isHomePilotBridge() && isSettingsViewEmpty() -> DetailsLevel2OpenState.GONE
            !isSettingsViewEmpty() -> DetailsLevel2OpenState.OPENABLE
            (actuatorItem as? ActuatorItem)?.isManualMode == null -> DetailsLevel2OpenState.GONE
            isSettingsViewEmpty() && isAutomationsViewEmpty() && !isHomePilotBridge() -> DetailsLevel2OpenState.NON_OPENABLE
            else -> DetailsLevel2OpenState.OPENABLE
        }
    }

    override val detailsName: String get() {
        return actuatorItem.name
    }

    override val detailsDescription: String? get() {
        return actuatorItem.description
    }

    private fun isSettingsViewEmpty(): Boolean {
        return detailsLvl2Binding.uiContent2.isEmpty()
    }

    private fun isAutomationsViewEmpty(): Boolean {
        return detailsLvl2Binding.uiContent1.isEmpty()
    }

    override fun onDialogOpened() {
        super.onDialogOpened()
        actuatorControlViewModel.setActuatorInfo(itemId)
        // Starts the update flow; each dialog opening first sets the item id, then re-registers
        // actuatorObserver on the item LiveData.
        reObserveLiveData(actuatorControlViewModel.actuatorItemLiveData, actuatorObserver)
    }

    // Called after actuator settings and the direct control model has been set with a DL1 single model.
    protected open fun onActuatorSettingsSet() {}

    /**
     * Is called everytime the [controlView] is set, providing a fresh [model]
     */
    protected open fun onDirectControlModelSet(model: ActuatorControlModel) {}

    /**
     * Returning null keeps the level-2 settings area invisible, and with it the settings checks in
     * detailsLevel2OpenState count as empty.
     */
    protected open fun getSettingsView(): View? {
        return null
    }

    /**
     * Returning true makes onActuatorItemChanged reload settings and rebuild the control view
     * instead of updating it in place.
     */
    protected open fun hasActuatorControlModelChanged(
        newModel: ActuatorControlModel,
        oldModel: ActuatorControlModel?
    ) = false
}
