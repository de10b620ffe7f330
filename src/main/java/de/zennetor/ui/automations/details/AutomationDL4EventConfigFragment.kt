/*
 * Keeps the event or condition under edit in a parcelable State that survives recreation. The
 * whole list is rebuilt from that state and the gateway's automation options whenever something
 * changes. Options are loaded through the automation repository only when none are held yet, and a
 * failed load offers a retry or leaving. Each edit action opens a sub-screen in the activity's
 * container, and results arrive in onActivityResult keyed by the request codes below; the handler
 * copies the new value into state and redraws. Pressing back sends the current state to the target
 * fragment.
 */
package de.zennetor.ui.automations.details

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennetor.R
import de.zennetor.databinding.LiAutomBlueHeaderBinding
import de.zennetor.databinding.LiAutomSeparatorBinding
import de.zennetor.databinding.LiAutomationDetailsItemBinding
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.automations.AutomationResProvider
import de.telreren.core.common.extensions.arg
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.viewBinding
import de.telreren.core.common.extensions.with
import de.telreren.core.common.extensions.withExtras
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.EventGroup
import de.telreren.core.model.automations.Threshold
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.AutomationOptions
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.ConfigType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.EventName
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.PropertyType
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerCondition
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerConfig
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api.TriggerEvent
import de.telreren.hpfoundation.modules.settings.SettingsTimeApi
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Configures one event (the "if" of an automation step) or one condition: its source device,
 * threshold, event names and further options. The edited event or condition goes back to the
 * automation editor when the screen is left.
 */
class AutomationDL4EventConfigFragment : BaseFragment(R.layout.fragment_autom_dl4_event_config), BackHandledFragment {

    companion object {
        /**
         * The bundle key under which onSaveInstanceState stores State and onCreate reads it back.
         */
        private const val KEY_INSTANCE_STATE = "KEY_INSTANCE_STATE_AutomationDL4EventConfigFragment"
        /**
         * The event and the condition use separate argument keys, and each factory method sets
         * only one of the two.
         */
        private const val ARG_CONFIG_TYPE = "ARG_CONFIG_TYPE"
        private const val ARG_EVENT_GROUP = "ARG_EVENT_GROUP"
        private const val ARG_STEP_NUMBER = "ARG_STEP_NUMBER"
        private const val ARG_EVENT = "ARG_EVENT"
        private const val ARG_CONDITION = "ARG_CONDITION"

        // The request codes the edit actions register this screen under.
        internal const val REQ_CONFIG_OPTION = 11462
        internal const val REQ_EVENT_NAMES = 37431
        internal const val REQ_WEEKDAYS = 59832
        internal const val REQ_SOURCE_DEVICE = 64532
        internal const val REQ_THRESHOLD = 84212
        internal const val REQ_WAIT_TIME = 4983939

        /**
         * isNew tells that the event was just made from its group's options.
         */
        fun event(event: TriggerEvent, stepNumber: Int = 1, isNew: Boolean = false) =
            AutomationDL4EventConfigFragment().with(
                ARG_CONFIG_TYPE to TriggerConfigType.EVENT,
                ARG_EVENT_GROUP to event.group,
                ARG_STEP_NUMBER to stepNumber,
                ARG_EVENT to event
            )

        /**
         * Conditions always open as step 1, because the step number only goes back with events in
         * onBackPressed.
         */
        fun condition(condition: TriggerCondition) =
            AutomationDL4EventConfigFragment().with(
                ARG_CONFIG_TYPE to TriggerConfigType.CONDITION,
                ARG_EVENT_GROUP to condition.group,
                ARG_STEP_NUMBER to 1,
                ARG_CONDITION to condition
            )
    }

    /**
     * Supplies the info box text and screen title per group, and is also handed to the list
     * builder.
     */
    @Inject
    lateinit var resProvider: AutomationResProvider

    /**
     * Used only as an input to the list builder in refreshList.
     */
    @Inject
    lateinit var resourcesProvider: RdmResourcesProvider

    /**
     * Type and group come only from the arguments and never change here. Choosing another group
     * opens a selection screen instead of editing these values.
     */
    val argConfigType: TriggerConfigType by arg(ARG_CONFIG_TYPE)
    val argEventGroup: EventGroup by arg(ARG_EVENT_GROUP)
    /**
     * Sent back with an edited event and passed on when the group is changed; conditions always
     * carry 1.
     */
    private val argStepNumber: Int by arg(ARG_STEP_NUMBER)

    /**
     * The event or the condition being edited (one of the two), with the options of the gateway
     * and the twilight times of the automation editor.
     */
    @Parcelize
    class State(
        var event: TriggerEvent?,
        var condition: TriggerCondition?,
        var options: AutomationOptions?,
        var twilight: SettingsTimeApi.Twilight?
    ) : Parcelable

    /**
     * Filled in onCreate before any view exists, so every later callback can read it.
     */
    lateinit var state: State
    lateinit var adapter: TypedViewHolderAdapter<AutomationDL4EventConfigListItem>

    private val binding by viewBinding(BindEventConfigView)
    /**
     * Looked up from the repositories factory on each access, not kept.
     */
    private val automationRepo: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class) as AutomationRepository
    /**
     * Created on first use. It is read only in onViewCreated, to borrow the editor's twilight
     * times.
     */
    private val configurationViewModel by lazy { getActivityViewModel(AutomationConfigurationViewModel::class.java) }
    /**
     * Both start out disposed, so the dispose calls at the start of a load or in onDestroyView do
     * nothing harmful before anything has run.
     */
    private var loadDataDsp: Disposable = Disposables.disposed()
    /**
     * Holds the dismissal of the error dialog, so a new error or a destroyed view closes a dialog
     * that is still showing.
     */
    private var dialogDsp: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a state that is already set from being replaced by the saved or argument copy if
        // onCreate runs again on the same instance.
        if (!::state.isInitialized) {
            // Saved state wins over the arguments, so edits made before recreation survive.
            // Options and twilight start as null and are filled in onViewCreated.
            state = savedInstanceState?.getParcelable(KEY_INSTANCE_STATE) ?: State(
                event = arguments?.getParcelable(ARG_EVENT),
                condition = arguments?.getParcelable(ARG_CONDITION),
                options = null,
                twilight = null
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The whole State is saved, options included, so a recreated screen can rebuild the list
        // without loading again.
        outState.putParcelable(KEY_INSTANCE_STATE, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One inflater serves all detail rows; only the header and separator rows use layouts of
        // their own.
        val inflate = { parent: android.view.ViewGroup ->
            LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // Each factory pairs one list item class with its row. All factories except the header and
        // separator ones also receive this fragment.
        adapter = TypedViewHolderAdapter.Builder<AutomationDL4EventConfigListItem>()
            .addFactory(HeaderHolderFactory({ LiAutomBlueHeaderBinding.inflate(LayoutInflater.from(it.context), it, false) },
                AutomationDL4EventConfigListItem.HeaderDTO::class.java))
            .addFactory(SeparatorHolderFactory({ LiAutomSeparatorBinding.inflate(LayoutInflater.from(it.context), it, false) },
                AutomationDL4EventConfigListItem.SeparatorDTO::class.java))
            .addFactory(EventGroupHolderFactory(inflate, AutomationDL4EventConfigListItem.EventGroupDTO::class.java, this))
            .addFactory(AutomationDL4EventConfigSourceDeviceHolderFactory(inflate, AutomationDL4EventConfigListItem.SourceDeviceDTO::class.java, this))
            .addFactory(AutomationDL4EventConfigThresholdHolderFactory(inflate, AutomationDL4EventConfigListItem.ThresholdDTO::class.java, this))
            .addFactory(AutomationDL4EventConfigEventNamesHolderFactory(inflate, AutomationDL4EventConfigListItem.EventNamesDTO::class.java, this))
            .addFactory(AutomationDL4EventConfigConfigOptionHolderFactory(inflate, AutomationDL4EventConfigListItem.ConfigOptionDTO::class.java, this))
            .addFactory(PropertyOptionHolderFactory(inflate, AutomationDL4EventConfigListItem.PropertyOptionDTO::class.java, this))
            .addFactory(AutomationDL4EventConfigInternalTimerHolderFactory(inflate, AutomationDL4EventConfigListItem.InternalTimerDTO::class.java, this))
            .addFactory(AutomationDL4EventConfigWaitTimeHolderFactory(inflate, AutomationDL4EventConfigListItem.WaitTimeDTO::class.java, this))
            .build()
        binding.uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.uiRecyclerView.adapter = adapter
        // A pull to refresh skips the repository cache; the first load and a retry do not.
        binding.uiSwipeRefresh.setOnRefreshListener { subscribeLoadData(flgForceRefresh = true) }
        // Events and conditions show different info texts for the same group.
        binding.uiInfoBox.text = when (argConfigType) {
            TriggerConfigType.EVENT -> resProvider.getEventGroupInfoBox(argEventGroup)
            TriggerConfigType.CONDITION -> resProvider.getConditionInfoBox(argEventGroup)
        }
        // Twilight is taken from the editor only if none was restored and the editor's state is
        // Data; otherwise it stays null.
        if (state.twilight == null) {
            state.twilight = (configurationViewModel.configurationStateLiveData.value as? AutomationConfigurationState.Data)?.twilight
        }
        // Options load only when none were restored, so returning from a sub-screen or a rotation
        // reuses them and just redraws.
        if (state.options == null) subscribeLoadData() else refreshList()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the title comes back whenever this screen
        // returns to the front.
        activity?.title = when (argConfigType) {
            TriggerConfigType.EVENT -> resProvider.getEventGroupName(argEventGroup)
            TriggerConfigType.CONDITION -> resProvider.getConditionName(argEventGroup)
        }
    }

    override fun onDestroyView() {
        // Cancels a pending load and closes the error dialog, so neither callback touches the
        // binding of a view that is gone.
        loadDataDsp.dispose()
        dialogDsp.dispose()
        super.onDestroyView()
    }

    private fun subscribeLoadData(flgForceRefresh: Boolean = false) {
        // Drops any load still running, so only the newest result reaches the state.
        loadDataDsp.dispose()
        // The blocking loader appears only when the swipe spinner is not already turning, so a
        // pull to refresh shows one indicator, not two. While the loader shows, LoadingLayout
        // keeps touches from reaching the list.
        binding.uiLoadingLayout.show = !binding.uiSwipeRefresh.isRefreshing
        loadDataDsp = hpFoundation.apiGenerator.performSingle {
            automationRepo.getAutomationOptions(apiWrapper = it, flgSkipCache = flgForceRefresh)
        }.ioMain().subscribe({ options ->
            binding.uiLoadingLayout.show = false
            binding.uiSwipeRefresh.isRefreshing = false
            // The new options replace the old ones whole; the event or condition being edited is
            // left unchanged.
            state.options = options
            refreshList()
        }, { e ->
            binding.uiLoadingLayout.show = false
            binding.uiSwipeRefresh.isRefreshing = false
            loge("Error loading automation options!", e)
            // Closes any earlier error dialog first, so repeated failures never stack dialogs.
            dialogDsp.dispose()
            // Retry repeats the load without forcing a refresh, and cancel triggers the activity's
            // back handling.
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.all_general_error)
                .setPositiveButton(R.string.retry_view_button_label) { _, _ -> subscribeLoadData() }
                .setNegativeButton(R.string.all_cancel) { _, _ -> activity?.onBackPressed() }
                .create()
            dialog.show()
            dialogDsp = Disposables.fromAction { dialog.dismiss() }
        })
    }

    // region current values

    private val eventOptions: AutomationOptions.Event?
        get() = state.options?.eventList?.firstOrNull { it.eventGroup == argEventGroup }

    /**
     * As with eventOptions, the first entry for this group wins if a group is listed twice. Both
     * are null until options load.
     */
    private val conditionOptions: AutomationOptions.Condition?
        get() = state.options?.conditionList?.firstOrNull { it.eventGroup == argEventGroup }

    /**
     * Takes the device list of the event or the condition options, chosen by config type. The list
     * is empty before options load or for a group without devices.
     */
    private val availableDevices: List<AutomationOptions.Device>
        get() = when (argConfigType) {
            TriggerConfigType.EVENT -> eventOptions?.deviceList
            TriggerConfigType.CONDITION -> conditionOptions?.deviceList
        }.orEmpty()

    private val currentDevice: AutomationOptions.Device?
        get() {
            // The event's device wins. A condition's device counts only when there is no event,
            // which is always the case on condition screens.
            val deviceId = state.event?.deviceId ?: state.condition?.deviceId
            // Null when the stored id is not among the offered devices, which includes any time
            // before options load.
            return availableDevices.firstOrNull { it.id == deviceId }
        }

    private fun refreshList() {
        // Everything shown is derived from state, so any change is made visible by calling this
        // again.
        val event = state.event
        val condition = state.condition
        val device = currentDevice
        // A threshold is matched by comparing its id as text with the event's value, or with the
        // condition's value when there is no event; a value of "3" selects the threshold with id
        // 3. An event keeps a list of names, while a condition's single name is wrapped in a list,
        // or the list is empty. Configs are keyed by type, and a later config of the same type
        // wins. A non-numeric wait value shows as 0, and the timer value is empty when there is no
        // event.
        adapter.setData(AutomationDL4EventConfigListItem.createList(
            configType = argConfigType,
            group = argEventGroup,
            device = device,
            threshold = device?.thresholdList?.firstOrNull { it.id.toString() == (event?.value ?: condition?.value) },
            availableDevices = availableDevices,
            eventNameValues = event?.names ?: listOfNotNull(condition?.name),
            availableEventNames = eventOptions?.eventnames ?: conditionOptions?.eventnames.orEmpty(),
            configValues = event?.configs.orEmpty().associateBy { it.type },
            availableConfigs = if (argConfigType == TriggerConfigType.EVENT) eventOptions?.configList.orEmpty() else emptyList(),
            triggerCondition = condition,
            availableConditionProperties = conditionOptions?.configList.orEmpty(),
            context = requireContext(),
            resProvider = resProvider,
            internalTimerValue = if (argEventGroup == EventGroup.INTERNAL_TIMER) event?.value.orEmpty() else null,
            waitTimeValue = if (argEventGroup == EventGroup.WAIT) event?.value?.toIntOrNull() ?: 0 else null,
            resourcesProvider = resourcesProvider,
        ))
    }

    // endregion

    // region edit actions

    fun onChangeEventGroup(group: EventGroup) {
        // The selection screen receives the current condition and step number, so both carry over
        // to the new group; the event is not passed.
        val select = AutomationDL4EventSelectFragment.withSelection(argConfigType, group, state.condition, argStepNumber)
        // The chosen group replaces this screen and reports to the automation editor.
        select.setTargetFragment(targetFragment, targetRequestCode)
        showSubScreen(select)
    }

    /**
     * Each action is built with this fragment, and calling it with () yields the sub-screen
     * fragment shown in place of this one.
     */
    fun onEditSourceDevice(deviceId: Int, availableDevices: List<AutomationOptions.Device>) =
        showSubScreen(EditSourceDeviceAction(deviceId, availableDevices, this)())

    fun onEditThreshold(thresholdId: Int, availableThresholds: List<Threshold>) =
        showSubScreen(EditThresholdAction(thresholdId, availableThresholds, this)())

    fun onEditEventNames(selectedEvents: List<EventName>, availableEvents: List<EventName>) =
        showSubScreen(EditEventNamesAction(selectedEvents, availableEvents, this)())

    fun onEditConfigOptions(type: ConfigType) {
        // An event without a config of this type gets an empty one, so the option screen always
        // has something to edit. The chosen device's keys are passed along, or null when no device
        // matches.
        val config = state.event?.getConfig(type) ?: TriggerConfig.empty(type)
        showSubScreen(EditConfigOptionsAction(config, currentDevice?.keys, this)())
    }

    fun onEditConditionProperty(type: PropertyType) {
        // Condition properties exist only on condition screens, so with no condition this does
        // nothing.
        val condition = state.condition ?: return
        // Weekdays open a sub-screen, while start and end time use a picker in place and redraw
        // from its callback. The offset reuses the config option screen as a TIME_OFFSET config,
        // and its result is mapped back in onActivityResult.
        when (type) {
            PropertyType.days_of_week ->
                showSubScreen(EditConditionPropertyAction(condition.daysOfWeek.orEmpty(), this)())
            PropertyType.start_time -> onShowSelectTime(condition.startTime) {
                state.condition = condition.copy(startTime = it)
            }
            PropertyType.end_time -> onShowSelectTime(condition.endTime) {
                state.condition = condition.copy(endTime = it)
            }
            PropertyType.time_offset -> showSubScreen(
                EditConfigOptionsAction(TriggerConfig(ConfigType.TIME_OFFSET, condition.timeOffset?.toString()), null, this)()
            )
        }
    }

    fun onEditIntervalTime() {
        // The interval is kept in the event's value as HH:MM. With no event, no picker opens.
        val event = state.event ?: return
        onShowSelectTime(event.value) { state.event = event.copy(value = it) }
    }

    /**
     * A value that is not a whole number passes null to the wait time screen.
     */
    fun onEditWaitTime() = showSubScreen(EditWaitTimeAction(state.event?.value?.toIntOrNull(), this)())

    /**
     * A time of day as "HH:MM", as the gateway keeps it.
     */
    private fun onShowSelectTime(value: String?, onTimeSelected: (String) -> Unit) {
        // A value that is null or does not fully match the time pattern opens the picker at 00:00.
        // For "07:30", group 1 gives hour 7 and group 2 gives minute 30.
        val match = value?.let { TriggerConfig.TIME_REGEX.matchEntire(it) }
        // The final true selects 24-hour mode to match the form written back, so picking 9:05
        // stores "09:05".
        TimePickerDialog(
            requireContext(), R.style.AlertDialogTheme,
            { _, hour, minute ->
                onTimeSelected(String.format("%02d:%02d", hour, minute))
                // The picker's result does not pass through onActivityResult, so the list has to
                // be rebuilt here.
                refreshList()
            },
            match?.groupValues?.get(1)?.toInt() ?: 0,
            match?.groupValues?.get(2)?.toInt() ?: 0,
            true
        ).show()
    }

    private fun showSubScreen(fragment: Fragment) {
        // Replaces the whole container and adds the change to the back stack. Back then returns
        // here, with this fragment's view rebuilt from the state it kept.
        requireFragmentManager().beginTransaction()
            .replace(R.id.uiFragmentContainer, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * The edit screens report with RESULT_CANCELED when they are left by back, so only their data
     * counts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Captured before the when, so each branch copies from the values as they were on entry.
        // Whichever of the two is null stays null through ?.copy.
        val event = state.event
        val condition = state.condition
        when (requestCode) {
            // A new device resets an event's value to the id of the device's first threshold, or
            // to null when it has none, so the value never points at a threshold of the previous
            // device. A condition keeps its value.
            REQ_SOURCE_DEVICE -> data?.readExtra<AutomationOptions.Device>(AutomationDL5SourceSelectFragment.EXTRA_SELECTED_DEVICE)?.let { device ->
                state.event = event?.copy(deviceId = device.id, deviceName = device.name,
                    value = device.thresholdList?.firstOrNull()?.id?.toString())
                state.condition = condition?.copy(deviceId = device.id, deviceName = device.name)
            }
            // The threshold is stored as its id in text form, so id 4 becomes "4", which
            // refreshList later compares again.
            REQ_THRESHOLD -> data?.readExtra<Threshold>(AutomationDL5ThresholdsFragment.EXTRA_SELECTED_THRESHOLD)?.let {
                state.event = event?.copy(value = it.id.toString())
                state.condition = condition?.copy(value = it.id.toString())
            }
            // An event takes the whole list. A condition holds one name, so it takes the first and
            // keeps its old name when the list comes back empty.
            REQ_EVENT_NAMES -> data?.readExtra<List<EventName>>(AutomationDL5EventNamesFragment.EXTRA_SELECTED_EVENTS)?.let { names ->
                state.event = event?.copy(names = names)
                state.condition = names.firstOrNull()?.let { condition?.copy(name = it) } ?: condition
            }
            // Removes any config of the same type and appends the new one at the end, so each type
            // appears once; [A, B] with a new B' becomes [A, B'].
            REQ_CONFIG_OPTION -> data?.readExtra<TriggerConfig>(AutomationDL5ConfigOptionFragment.EXTRA_TRIGGER_CONFIG_VALUE)?.let { config ->
                state.event = event?.copy(configs = event.configs.orEmpty().filter { it.type != config.type } + config)
                // A time offset is also a condition field. A value that is not a number sets it to
                // null.
                if (config.type == ConfigType.TIME_OFFSET) {
                    state.condition = condition?.copy(timeOffset = config.value?.toIntOrNull())
                }
            }
            REQ_WEEKDAYS -> data?.readExtra<List<ConditionWeekDay>>(AutomationDL5WeekdaysFragment.EXTRA_WEEKDAYS_SELECTION)?.let {
                state.condition = condition?.copy(daysOfWeek = it)
            }
            // The seconds come back as an Int and are stored as the event's text value, so 90
            // becomes "90".
            REQ_WAIT_TIME -> data?.readExtra<Int>(AutomationDL5WaitTimeConfigFragment.EXTRA_WAIT_TIME_SEC)?.let {
                state.event = event?.copy(value = it.toString())
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
        // A result can arrive while this fragment's view is gone and the adapter is not built yet.
        // The list is then built later, in onViewCreated, from the updated state.
        if (view != null) refreshList()
    }

    // endregion

    /**
     * Hands the edited event or condition to the automation editor; back then goes on as usual.
     */
    override fun onBackPressed(): Boolean {
        // An event goes back with its step number, and a condition goes back with its localId next
        // to it.
        val result = when (argConfigType) {
            TriggerConfigType.EVENT -> Intent().withExtras(
                "EXTRA_TRIGGER_EVENT" to state.event,
                "EXTRA_STEP_NUMBER" to argStepNumber
            )
            TriggerConfigType.CONDITION -> Intent().withExtras(
                "EXTRA_TRIGGER_CONDITION_ID" to state.condition?.localId,
                "EXTRA_TRIGGER_CONDITION" to state.condition
            )
        }
        // Called directly on the target with RESULT_CANCELED, so only the extras carry meaning.
        // Nothing is sent when there is no target fragment.
        targetFragment?.onActivityResult(targetRequestCode, android.app.Activity.RESULT_CANCELED, result)
        return false
    }
}
