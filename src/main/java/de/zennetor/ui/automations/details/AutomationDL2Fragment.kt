/*
 * Lets the user edit one automation: it loads it through a view model taken from the activity,
 * shows it as a typed RecyclerView list, and sends edits of the name, description, trigger event,
 * conditions, weekdays and notification back to that view model. In onStart the fragment observes
 * a state LiveData and subscribes to a view-event stream. An Empty state starts loading through
 * the arguments, and a Data state is cached and rendered through automationDataProvider. Row
 * factories hold this fragment so rows can reach the internal onEdit methods, which push
 * sub-fragments with a request code. Their results come back through onActivityResult and are
 * forwarded to the view model, while save outcomes return as view events that open dialogs, start
 * auto-configuration, duplicate or close.
 */
package de.zennetor.ui.automations.details

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennetor.R
import de.zennetor.base.BaseActivity
import de.zennetor.base.BaseFragment
import de.zennetor.hpcommons.extensions.argOptional
import de.zennetor.hpcommons.extensions.loge
import de.zennetor.hpcommons.extensions.readExtra
import de.zennetor.hpcommons.extensions.reObserveLiveData
import de.zennetor.hpcommons.extensions.showDisposable
import de.zennetor.hpcommons.extensions.with
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderAdapter
import de.zennetor.hpfoundation.modules.automations.Automation
import de.zennetor.hpfoundation.modules.automations.AutomationV5Api
import de.zennetor.hpfoundation.modules.automations.AutomationWithExtraData
import de.zennetor.hpuikit.ui.BackHandledFragment
import de.zennetor.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.zennetor.ui.automations.AutomationDataProvider
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

import java.util.UUID

import javax.inject.Inject
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.zennetor.ui.LoadingLayout

/**
 * Each access calls requireView and findViewById again, so these properties throw before the view
 * exists or after it is destroyed, and they always return the views of the current view instance.
 */
private val Fragment.uiLoadingLayout: LoadingLayout get() = requireView().findViewById(R.id.uiLoadingLayout)
private val Fragment.uiAutomName: EditText get() = requireView().findViewById(R.id.uiAutomName)
private val Fragment.uiAutomDesc: EditText get() = requireView().findViewById(R.id.uiAutomDesc)
private val Fragment.uiRecyclerView: RecyclerView get() = requireView().findViewById(R.id.uiRecyclerView)


class AutomationDL2Fragment : BaseFragment(R.layout.fragment_automatoin_configuration), BackHandledFragment {

    @Inject
    lateinit var automationDataProvider: AutomationDataProvider

    // Built in onViewCreated; updateUi replaces its whole data set on every Data state.
    private lateinit var adapter: TypedViewHolderAdapter<AutomationDL2ListElement>

    // Exactly one of these two arguments is expected; onInitializeData prefers the id and falls
    // back to the automation to duplicate.
    private var argAutomationId: Int? by argOptional(ARG_AUTOMATION_ID)
    private var argAutomation: Automation? by argOptional(ARG_AUTOMATION)

    // Holds the error dialog currently shown; it is disposed before a new one opens and in onStop,
    // so at most one such dialog stays open.
    private var dialogDsp: Disposable = Disposables.empty()

    // Resolved on first use through getActivityViewModel and reused after that; the Data state it
    // publishes is what the onEdit methods read.
    private val configurationViewModel: AutomationConfigurationViewModel by lazy {
        getActivityViewModel(AutomationConfigurationViewModel::class.java)
    }

    // Prefers the id argument, else the id of the automation argument; throws a
    // NullPointerException if both are null.
    private val automationId: Int get() {
        return argAutomationId ?: argAutomation!!.id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each factory binds one DTO class to a layout. The button and element factories are also
        // handed this fragment, which exposes the internal onEdit and onShow methods below.
        adapter = TypedViewHolderAdapter.Builder<AutomationDL2ListElement>()
            .addFactory(EmptyFactory(R.layout.li_autom_config_empty, AutomationDL2ListElement.EmptyDTO::class))
            .addFactory(SectionIfFactory(R.layout.li_autom_config_section, AutomationDL2ListElement.SectionIfDTO::class))
            .addFactory(SectionThenFactory(R.layout.li_autom_config_section, AutomationDL2ListElement.SectionThenDTO::class))
            // elements
            .addFactory(HeaderFactory(R.layout.inc_device_config_section, AutomationDL2ListElement.HeaderDTO::class))
            .addFactory(AddEventBtnFactory(R.layout.inc_device_config_outlined_btn, AutomationDL2ListElement.AddEventBtnDTO::class, this@AutomationDL2Fragment))
            .addFactory(AddConditionBtnFactory(R.layout.inc_device_config_outlined_btn, AutomationDL2ListElement.AddConditionBtnDTO::class, this@AutomationDL2Fragment))
            .addFactory(AddNotificationBtnFactory(R.layout.inc_device_config_outlined_btn, AutomationDL2ListElement.AddNotificationBtnDTO::class, this@AutomationDL2Fragment))
            .addFactory(AddRemoveScenesBtnFactory(R.layout.inc_device_config_outlined_btn, AutomationDL2ListElement.AddRemoveScenesBtnDTO::class, this@AutomationDL2Fragment))
            .addFactory(ScenesCountHeaderFactory(R.layout.inc_device_config_section, AutomationDL2ListElement.ScenesCountHeaderDTO::class))
            .addFactory(ElementFactory(R.layout.li_automation_details_item, AutomationDL2ListElement.ElementDTO::class, this@AutomationDL2Fragment))
            .addFactory(ElementDaysFactory(R.layout.li_autom_config_days_entry, AutomationDL2ListElement.ElementDaysDTO::class, this@AutomationDL2Fragment))
            .build()

        uiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        uiRecyclerView.adapter = adapter
        // Turned off so the RecyclerView takes no part in nested-scroll dispatch with a scrolling
        // parent.
        uiRecyclerView.isNestedScrollingEnabled = false

        uiAutomName.contentDescription = "scene_trigger_configuration_name"
        // Every change sends the full current text, with null mapped to an empty string; setText
        // in updateUi also fires this listener, so a restored name is written back to the view
        // model.
        uiAutomName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                configurationViewModel.updateName(sequence?.toString() ?: "")
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(sequence: Editable?) {}
        })
        uiAutomDesc.contentDescription = "scene_trigger_configuration_description"
        uiAutomDesc.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                configurationViewModel.updateDescription(sequence?.toString() ?: "")
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(sequence: Editable?) {}
        })

        // Runs only when the fragment is recreated, so a swipe-dismiss dialog that was open before
        // the recreation can be shown again with this fragment as presenter.
        if (savedInstanceState != null) {
            SwipeDismissDialog.showFromRotateIfNeeded(
                context = requireContext(),
                statusBarPresenter = requireActivity() as BaseActivity,
                container = requireActivity().window.decorView.findViewById(android.R.id.content),
                parentFragmentManager = parentFragmentManager,
                presenter = this
            )
        }
    }

    //region Lifecycle
    private var viewEventsDsp: Disposable = Disposables.empty()

    // Subscriptions are made here and the event stream is disposed in onStop, so view events are
    // handled only while the fragment is started.
    override fun onStart() {
        super.onStart()

        reObserveLiveData(configurationViewModel.configurationStateLiveData, configurationStateObserver)
        viewEventsDsp = configurationViewModel.viewEvents.subscribe(configurationViewEventsConsumer)
    }

    override fun onResume() {
        super.onResume()

        activity?.setTitle(R.string.automation_configuration_title)
    }

    // Both handles are released before super.onStop; when a sub-fragment replaces this one, this
    // runs, and onStart subscribes again on return.
    override fun onStop() {
        dialogDsp.dispose()
        viewEventsDsp.dispose()

        super.onStop()
    }
    //endregion

    //region Options menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.automation_config_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
    }

    // Both actions only ask the view model to save first; the follow-up (auto-configuration dialog
    // or duplication) comes back as a view event.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_automation_duplicate -> {
                configurationViewModel.saveAndDuplicate()
                true
            }
            R.id.menu_automation_auto_configuration -> {
                configurationViewModel.saveAndAutoConfigure()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region Back handling
    override fun onBackPressed(): Boolean {
        // Back is always consumed; this fragment never pops itself, and leaving happens only when
        // a Close event, a duplication or an error dialog finishes the activity.
        configurationViewModel.saveAndExit()
        return true
    }
    //endregion

    //region onActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        // resultCode is not checked, so each branch runs whether the child returned OK or was
        // cancelled; for example REQ_AUTO_CONFIG_AND_CLOSE finishes the activity in both cases.
        when (requestCode) {
            REQ_AUTO_CONFIG -> configurationViewModel.onAutoConfigSuccess()
            REQ_AUTO_CONFIG_AND_CLOSE -> activity?.finish()
            REQ_AUTO_CONFIG_AND_DUPLICATE -> {
                configurationViewModel.onAutoConfigSuccess()
                configurationViewModel.duplicate()
            }
            REQ_CODE_EDIT_EVENT -> {
                // A missing event extra leaves the trigger event unchanged.
                val newEvent = dataIntent?.readExtra<AutomationV5Api.TriggerEvent>("EXTRA_TRIGGER_EVENT")

                if (newEvent != null) {
                    configurationViewModel.updateTriggerEvent(newEvent)
                }
            }
            REQ_CODE_EDIT_MESSAGE -> {
                // A missing message extra becomes an empty message, so returning without one
                // replaces the current message.
                val message = dataIntent?.readExtra<AutomationV5Api.Message>("EXTRA_AUTOMATION_MESSAGE")
                    ?: AutomationV5Api.Message.empty()

                configurationViewModel.updateMessage(message)
            }
            REQ_CODE_EDIT_CONDITION -> {
                // The condition id is mandatory; a null intent or a missing id throws an
                // IllegalStateException.
                val localId = dataIntent?.readExtra<UUID>("EXTRA_TRIGGER_CONDITION_ID")
                    ?: error("Local ID for edited condition is required!")

                val newEvent = dataIntent?.readExtra<AutomationV5Api.TriggerCondition>("EXTRA_TRIGGER_CONDITION")
                // A returned condition updates the one it carries, while an id with no condition
                // deletes the condition with that local id.
                if (newEvent != null) {
                    configurationViewModel.updateTriggerCondition(newEvent)
                } else {
                    configurationViewModel.deleteTriggerCondition(localId)
                }
            }
            REQ_CODE_EDIT_WEEKDAYS -> {
                // A null intent or missing selection throws instead of clearing the weekdays.
                val daysOfWeek = dataIntent?.readExtra<List<AutomationV5Api.ConditionWeekDay>>("EXTRA_WEEKDAY_SELECTION")
                    ?: throw IllegalArgumentException("No weekdays selection returned from DL5 weekdays!")

                configurationViewModel.updateDaysOfWeek(daysOfWeek)
            }
        }
    }
    //endregion

    //region LiveData
    private val configurationStateObserver: Observer<AutomationConfigurationState> = Observer { state ->
        when (state!!) {
            is AutomationConfigurationState.Empty -> onInitializeData()
            is AutomationConfigurationState.Loading -> {
                uiLoadingLayout.setShow(true)
            }
            is AutomationConfigurationState.Data -> {
                uiLoadingLayout.setShow(false)

                // Cached because the onEdit methods read modifiedAutomation from here instead of
                // from the view model.
                cachedDataState = state
                updateUi()
            }
        }
    }
    //endregion

    //region View events
    private val configurationViewEventsConsumer = Consumer<AutomationConfigurationViewEvent> { event ->
        when (event) {
            is AutomationConfigurationViewEvent.Error -> {
                uiLoadingLayout.setShow(false)

                onError(event.error)
            }
            is AutomationConfigurationViewEvent.Success -> {
                uiLoadingLayout.setShow(false)

                onSuccess(event.success)
            }
            is AutomationConfigurationViewEvent.AutoConfiguration -> onAutoConfiguration(REQ_AUTO_CONFIG)
            is AutomationConfigurationViewEvent.AutoConfigurationAndDuplicate -> onAutoConfiguration(REQ_AUTO_CONFIG_AND_DUPLICATE)
            is AutomationConfigurationViewEvent.AutoConfigurationAndClose -> onAutoConfiguration(REQ_AUTO_CONFIG_AND_CLOSE)
            is AutomationConfigurationViewEvent.Close -> activity?.finish()
            else -> loge(msg = "Unsupported view event= $event")
        }
    }
    //endregion

    //region ViewModel data callbacks
    private var cachedDataState: AutomationConfigurationState.Data? = null

    // Only a duplicate success acts: it opens a new configuration activity for the copy and
    // finishes this one; other success types are ignored.
    private fun onSuccess(success: AutomationConfigurationSuccess) = when (success) {
        is AutomationConfigurationSuccess.DuplicateAutomationSuccess -> {
            val automation = success.automation
            startActivity(AutomationConfigurationActivity.duplicateAutomation(automation, requireContext()))
            activity?.finish()
        }
        else -> {}
    }

    // Each dialog branch first disposes any open dialog so two error dialogs never stack.
    private fun onError(error: AutomationConfigurationError) {
        when (error) {
            is AutomationConfigurationError.FailedToLoadInitData -> {
                dialogDsp.dispose()

                val builder = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.all_general_error)
                    .setPositiveButton(R.string.request_retry_dialog_retry) { dialog, _ ->
                        dialog.dismiss()
                        // Retry reloads through the same argument choice as the first load; Cancel
                        // and cancelling the dialog both leave through the activity back press.
                        onInitializeData()
                    }
                    .setNegativeButton(R.string.all_cancel) { _, _ ->
                        activity?.onBackPressed()
                    }
                    .setOnCancelListener {
                        activity?.onBackPressed()
                    }

                dialogDsp = builder.showDisposable()
            }
            is AutomationConfigurationError.FailedToSaveAndAutoConfigureAutomation -> {
                dialogDsp.dispose()

                val builder = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.automation_edit_error)
                    .setPositiveButton(R.string.request_retry_dialog_retry) { dialog, _ ->
                        dialog.dismiss()
                        // The save-and-auto-configure dialog cannot be cancelled; Retry reruns the
                        // whole save and auto-configure call, and Cancel only closes the dialog.
                        configurationViewModel.saveAndAutoConfigure()
                    }
                    .setNegativeButton(R.string.all_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)

                dialogDsp = builder.showDisposable()
            }
            is AutomationConfigurationError.FailedToSaveAutomation -> {
                dialogDsp.dispose()

                // Back to edit keeps the unsaved changes on screen, while Discard finishes the
                // activity without saving again.
                val builder = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.automation_edit_error)
                    .setPositiveButton(R.string.automation_config_save_back_to_edit) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.automation_config_save_discard) { _, _ ->
                        activity?.finish()
                    }
                    .setCancelable(false)

                dialogDsp = builder.showDisposable()
            }
            else -> errorPresenter.showUndefinedErrorToast()
        }
    }

    // If both arguments are set the id wins and the fragment edits; if neither is set an
    // IllegalStateException is thrown.
    private fun onInitializeData() {
        if (argAutomationId != null) {
            configurationViewModel.initOnEdit(argAutomationId!!)
        } else
        if (argAutomation != null) {
            configurationViewModel.initOnDuplicate(argAutomation!!)
        } else {
            error("Neither argAutomationId nor argAutomation is provided!")
        }
    }

    private fun onAutoConfiguration(requestCode: Int) {
        // The dialog gets this fragment as its target with the given request code, so its result
        // arrives in onActivityResult; for REQ_AUTO_CONFIG_AND_DUPLICATE that means
        // onAutoConfigSuccess and then duplicate.
        with(AutomationAutoConfigDialogFragment.create(automationId)) {
            this@with.setTargetFragment(this@AutomationDL2Fragment, requestCode)
            this@with.show(parentFragmentManager, "fragment_auto_conf")
        }
    }
    //endregion

    //region onEdit
    internal fun onEditEvent() {
        // An event with a group opens the config fragment for that event; a missing event, group
        // or cached state opens the group selection instead. Both return through
        // REQ_CODE_EDIT_EVENT.
        val targetEvent = cachedDataState?.modifiedAutomation?.trigger?.event

        val (config: BaseFragment, tag: String) = when {
            targetEvent?.group != null -> AutomationDL4EventConfigFragment.event(targetEvent) to "EDIT_EVENT"

            else -> AutomationDL4EventSelectFragment.newGroup(TriggerConfigType.EVENT) to "SELECT_EVENT"
        }
        onShowFragment(config, tag, REQ_CODE_EDIT_EVENT)
    }

    internal fun onAddCondition() {
        val fragment = AutomationDL4EventSelectFragment.newGroup(TriggerConfigType.CONDITION)
        // New conditions start from group selection and share the edit request code, so their
        // result reaches the same update-or-delete branch.
        onShowFragment(fragment, "SELECT_CONDITION_EVENT", REQ_CODE_EDIT_CONDITION)
    }

    internal fun onEditCondition(conditionLocalId: UUID) {
        // Returns silently when no state is cached yet or no condition has this local id.
        val targetEvent = cachedDataState?.modifiedAutomation
            ?.getTriggerCondition(conditionLocalId)
            ?: return

        val dl4fragment = AutomationDL4EventConfigFragment.condition(targetEvent)
        onShowFragment(dl4fragment, "EDIT_CONDITION", REQ_CODE_EDIT_CONDITION)
    }

    internal fun onEditDays() {
        // With no weekday condition the weekday fragment opens with an empty selection.
        val daysOfWeekSelection = cachedDataState?.modifiedAutomation
            ?.daysOfWeekCondition
            ?.daysOfWeek
            ?: listOf()

        val dl5fragment = AutomationDL5WeekdaysFragment.withSelection(daysOfWeekSelection)
        onShowFragment(dl5fragment, "EDIT_WEEKDAYS", REQ_CODE_EDIT_WEEKDAYS)
    }

    internal fun onEditNotifications() {
        // The message may be null, for example before a state is cached, and is passed on as it
        // is.
        val pushMessage = cachedDataState?.modifiedAutomation
            ?.pushMessage

        val dl4fragment = AutomationDL4NotificationFragment.create(pushMessage)
        onShowFragment(dl4fragment, "EDIT_MESSAGE", REQ_CODE_EDIT_MESSAGE)
    }

    internal fun onEditScenes() {
        // No request code is given, so the default 0 is used, which onActivityResult does not
        // handle; scene selection sends nothing back through it.
        val targetFragment = AutomationSceneSelectFragment()
        onShowFragment(targetFragment, "EDIT_SCENES")
    }

    // Rows without a scene id do nothing.
    internal fun onShowSceneDetails(sceneId: Int?) {
        if (sceneId == null) return

        val dialogFragment = SceneDetailsFragment.create(sceneId, true)
        SwipeDismissDialog.show(
            context = requireContext(),
            statusBarPresenter = requireActivity() as BaseActivity,
            container = requireActivity().window.decorView.findViewById(android.R.id.content),
            dialogContent = dialogFragment,
            parentFragmentManager = parentFragmentManager,
            presenter = dialogFragment,
            lifecycleOwner = this
        )
    }

    // Replaces the content of uiFragmentContainer and adds the step to the back stack under the
    // same tag, so Back returns here. This fragment's view is destroyed meanwhile, and the view
    // model state is rendered again when it comes back.
    private fun onShowFragment(fragment: BaseFragment, tag: String, requestCode: Int = 0) {
        fragment.setTargetFragment(this, requestCode)
        parentFragmentManager.beginTransaction()
            .replace(R.id.uiFragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
    //endregion

    //region Update UI
    private fun updateUi() {
        // Nothing is drawn until a Data state has been cached.
        val dataState = cachedDataState ?: return

        // Fields are filled only while blank, so a later Data state does not overwrite text the
        // user has typed.
        if (uiAutomName.text.isNullOrBlank()) {
            uiAutomName.setText(dataState.modifiedAutomation.trigger.name)
        }

        if (uiAutomDesc.text.isNullOrBlank()) {
            uiAutomDesc.setText(dataState.modifiedAutomation.trigger.description)
        }

        // The list is built from the modified automation, not the stored one, together with
        // twilight and options, so unsaved edits show at once.
        val data = automationDataProvider.getDataDL2(
            AutomationWithExtraData(
                automation = dataState.modifiedAutomation,
                twilight = dataState.twilight,
                options = dataState.options
            )
        )
        adapter.setData(data)
    }

    // Maps a selected day to the filled icon and an unselected day to the empty one.
    @DrawableRes
    private fun getDayIconRes(value: Boolean) : Int {
        if (value) {
            return R.drawable.ic_sensor_automation_days_filled
        }
        return R.drawable.ic_sensor_automation_days_empty
    }
    //endregion

    companion object {
        /**
         * These request codes must stay distinct from each other and from 0, because
         * onActivityResult dispatches on them and 0 is the default used for scene selection.
         */
        private const val REQ_AUTO_CONFIG = 666
        private const val REQ_AUTO_CONFIG_AND_CLOSE = 777
        private const val REQ_AUTO_CONFIG_AND_DUPLICATE = 888

        private const val REQ_CODE_EDIT_EVENT = 0x7F78
        private const val REQ_CODE_EDIT_CONDITION = 0xD84C
        private const val REQ_CODE_EDIT_MESSAGE = 0x12B80
        private const val REQ_CODE_EDIT_WEEKDAYS = 0x16960

        private const val ARG_AUTOMATION_ID = "ARG_AUTOMATION_ID"
        private const val ARG_AUTOMATION = "ARG_AUTOMATION"

        /**
         * Both values are stored as arguments even when null; callers must pass at least one,
         * because onInitializeData throws when both are missing.
         */
        fun create(automationId: Int?, automation: Automation?): AutomationDL2Fragment {
            return AutomationDL2Fragment().with(
                ARG_AUTOMATION_ID to automationId,
                ARG_AUTOMATION to automation
            )
        }
    }
}
