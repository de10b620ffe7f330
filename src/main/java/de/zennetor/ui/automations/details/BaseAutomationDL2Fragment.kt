/*
 * Edits one automation through a view model taken from the activity, and is the base for concrete
 * screens that supply the views and the element editing and reordering. Typing in the name and
 * description fields goes straight to the view model. Between onStart and onStop the fragment
 * observes the model's state LiveData and its RxJava view-event stream. Data states are cached and
 * rendered through updateUi and the onUpdateContentUi hook. Child editors are opened with
 * onShowFragment as target fragments under request codes, and onActivityResult writes what they
 * return back into the view model. Back presses and menu actions only ask the model to save, and
 * the view events that follow open dialogs, finish the activity or start a duplicate.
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
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import de.zennetor.R
import de.zennetor.ui.LoadingLayout
import de.zennetor.ui.automations.AutomationResProvider
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.cyvelia.hpuikit.ui.swipedismissdialog.SwipeDismissDialog
import de.telreren.core.common.extensions.argOptional
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.reObserveLiveData
import de.telreren.core.common.extensions.readExtra
import de.telreren.core.common.extensions.showDisposable
import de.telreren.core.model.hue.presentation.HueLampDataProvider
import de.telreren.core.ui.typedviewholder.TypedViewHolderAdapter
import de.telreren.features.common.BackHandledFragment
import de.telreren.features.common.BaseActivity
import de.telreren.features.common.BaseFragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeekCondition
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.getTriggerCondition
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetTargetStateValueUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.UUID
import javax.inject.Inject

/**
 * Implements BackHandledFragment so that onBackPressed can take over the back key and turn it into
 * a save.
 */
abstract class BaseAutomationDL2Fragment(
    @LayoutRes layoutRes: Int
) : BaseFragment(layoutRes), BackHandledFragment {

    /**
     * The request codes are distinct (1 to 7) because onActivityResult tells child editors and
     * auto-configuration dialogs apart only by these codes.
     */
    companion object {
        @JvmStatic
        protected val REQ_AUTO_CONFIG = 1
        @JvmStatic
        protected val REQ_AUTO_CONFIG_AND_CLOSE = 2
        @JvmStatic
        protected val REQ_AUTO_CONFIG_AND_DUPLICATE = 3
        @JvmStatic
        protected val REQ_CODE_EDIT_EVENT = 4
        @JvmStatic
        protected val REQ_CODE_EDIT_CONDITION = 5
        @JvmStatic
        protected val REQ_CODE_EDIT_WEEKDAYS = 6
        @JvmStatic
        protected val REQ_CODE_EDIT_MESSAGE = 7

        @JvmStatic
        protected val ARG_AUTOMATION_ID = "ARG_AUTOMATION_ID"
        @JvmStatic
        protected val ARG_AUTOMATION = "ARG_AUTOMATION"

        /** The day icon of the automation rows: filled for a selected day, empty otherwise. */
        fun getDayIconRes(condition: Boolean): Int =
            if (condition) R.drawable.ic_sensor_automation_days_filled else R.drawable.ic_sensor_automation_days_empty
    }

    @Inject
    lateinit var stringsResourceProvider: RdmStringsResourceProvider

    @Inject
    lateinit var automationResProvider: AutomationResProvider

    @Inject
    lateinit var hueLampDataProvider: HueLampDataProvider

    /**
     * Read from hpFoundation on every access rather than cached in a field.
     */
    internal val getTargetStateValueUseCase: GetTargetStateValueUseCase
        get() = hpFoundation.targetSelectApiModule.getTargetStateValueUseCase

    protected abstract val uiLoadingLayout: LoadingLayout
    protected abstract val uiAutomName: TextInputEditText
    protected abstract val uiAutomDesc: TextInputEditText
    protected abstract val uiMainScrollView: NestedScrollView

    /**
     * Looked up on first access only. Every name, description, save and child-editor result goes
     * to this one instance.
     */
    internal val configurationViewModel by lazy {
        getActivityViewModel(AutomationConfigurationViewModel::class.java)
    }

    /**
     * The screen expects either an id (editing) or a whole automation (duplicating).
     * onInitializeData throws if both are null, and the id wins if both are set.
     */
    private val argAutomationId by argOptional<Int?>(ARG_AUTOMATION_ID)
    private val argAutomation: Automation? by argOptional(ARG_AUTOMATION)

    /**
     * Stays null until the first Data state arrives. The onEdit helpers read it and fall back to
     * nothing, null or an empty selection while it is null.
     */
    protected var cachedDataState: AutomationConfigurationState.Data? = null

    /**
     * Holds the error dialog being shown. It is disposed before a new dialog replaces it and again
     * in onStop.
     */
    private var dialogDsp: Disposable = Disposables.empty()
    private var viewEventsDsp: Disposable = Disposables.empty()

    /**
     *
     * Data Handling
     *
     */
    @Suppress("ComplexMethod")
    private val configurationStateObserver = Observer<AutomationConfigurationState> { state ->
        when (state) {
            is AutomationConfigurationState.Empty -> onInitializeData()
            is AutomationConfigurationState.Data -> {
                // reset loading layout
                uiLoadingLayout.show = false

                // save data
                cachedDataState = state

                // update UI
                updateUi()
            }
        }
    }

    /**
     * Success and Error always hide the loading overlay before delegating. The three
     * auto-configuration events open the same dialog, and only the request code differs, which
     * decides in onActivityResult what happens once the dialog returns.
     */
    @Suppress("ComplexMethod")
    private val configurationViewEventsConsumer = Consumer<AutomationConfigurationViewEvent> { event ->
        when (event) {
            is AutomationConfigurationViewEvent.Loading -> uiLoadingLayout.show = true
            is AutomationConfigurationViewEvent.Success -> {
                uiLoadingLayout.show = false
                onSuccess(event.success)
            }
            is AutomationConfigurationViewEvent.Error -> {
                uiLoadingLayout.show = false
                onError(event.error)
            }
            is AutomationConfigurationViewEvent.Close -> activity?.finish()
            is AutomationConfigurationViewEvent.AutoConfiguration -> onAutoConfiguration(REQ_AUTO_CONFIG)
            is AutomationConfigurationViewEvent.AutoConfigurationAndClose -> onAutoConfiguration(REQ_AUTO_CONFIG_AND_CLOSE)
            is AutomationConfigurationViewEvent.AutoConfigurationAndDuplicate -> onAutoConfiguration(
                REQ_AUTO_CONFIG_AND_DUPLICATE
            )
            else -> loge(this, "Unsupported view event= $event")
        }
    }

    /**
     *
     * Setup
     *
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Fixed content descriptions give both fields stable identifiers.
        uiAutomName.contentDescription = "scene_trigger_configuration_name"
        // Every keystroke sends the whole current text, and a null text is sent as an empty
        // string. The watcher also fires when updateUi calls setText, which sends the loaded name
        // straight back.
        uiAutomName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                configurationViewModel.updateName(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        uiAutomDesc.contentDescription = "scene_trigger_configuration_description"
        // Works like the name watcher, but for the description.
        uiAutomDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                configurationViewModel.updateDescription(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    override fun onStart() {
        super.onStart()

        // The observer is attached again on every start. LiveData hands the current value to a
        // newly active observer, so an Empty state starts loading and a Data state is rendered
        // again.
        reObserveLiveData( configurationViewModel.configurationStateLiveData, configurationStateObserver)
        // The subscription is kept so that onStop can dispose it, which means view events emitted
        // while the fragment is stopped do not reach it.
        viewEventsDsp = configurationViewModel.viewEvents.subscribe(configurationViewEventsConsumer)
    }

    override fun onResume() {
        super.onResume()

        activity?.setTitle(R.string.automation_configuration_title)
    }

    override fun onStop() {
        // Disposes the dialog handle and the event subscription before the superclass stops.
        dialogDsp.dispose()
        viewEventsDsp.dispose()
        super.onStop()
    }

    /**
     *
     * Menu
     *
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.automation_config_menu, menu)
    }

    /**
     * Overridden without calling super, so nothing is changed before the menu is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // do nothing
    }

    /**
     * Both items only start a save. The outcome comes back through
     * configurationViewEventsConsumer, either as an auto-configuration event or as an error
     * handled in onError.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_automation_auto_configuration -> {
                configurationViewModel.saveAndAutoConfigure()
                true
            }

            R.id.menu_automation_duplicate -> {
                configurationViewModel.saveAndDuplicate()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true so the back press is used up here. The screen is left only through later view
     * events such as Close, or through the discard button in the save-error dialog.
     */
    override fun onBackPressed(): Boolean {
        configurationViewModel.saveAndExit()
        return true
    }

    /**
     *
     * Result from editing child fragment configurations
     *
     */
    @Suppress("ComplexMethod")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // resultCode is never checked, so any delivery under a known request code is applied.
        when (requestCode) {
            REQ_CODE_EDIT_EVENT -> {
                val triggerEvent = data?.readExtra<AutomationV5Api.TriggerEvent?>("EXTRA_TRIGGER_EVENT")
                // The step number is required: a null intent or a missing extra throws here, even
                // when no trigger event came back.
                val stepNumber = data?.readExtra<Int?>("EXTRA_STEP_NUMBER")!!
                if (triggerEvent != null) {
                    configurationViewModel.updateTriggerEvent(triggerEvent, stepNumber)
                }
            }
            // The condition id must be present. With a condition the entry is updated, without one
            // it is deleted. A null intent or a missing id ends in the IllegalStateException
            // below.
            REQ_CODE_EDIT_CONDITION -> {
                if (data != null) {
                    val triggerId = data.readExtra<UUID?>("EXTRA_TRIGGER_CONDITION_ID")
                    val triggerCondition = data.readExtra<AutomationV5Api.TriggerCondition?>("EXTRA_TRIGGER_CONDITION")
                    if (triggerId != null) {
                        if (triggerCondition != null) {
                            configurationViewModel.updateTriggerCondition(triggerCondition)
                        } else {
                            configurationViewModel.deleteTriggerCondition(triggerId)
                        }
                        return
                    }
                }
                throw IllegalStateException("Local ID for edited condition is required!")
            }
            // A weekday selection is required, and its absence throws an IllegalArgumentException.
            REQ_CODE_EDIT_WEEKDAYS -> {
                configurationViewModel.updateDaysOfWeek(
                    data?.readExtra("EXTRA_WEEKDAY_SELECTION")
                        ?: throw IllegalArgumentException("No weekdays selection returned from DL5 weekdays!")
                )
            }
            REQ_CODE_EDIT_MESSAGE -> {
                // A missing message becomes an empty message, so returning with nothing still
                // clears the step's message. The step number is still required.
                val message = data?.readExtra<AutomationV5Api.Message?>("EXTRA_AUTOMATION_MESSAGE")
                    ?: AutomationV5Api.Message.empty()
                val stepNumber = data?.readExtra<Int?>("EXTRA_STEP_NUMBER")!!
                configurationViewModel.updateMessage(message, stepNumber)
            }
            // The auto-configuration dialog's return marks success. The close variant finishes
            // instead, and the duplicate variant marks success before it calls duplicate.
            REQ_AUTO_CONFIG -> configurationViewModel.onAutoConfigSuccess()
            REQ_AUTO_CONFIG_AND_CLOSE -> activity?.finish()
            REQ_AUTO_CONFIG_AND_DUPLICATE -> {
                configurationViewModel.onAutoConfigSuccess()
                configurationViewModel.duplicate()
            }
        }
    }

    /**
     *
     * Init configuration Data
     *
     */
    private fun onInitializeData() {
        // Runs when the state is Empty and from the retry button after a failed load. An id starts
        // editing and a whole automation starts a duplicate.
        when {
            argAutomationId != null -> configurationViewModel.initOnEdit(argAutomationId!!)
            argAutomation != null -> configurationViewModel.initOnDuplicate(argAutomation!!)
            else -> throw IllegalStateException("Neither argAutomationId nor argAutomation is provided!")
        }
    }

    /**
     *
     * UI updates
     *
     */
    private fun updateUi() {
        // Does nothing before the first Data state. Text fields are filled only while they are
        // blank, so later state updates do not overwrite what the user typed.
        val data = cachedDataState ?: return
        if (uiAutomName.text.isNullOrBlank()) uiAutomName.setText(data.automationData.name)
        if (uiAutomDesc.text.isNullOrBlank()) uiAutomDesc.setText(data.automationData.description)

        onUpdateContentUi()
    }

    /**
     * Opens a new configuration activity for the copy, then finishes this one, so back does not
     * return to the original.
     */
    private fun onSuccess(success: AutomationConfigurationSuccess) {
        when (success) {
            is AutomationConfigurationSuccess.DuplicateAutomationSuccess -> {
                startActivity(AutomationConfigurationActivity.duplicateAutomation(success.automation, requireContext()))
                activity?.finish()
            }
            is AutomationConfigurationSuccess.UpdateElements -> {
                // do nothing
            }
        }
    }

    /**
     * Each branch disposes the previous dialog first, so only one dialog is tracked. Error types
     * with no branch of their own only get a generic toast.
     */
    private fun onError(error: AutomationConfigurationError) {
        when (error) {
            is AutomationConfigurationError.FailedToLoadInitData -> {
                // Retry loads again. Cancel or dismissing the dialog goes back through the
                // activity.
                dialogDsp.dispose()
                dialogDsp = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.all_general_error)
                    .setPositiveButton(R.string.request_retry_dialog_retry) { dialog, _ ->
                        dialog.dismiss()
                        onInitializeData()
                    }
                    .setNegativeButton(R.string.all_cancel) { _, _ -> activity?.onBackPressed() }
                    .setOnCancelListener { activity?.onBackPressed() }
                    .showDisposable()
            }
            is AutomationConfigurationError.FailedToSaveAndAutoConfigureAutomation -> {
                // Retry repeats the save and auto-configuration. The dialog cannot be cancelled,
                // so the user must choose a button.
                dialogDsp.dispose()
                dialogDsp = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.automation_edit_error)
                    .setPositiveButton(R.string.request_retry_dialog_retry) { dialog, _ ->
                        dialog.dismiss()
                        configurationViewModel.saveAndAutoConfigure()
                    }
                    .setNegativeButton(R.string.all_cancel) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(false)
                    .showDisposable()
            }
            is AutomationConfigurationError.FailedToSaveAutomation -> {
                // Back to edit only closes the dialog and keeps the unsaved edits. Discard
                // finishes the activity without saving.
                dialogDsp.dispose()
                dialogDsp = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.automation_edit_error)
                    .setPositiveButton(R.string.automation_config_save_back_to_edit) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.automation_config_save_discard) { _, _ -> activity?.finish() }
                    .setCancelable(false)
                    .showDisposable()
            }
            else -> errorPresenter.showUndefinedErrorToast()
        }
    }

    /**
     * The dialog gets this fragment as its target together with the request code, so its return
     * lands in onActivityResult under that code.
     */
    private fun onAutoConfiguration(requestCode: Int) {
        AutomationAutoConfigDialogFragment.create(automationId)
            .apply { setTargetFragment(this@BaseAutomationDL2Fragment, requestCode) }
            .show(parentFragmentManager, "fragment_auto_conf")
    }

    /**
     *
     * Helpers
     *
     */
    protected val automationId: Int
        get() = argAutomationId ?: argAutomation!!.id

    /**
     * Registers one view-holder factory for each list DTO type, plus one for TargetDTO. The
     * factories that take this fragment and stepNumber are tied to the step the adapter is built
     * for.
     */
    protected fun createStepAdapter(stepNumber: Int): TypedViewHolderAdapter<Any> {
        return TypedViewHolderAdapter.Builder<Any>()
            .addFactory(EmptyHolderFactory(EmptyStepBindingInflater, AutomationDetailsListElement.EmptyDTO::class.java))
            .addFactory(SectionIfFactory(SectionInflater, AutomationDetailsListElement.SectionIfDTO::class.java))
            .addFactory(
                SectionStepViewHolderFactory(
                    SectionHeaderInflater,
                    AutomationDetailsListElement.SectionStepDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(SectionThenHolderFactory(AutomConfigSectionInflater, AutomationDetailsListElement.SectionThenDTO::class.java))
            .addFactory(AutomationDetailsHeaderHolderFactory(ConfigSectionInflater, AutomationDetailsListElement.HeaderDTO::class.java))
            .addFactory(
                AddEventBtnHolderFactory(
                    EventButtonInflater,
                    AutomationDetailsListElement.AddEventBtnDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(
                AddConditionBtnHolderFactory(
                    AddConditionButtonInflater,
                    AutomationDetailsListElement.AddConditionBtnDTO::class.java,
                    this
                )
            )
            .addFactory(
                AddNotificationBtnHolderFactory(
                    NotificationButtonInflater,
                    AutomationDetailsListElement.AddNotificationBtnDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(
                AddRemoveScenesBtnHolderFactory(
                    ReorderButtonInflater,
                    AutomationDetailsListElement.AddRemoveScenesBtnDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(
                AddRemoveExecutablesBtnHolderFactory(
                    ElementsButtonInflater,
                    AutomationDetailsListElement.AddRemoveExecutablesBtnDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(
                ScenesCountHeaderFactory(
                    IncDeviceConfigSectionInflater,
                    AutomationDetailsListElement.ScenesCountHeaderDTO::class.java
                )
            )
            .addFactory(
                ElementsCountHeaderFactory(
                    TargetsSectionInflater,
                    AutomationDetailsListElement.ElementsCountHeaderDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(
                ElementFactory(
                    AutomationDetailsItemInflater,
                    AutomationDetailsListElement.ElementDTO::class.java,
                    this,
                    stepNumber
                )
            )
            .addFactory(
                ElementDaysFactory(
                    DaysEntryInflater,
                    AutomationDetailsListElement.ElementDaysDTO::class.java,
                    this
                )
            )
            .addFactory(TargetFactory(TargetDTO::class.java, this, stepNumber))
            .build()
    }

    /**
     * Subclasses decide how a target of the given step is configured.
     */
    abstract fun onOpenTargetConfiguration(dto: TargetDTO, stepNumber: Int)

    /**
     * Steps are numbered from 1: step 1 reads index 0. An event with a group opens the event
     * editor, while no cached state, no event or no group opens group selection. Both return under
     * REQ_CODE_EDIT_EVENT.
     */
    fun onEditEvent(stepNumber: Int) {
        val event = cachedDataState?.steps?.get(stepNumber - 1)?.stepData?.event

        val fragmentAndTag = if (event?.group != null) {
            AutomationDL4EventConfigFragment.event(event, stepNumber) to "EDIT_EVENT"
        } else {
            AutomationDL4EventSelectFragment.newGroup(TriggerConfigType.EVENT, stepNumber) to "SELECT_EVENT"
        }

        onShowFragment(fragmentAndTag.first, fragmentAndTag.second, REQ_CODE_EDIT_EVENT)
    }

    /**
     * Conditions are always added to step 1.
     */
    fun onAddCondition() {
        onShowFragment(
            AutomationDL4EventSelectFragment.newGroup(TriggerConfigType.CONDITION, 1),
            "SELECT_CONDITION_EVENT",
            REQ_CODE_EDIT_CONDITION
        )

    }

    /**
     * Does nothing when there is no cached state or when the first step has no condition with this
     * id.
     */
    fun onEditCondition(conditionLocalId: UUID) {
        cachedDataState?.firstStep?.getTriggerCondition(conditionLocalId)?.let { triggerCondition ->
            onShowFragment(
                AutomationDL4EventConfigFragment.condition(triggerCondition),
                "EDIT_CONDITION",
                REQ_CODE_EDIT_CONDITION
            )
        }
    }

    /**
     * With no cached state or no weekday condition, the weekday editor starts with an empty
     * selection.
     */
    fun onEditDays() {
        val options = cachedDataState?.firstStep?.stepData?.conditions?.daysOfWeekCondition?.daysOfWeek
        onShowFragment(
            AutomationDL5WeekdaysFragment.withSelection(options.orEmpty()),
            "EDIT_WEEKDAYS",
            REQ_CODE_EDIT_WEEKDAYS
        )
    }

    /**
     * The message may be null here (no cached state or none set), and the editor is opened with it
     * as is.
     */
    fun onEditNotifications(stepNumber: Int) {
        val message = cachedDataState?.steps?.get(stepNumber - 1)?.stepData?.pushMessage
        onShowFragment(
            AutomationDL4NotificationFragment.create(message, stepNumber),
            "EDIT_MESSAGE",
            REQ_CODE_EDIT_MESSAGE
        )
    }

    /**
     * Implemented by subclasses, per step.
     */
    abstract fun onEditElements(stepNumber: Int)

    /**
     * Implemented by subclasses, per step.
     */
    abstract fun onReorderElements(stepNumber: Int)

    /**
     * A null id is ignored. The scene is shown in a swipe-to-dismiss overlay on the activity's
     * content view, and the cast requires the host activity to be a BaseActivity.
     */
    fun onShowSceneDetails(sceneId: Int?) {
        if (sceneId != null) {
            val sceneDetailFragment = SceneDetailsFragment.create(sceneId, true, null)
            SwipeDismissDialog.show(
                requireContext(),
                requireActivity() as BaseActivity<*>,
                requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content),
                sceneDetailFragment,
                parentFragmentManager,
                sceneDetailFragment,
                this
            )
        }
    }

    /**
     * Restores a saved scroll position once, then clears it so later state updates do not jump
     * back. Overrides should call super to keep this.
     */
    open fun onUpdateContentUi() {
        if (configurationViewModel.scrollState != null) {
            uiMainScrollView.scrollTo(0, configurationViewModel.scrollState!!)
        }
        configurationViewModel.scrollState = null
    }

    /**
     * Replaces this fragment in the shared container and puts it on the back stack under the tag,
     * so back returns here. The target fragment and request code send the editor's result to
     * onActivityResult.
     */
    protected fun onShowFragment(fragment: BaseFragment, tag: String, requestCode: Int) {
        fragment.setTargetFragment(this, requestCode)
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.uiFragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
