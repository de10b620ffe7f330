/*
 * Keeps the editing state of one automation and turns UI edits into new immutable
 * AutomationConfigurationState.Data copies. Loading runs through subscribeLoadData into
 * doInitState, which builds the steps and their unchanged baselines. Each edit method then copies
 * _dataState, changes the header or one step, and hands the result to setStateWithFlagsCheck,
 * which recomputes the dirty and auto-config flags before setState publishes it to
 * configurationStateLiveData. Saving runs through getSaveSource, which writes only when isDirty()
 * is true and then rebases the baselines. The subscribe* methods turn each outcome into viewEvents
 * such as Close, OpenScene or Error, and every edit method returns early while _dataState is still
 * null.
 */
package de.zennetor.ui.automations.details

import de.telreren.hpfoundation.modules.automations.domain.model.StepState
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import de.zennetor.ui.RdmResourcesProvider
import de.zennetor.ui.scenes.details.SceneConfigDTO
import de.telreren.core.common.extensions.ioMain
import de.telreren.core.common.extensions.logd
import de.telreren.core.common.extensions.loge
import de.telreren.core.common.extensions.plusAssign
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase
import de.telreren.features.common.BaseViewModel
import de.telreren.hpfoundation.HpFoundation
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeekCondition
import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationConfigWithTargetInfos
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationStepUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.AutomationUpdateData
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.SingleStepAutomation
import de.telreren.hpfoundation.modules.automations.domain.model.checkEventGroupChanged
import de.telreren.hpfoundation.modules.automations.domain.model.checkIsNewScenesAdded
import de.telreren.hpfoundation.modules.automations.domain.model.computeHashCodes
import de.telreren.hpfoundation.modules.automations.domain.model.deleteTriggerCondition
import de.telreren.hpfoundation.modules.automations.domain.model.updateDaysOfWeek
import de.telreren.hpfoundation.modules.automations.domain.model.updateElement
import de.telreren.hpfoundation.modules.automations.domain.model.updateElementList
import de.telreren.hpfoundation.modules.automations.domain.model.updateMessage
import de.telreren.hpfoundation.modules.automations.domain.model.updateSceneList
import de.telreren.hpfoundation.modules.automations.domain.model.updateTriggerCondition
import de.telreren.hpfoundation.modules.automations.domain.model.updateTriggerEvent
import de.telreren.hpfoundation.modules.automations.domain.repository.AutomationRepository
import de.telreren.hpfoundation.modules.automations.domain.usecase.CheckIsAutomationStepDirtyUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.CreateAutomationStepUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.GetAutomationWithTargetInfosUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.ShouldAutomaticallyShowAutoConfigUseCase
import de.telreren.hpfoundation.modules.automations.domain.usecase.UpdateAutomationUseCase
import de.telreren.hpfoundation.modules.scenes.SceneRepository
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetContext
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.usecase.GetSceneDefaultTargetStateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapExecutableToTargetUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.MapTargetToExecutableUpdateUseCase
import de.telreren.hpfoundation.modules.target_select.domain.usecase.OverridePostSelectedDefaultTargetStatesUseCase
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

/**
 * Throws NoSuchElementException when steps is empty, so every caller relies on Data holding at
 * least one step.
 */
val AutomationConfigurationState.Data.firstStep: StepState
    get() = steps.first()

/**
 * Replaces the step at the zero-based stepIndex in a copied list and returns a new Data. An index
 * outside steps throws IndexOutOfBoundsException, and the baseline hash codes are carried over
 * untouched.
 */
fun AutomationConfigurationState.Data.updateStep(stepIndex: Int, newStep: StepState): AutomationConfigurationState.Data {
    val newSteps = steps.toMutableList().also {
        it[stepIndex] = newStep
    }
    return this.copy(
        steps = newSteps.toList()
    )
}

/**
 * Appends newStep in a new Data copy and leaves unchangedStepHashCodes as it was.
 */
fun AutomationConfigurationState.Data.addStep(newStep: StepState): AutomationConfigurationState.Data {
    val newSteps = steps.toMutableList().also {
        it.add(newStep)
    }
    return this.copy(
        steps = newSteps.toList()
    )
}

/**
 * Takes a one-based stepNumber, so stepNumber 2 removes steps[1]. A stepNumber of 0, or one above
 * steps.size, throws IndexOutOfBoundsException.
 */
fun AutomationConfigurationState.Data.deleteStep(stepNumber: Int): AutomationConfigurationState.Data {
    val newSteps = steps.toMutableList().also {
        it.removeAt(stepNumber - 1)
    }
    return this.copy(
        steps = newSteps.toList()
    )
}

/**
 * Only the icon set use case and the resources provider are injected directly; every other use
 * case and repository is taken from hpFoundation.
 */
class AutomationConfigurationViewModel @Inject constructor(
    private val hpFoundation: HpFoundation,
    private val resourcesProvider: RdmResourcesProvider,
    private val getDefaultIconSetUseCase: GetDefaultIconSetUseCase
) : BaseViewModel() {

    /**
     * Each use case is looked up from hpFoundation on first access and then reused.
     */
    private val updateAutomationUseCase: UpdateAutomationUseCase by lazy { hpFoundation.automationApiModule.updateAutomationUseCase }
    private val shouldShowAutomationAutoConfigUseCase: ShouldAutomaticallyShowAutoConfigUseCase by lazy { hpFoundation.automationApiModule.shouldAutomaticallyShowAutoConfigUseCase }
    private val checkIsAutomationStepsDirtyUseCase: CheckIsAutomationStepDirtyUseCase by lazy { hpFoundation.automationApiModule.checkIsAutomationStepDirtyUseCase }
    private val createAutomationStepUseCase: CreateAutomationStepUseCase by lazy { hpFoundation.automationApiModule.createAutomationStepUseCase }
    private val getSceneDefaultTargetStateUseCase: GetSceneDefaultTargetStateUseCase by lazy { hpFoundation.targetSelectApiModule.getSceneDefaultTargetStateUseCase }
    private val mapTargetToExecutableUpdateUseCase: MapTargetToExecutableUpdateUseCase  by lazy { hpFoundation.targetSelectApiModule.mapTargetToExecutableUpdateUseCase }
    private val mapExecutableToTargetUseCase: MapExecutableToTargetUseCase by lazy { hpFoundation.targetSelectApiModule.mapExecutableToTargetUseCase }
    private val overridePostSelectedDefaultTargetStatesUseCase: OverridePostSelectedDefaultTargetStatesUseCase by lazy { hpFoundation.targetSelectApiModule.overridePostSelectedDefaultTargetStatesUseCase }
    private val getAutomationWithTargetInfosUseCase: GetAutomationWithTargetInfosUseCase by lazy { hpFoundation.automationApiModule.getAutomationWithTargetInfosUseCase }

    /**
     * Holds the latest Data published through setState. It is null until doInitState or
     * onRestoreState runs, and every edit and save method reads it synchronously.
     */
    private var _dataState: AutomationConfigurationState.Data? = null
    var scrollState: Int? = null

    /**
     * Bundle key under which onSaveState writes _dataState and onRestoreState reads it back.
     */
    private val KEY_SAVED_DATA_STATE = "KEY_SAVED_DATA_STATE_AutomationConfigurationViewModel"

    private val _stateLiveData: MutableLiveData<AutomationConfigurationState>
    val configurationStateLiveData: LiveData<AutomationConfigurationState>

    /**
     * PublishRelay delivers each event only to observers subscribed at that moment; events sent
     * while nothing observes viewEvents are dropped, not replayed.
     */
    private val _viewEvents: PublishRelay<AutomationConfigurationViewEvent>
    val viewEvents: Observable<AutomationConfigurationViewEvent>

    val dataState: AutomationConfigurationState.Data? get() = _dataState

    /**
     * Resolved from the repositories factory on every access rather than cached.
     */
    private val automationRepository: AutomationRepository
        get() = hpFoundation.repositoriesFactory.getRepo<AutomationRepository>(AutomationRepository::class)

    private val sceneRepository: SceneRepository
        get() = hpFoundation.repositoriesFactory.getRepo<SceneRepository>(SceneRepository::class)

    /**
     * The LiveData starts with Empty, so observers see a state before any load finishes.
     */
    init {
        _stateLiveData = MutableLiveData()
        configurationStateLiveData = _stateLiveData
        _stateLiveData.value = AutomationConfigurationState.Empty

        _viewEvents = PublishRelay.create()
        viewEvents = _viewEvents
    }

    /**
     * Calls updateAutomationUseCase only when data exists and isDirty() is true; otherwise it
     * yields Unit at once. The saved header and step data are taken from _dataState at the moment
     * getSaveSource is called, not when the Single is subscribed.
     */
    private fun getSaveSource(): Single<Unit> {
        val saveSource = _dataState?.let { state ->
            if (state.isDirty()) {
                updateAutomationUseCase.invoke(
                    state.automationData,
                    state.steps.map { it.stepData }
                )
            } else {
                Single.just(Unit)
            }
        } ?: Single.just(Unit)

        return saveSource
            .ioMain()
            .doOnSubscribe {
                // Loading is emitted on subscription, before either the save or the no-op result.
                emitViewEvent(AutomationConfigurationViewEvent.Loading)
            }
            .doOnSuccess {
                // Remove flgIsDirty
                _dataState?.let { state ->
                    val newHashCode = state.automationData.hashCode()
                    // Rebases each step's unchangedStepData onto its current stepData and makes
                    // the current header hash the baseline. This applies to whatever _dataState
                    // holds when the save succeeds, which may include edits made while the request
                    // ran.
                    val newSteps = state.steps.map { it.copy(unchangedStepData = it.stepData) }
                    val newState = state.copy(unchangedAutomationDataHashCode = newHashCode, steps = newSteps)
                    setStateWithFlagsCheck(newState)
                }
            }
    }

    /**
     * Loads with shouldRefreshAutomation set and without forcing the dirty flag.
     */
    fun initOnEdit(automationId: Int) {
        subscribeLoadData(automationId = automationId)
    }

    /**
     * Loads by the given automation's id without refreshing it. doInitState then marks the first
     * step dirty, so the loaded copy counts as unsaved.
     */
    fun initOnDuplicate(automation: Automation){
        subscribeLoadData(automation = automation)
    }

    /**
     * Stores the whole Data snapshot, baselines and flags included; a null _dataState is stored as
     * null.
     */
    fun onSaveState(outState: Bundle) {
        outState.putParcelable(KEY_SAVED_DATA_STATE, _dataState)
    }

    fun onRestoreState(savedState: Bundle?) {
        // Restores through setState rather than setStateWithFlagsCheck, so the saved flags are
        // kept instead of recomputed.
        savedState?.getParcelable<AutomationConfigurationState.Data>(KEY_SAVED_DATA_STATE)?.let { setState(it) }
    }

    fun updateName(name: String) {
        val state = _dataState ?: return

        // Unchanged text returns early, so typing the same value again publishes no new state;
        // updateDescription does the same.
        if (name == state.automationData.name) return

        setStateWithFlagsCheck(state.copy(automationData = state.automationData.copy(name = name)))
    }

    fun updateDescription(description: String) {
        val state = _dataState ?: return

        if (description == state.automationData.description) return

        setStateWithFlagsCheck(state.copy(automationData = state.automationData.copy(description = description)))
    }

    /**
     * Days of week are only ever stored on the first step.
     */
    fun updateDaysOfWeek(days: List<ConditionWeekDay>) {
        val state = _dataState ?: return

        val newState = state.updateStep(
            stepIndex = 0,
            newStep = state.firstStep.updateDaysOfWeek(days)
        )

        setStateWithFlagsCheck(newState)
    }

    fun updateTriggerEvent(newEvent: AutomationV5Api.TriggerEvent, stepNumber: Int) {
        val state = _dataState ?: return

        // Step numbers from the UI are one-based, so stepNumber 1 maps to steps[0]; 0 or a number
        // past the last step throws. The other per-step editors use the same mapping.
        val stepIndex = stepNumber - 1
        val step = state.steps[stepIndex]
        // An equal event returns early, so no state is published and no flags are recomputed;
        // updateMessage and updateSceneList do the same with their values.
        if(newEvent == step.stepData.event) return

        val newState = state.updateStep(
            stepIndex = stepIndex,
            newStep = step.updateTriggerEvent(newEvent)
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Trigger conditions are edited only on the first step.
     */
    fun updateTriggerCondition(newCondition: AutomationV5Api.TriggerCondition) {
        val state = _dataState ?: return

        val newState = state.updateStep(
            stepIndex = 0,
            newStep = state.firstStep.updateTriggerCondition(newCondition)
        )

        setStateWithFlagsCheck(newState)
    }

    fun updateMessage(newMessage: AutomationV5Api.Message, stepNumber: Int) {
        val state = _dataState ?: return

        val stepIndex = stepNumber - 1
        val step = state.steps[stepIndex]
        if(newMessage == step.stepData.pushMessage) return

        val newState = state.updateStep(
            stepIndex = stepIndex,
            newStep = step.updateMessage(newMessage)
        )

        setStateWithFlagsCheck(newState)
    }

    fun updateSceneList(newSceneList : List<AutomationV5Api.AutomationScene>, stepNumber: Int) {
        val state = _dataState ?: return

        val stepIndex = stepNumber - 1
        val step = state.steps[stepIndex]
        if(newSceneList == step.stepData.scenes) return

        val newState = state.updateStep(
            stepIndex = stepIndex,
            newStep = step.updateSceneList(newSceneList)
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Merges the new device, group, scene and automation selections with the step's existing
     * elements through overridePostSelectedDefaultTargetStatesUseCase. It then stores the merged
     * list on the step and reports UpdateElements.
     */
    fun updateElementList(
        devices: List<TargetDTO>,
        scenes: List<TargetDTO>,
        automations: List<TargetDTO>,
        groups: List<TargetDTO>,
        stepNumber: Int
    ) {
        val state = _dataState ?: return

        val stepIndex = stepNumber - 1
        val step = state.steps[stepIndex]

        // The existing elements come from the state captured at call time. The result is applied
        // to that same captured state and step, not to whatever _dataState holds when the result
        // arrives.
        val disposable = overridePostSelectedDefaultTargetStatesUseCase(
            newDeviceTargetsSelection = devices,
            newGroupsSelection = groups,
            newScenesSelection = scenes,
            newAutomationsSelection = automations,
            existingTargets = state.steps[stepIndex].stepData.elements
        )
            .ioMain()
            .doOnSubscribe {
                emitViewEvent(AutomationConfigurationViewEvent.Loading)
            }
            .subscribe({ newElements ->
                if (newElements == step.stepData.elements) return@subscribe

                val newState = state.updateStep(
                    stepIndex = stepIndex,
                    newStep = step.updateElementList(newElements)
                )

                setStateWithFlagsCheck(newState)

                emitViewEvent(
                    AutomationConfigurationViewEvent.Success(
                        AutomationConfigurationSuccess.UpdateElements
                    )
                )
            }, { error ->
                loge("Error updateElementList", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToUpdateElements(error)
                    )
                )

            })

        lifetimeDisposables += disposable
    }

    /**
     * Changes one target within the step. Unlike the list setters it has no equality check, so it
     * always publishes a new state.
     */
    fun updateElement(newTarget: TargetDTO, stepNumber: Int) {
        val state = _dataState ?: return

        val stepIndex = stepNumber - 1
        val step = state.steps[stepIndex]

        val newState = state.updateStep(
            stepIndex = stepIndex,
            newStep = step.updateElement(newTarget)
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Stores the reordered list as given, without the merge that updateElementList performs.
     */
    fun updateReorderedElements(reorderedTargets: List<TargetDTO>, stepNumber: Int) {
        val state = _dataState ?: return

        val stepIndex = stepNumber - 1
        val step = state.steps[stepIndex]

        val newState = state.updateStep(
            stepIndex = stepIndex,
            newStep = step.updateElementList(reorderedTargets)
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Appends a fresh step from createAutomationStepUseCase after the last one.
     */
    fun addStep() {
        val state = _dataState ?: return

        val newState = state.addStep(
            newStep = createAutomationStepUseCase.invoke()
        )

        setStateWithFlagsCheck(newState)
    }

    fun deleteStep(stepNumber: Int) {
        val state = _dataState ?: return

        val newState = state.deleteStep(
            stepNumber = stepNumber
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Appends the new scene's id to the first step's newCreatedSceneIdList; onAutoConfigSuccess
     * empties that list again.
     */
    private fun addNewCreatedScene(newCreatedScene: AutomationV5Api.AutomationScene) {
        val state = _dataState ?: return

        val firstStep = state.firstStep

        val newFirstStep = firstStep.copy(
            stepData = firstStep.stepData.copy(
                newCreatedSceneIdList = firstStep.stepData.newCreatedSceneIdList + newCreatedScene.id
            )
        )

        val newState = state.updateStep(
            stepIndex = 0,
            newStep = newFirstStep
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Removes the first step's condition that carries this localId.
     */
    fun deleteTriggerCondition(localId: UUID) {
        val state = _dataState ?: return

        val newState = state.updateStep(
            stepIndex = 0,
            newStep = state.firstStep.deleteTriggerCondition(localId)
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * These public entry points only forward to the subscribe* methods, each of which adds its
     * subscription to lifetimeDisposables.
     */
    fun saveAndAutoConfigure() {
        subscribeSaveDataAndAutoConfigure()
    }

    fun saveAndExit() {
        subscribeSaveDataAndExit()
    }

    fun saveAndDuplicate() {
        subscribeSaveDataAndDuplicate()
    }

    fun duplicate() {
        subscribeDuplicateAutomation()
    }

    fun createAndAddNewScene(resources: Resources) {
        subscribeCreateAndAddNewScene(resources)
    }

    /**
     * Empties the first step's newCreatedSceneIdList once auto configuration has succeeded. The
     * change goes through the flag check like any other edit.
     */
    fun onAutoConfigSuccess() {
        val state = _dataState ?: return

        val firstStep = state.firstStep

        val newStep = firstStep.copy(
            stepData = firstStep.stepData.copy(
                newCreatedSceneIdList = emptyList()
            )
        )

        val newState = state.updateStep(
            stepIndex = 0,
            newStep = newStep
        )

        setStateWithFlagsCheck(newState)
    }

    /**
     * Builds the initial Data from a loaded automation after clearing the options cache. Every
     * step starts with unchangedStepData equal to its stepData and all flags false, so a fresh
     * load is clean unless forceIsDirty is set.
     */
    private fun doInitState(automationConfigWithTargetInfos: AutomationConfigWithTargetInfos, forceIsDirty: Boolean = false) {
        automationRepository.clearAutomationOptionsCache()

        // Blank scene icon sets are filled in before any baseline is taken, so that fill-in is
        // part of the unchanged data and does not count as an edit.
        val initAutomation = normalizeInitAutomation(automationConfigWithTargetInfos.automationWithExtraData.automation)
        logd("doInitState= $initAutomation")

        // A null description becomes an empty string, and isMultiStepAutomation follows the
        // automation's runtime type.
        val initAutomationData = AutomationUpdateData(
            id = initAutomation.id,
            name = initAutomation.name,
            description = initAutomation.description ?: "",
            isEnabled = initAutomation.isEnabled,
            activeStepIndex = initAutomation.activeStepIndex,
            isMultiStepAutomation = initAutomation is MultiStepAutomation,
        )

        // A SingleStepAutomation gives one step holding its scenes and no elements. A
        // MultiStepAutomation gives one step per trigger step, holding elements and no scenes. Any
        // other subtype gives no steps, and the firstStep access during the flag check then
        // throws.
        val initAutomationSteps = when (initAutomation) {
            is SingleStepAutomation -> {
                val stepData = AutomationStepUpdateData(
                    event = initAutomation.event,
                    conditions = initAutomation.conditions,
                    pushMessage = initAutomation.pushMessage,
                    sceneIds = initAutomation.sceneIds,
                    scenes = initAutomation.scenes,
                    newCreatedSceneIdList = emptyList(),
                    elements = emptyList()
                )
                listOf(
                    StepState(
                        stepData = stepData,
                        flgDirty = false,
                        flgShouldAutoConfig = false,
                        flgIsAutoConfigPostponed = false,
                        unchangedStepData = stepData
                    )
                )
            }

            is MultiStepAutomation -> {
                // The target infos are read at the same position idx as the trigger step they
                // belong to.
                initAutomation.trigger.steps.mapIndexed { idx, triggerAction ->
                    val targetInfos = automationConfigWithTargetInfos.targetInfosPerStep[idx]
                    val stepData = AutomationStepUpdateData(
                        event = triggerAction.event,
                        conditions = triggerAction.conditions,
                        pushMessage = triggerAction.pushMessage,
                        sceneIds = emptyList(),
                        scenes = emptyList(),
                        newCreatedSceneIdList = emptyList(),
                        elements = triggerAction.executables.map { mapExecutableToTargetUseCase.invoke(
                            executable = it,
                            targetInfos = targetInfos
                        ) }
                    )
                    StepState(
                        stepData = stepData,
                        flgDirty = false,
                        flgShouldAutoConfig = false,
                        flgIsAutoConfigPostponed = false,
                        unchangedStepData = stepData
                    )
                }
            }
            else -> emptyList()
        }

        // The baseline hash codes come from the same objects that become the current data, so
        // isDirty() is false right after loading. Twilight and options must be present, because
        // the !! throws NullPointerException otherwise.
        val automationData = AutomationConfigurationState.Data(
            automationData = initAutomationData,
            steps = initAutomationSteps,
            unchangedAutomationDataHashCode = initAutomationData.hashCode(),
            unchangedStepHashCodes = initAutomationSteps.computeHashCodes(),
            twilight = automationConfigWithTargetInfos.automationWithExtraData.twilight!!,
            options = automationConfigWithTargetInfos.automationWithExtraData.options!!
        )

        // The order matters. The flag check publishes _dataState first, setAllDaysActiveIfNew then
        // reads it, and forceIsDirty finally uses setState so the forced flgDirty is not
        // recomputed away. The next edit runs the flag check again and recomputes flgDirty.
        setStateWithFlagsCheck(automationData)
        setAllDaysActiveIfNew()
        _dataState?.let { data ->
            if (forceIsDirty)
                setState(data.updateStep(0, data.firstStep.copy(flgDirty = true)))
        }
    }

    /**
     * Recomputes flgDirty on every step, then flgShouldAutoConfig on the first step only, and
     * publishes the result. Every edit and the post-save rebase pass through here.
     */
    private fun setStateWithFlagsCheck(newState: AutomationConfigurationState.Data) {
        val newStateWithFlgIsDirty = newState.copy(
            steps = newState.steps.map { step ->
                step.copy(
                    flgDirty = checkIsAutomationStepsDirtyUseCase.invoke(
                        step = step
                    )
                )
            }
        )

        // The auto-config decision is made after the dirty flags, so the use case sees the first
        // step with its fresh flgDirty.
        val flgShouldAutoConfig = shouldShowAutomationAutoConfigUseCase.invoke(
            step = newStateWithFlgIsDirty.firstStep,
            isMultiStepAutomation = newStateWithFlgIsDirty.automationData.isMultiStepAutomation
        )

        val newFirstStep = newStateWithFlgIsDirty.firstStep.copy(flgShouldAutoConfig = flgShouldAutoConfig)

        val finaleNewState = newStateWithFlgIsDirty.updateStep(
            stepIndex = 0,
            newStep = newFirstStep
        )

        setState(finaleNewState)
    }

    /**
     * Only Data replaces _dataState, so publishing Empty would leave the last Data in place while
     * the LiveData shows Empty.
     */
    private fun setState(newState: AutomationConfigurationState) {
        logd("Applied new state= $newState")
        if (newState is AutomationConfigurationState.Data) {
            _dataState = newState
        }
        _stateLiveData.value = newState
    }

    private fun emitViewEvent(event: AutomationConfigurationViewEvent) {
        logd("Emitting view event= $event")
        _viewEvents.accept(event)
    }

    /**
     * Only SingleStepAutomation scenes are touched: each blank iconSet is replaced with the value
     * from getDefaultIconSetUseCase. Other automations are returned as they are.
     */
    private fun normalizeInitAutomation(initData: Automation) =
        when (initData) {
            is SingleStepAutomation -> {
                initData.copy(
                    scenes = initData.scenes.map { scene ->
                        scene.copy(iconSet = scene.iconSet.takeIf(String::isNotBlank)
                            ?: getDefaultIconSetUseCase.invoke().k,
                        )
                    }
                )
            }
            else ->  initData
        }

    /**
     * Reapplies the first step's days-of-week condition through updateTriggerCondition, or
     * AutomationV5Api.TriggerCondition.weekdays() when none exists. This runs the flag check once
     * more.
     */
    private fun setAllDaysActiveIfNew() {
        val lastState = _dataState ?: return

        val daysOfWeekCondition = lastState.firstStep.stepData.conditions.daysOfWeekCondition
        val conditionWeekDays = daysOfWeekCondition ?: AutomationV5Api.TriggerCondition.weekdays()

        updateTriggerCondition(conditionWeekDays)
    }

    /**
     * Expects at least one source, and automationId takes precedence over the automation's id. The
     * require calls throw IllegalArgumentException when no id can be found.
     */
    private fun subscribeLoadData(automationId: Int? = null, automation: Automation? = null) {

        val id = automationId ?: automation?.id

        require(automationId != null || automation != null)
        require(id != null)

        // Refreshing is requested only when no Automation object was passed; passing one also sets
        // forceIsDirty in doInitState.
        val disposable = getAutomationWithTargetInfosUseCase
                .invoke(automationId=id, shouldRefreshAutomation = (automation==null))
            .ioMain()
            .doOnSubscribe {
                emitViewEvent(AutomationConfigurationViewEvent.Loading)
            }
            .subscribe({ data ->
                doInitState(data, automation!=null)
            }, { error ->
                loge("Error loading automation details!", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToLoadInitData(error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }

    private fun subscribeDuplicateAutomation() {
        // Duplicates by the id held in the current data. Nothing happens before data is loaded,
        // and no Loading event is emitted here.
        val automationId = _dataState?.automationData?.id ?: return

        val disposable = hpFoundation.apiGenerator.performSingle {
            automationRepository.duplicateAutomation(automationId, it)
        }
            .ioMain()
            .subscribe({ automation ->
                emitViewEvent(
                    AutomationConfigurationViewEvent.Success(
                        AutomationConfigurationSuccess.DuplicateAutomationSuccess(automation)
                    )
                )
            }, { error ->
                loge("Error duplicating automation", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToDuplicateAutomation(error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }

    private fun subscribeSaveDataAndAutoConfigure() {
        // After the save, or straight away when nothing is dirty, the screen is asked to start
        // auto configuration; a failure sends an error event instead.
        val disposable = getSaveSource()
            .subscribe({
                emitViewEvent(AutomationConfigurationViewEvent.AutoConfiguration)
            }, { error ->
                loge("Error saving automation", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToSaveAndAutoConfigureAutomation(error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }

    private fun subscribeSaveDataAndOpenScene(sceneId: Int, isNewScenesAddedBeforeSave: Boolean) {
        val initState = _dataState ?: return
        val firstStep = initState.firstStep
        // Computed from the first step before the save rebases its unchangedStepData. Either a
        // changed event group or scenes added before this new one postpone auto configuration.
        val flgIsAutoConfigPostponed = firstStep.checkEventGroupChanged() || isNewScenesAddedBeforeSave
        val disposable = getSaveSource()
            .subscribe({
                // This first step is the current one, rebased by the save. setState bypasses the flag
                // check, so flgIsAutoConfigPostponed is kept as set here.
                _dataState?.let { currentState ->
                    currentState.updateStep(stepIndex = 0,
                        newStep = currentState.firstStep.copy(flgIsAutoConfigPostponed = flgIsAutoConfigPostponed))
                }?.also(::setState)
                emitViewEvent(AutomationConfigurationViewEvent.OpenScene(sceneId))
            }, { error ->
                loge("Error saving automation", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToSaveAutomationOnNewCreatedScene(sceneId, error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }

    private fun subscribeSaveDataAndExit() {
        // needsAutoConfig is read before the save, because the save's success handler recomputes
        // flgShouldAutoConfig on the rebased data. steps.first() still throws if data exists with
        // no steps.
        val firstStep = _dataState?.steps?.first()
        val needsAutoConfig =  firstStep != null && (firstStep.flgShouldAutoConfig || firstStep.flgIsAutoConfigPostponed)
        val disposable = getSaveSource()
            .subscribe({
                // Either flag being set picks AutoConfigurationAndClose over Close.
                if (needsAutoConfig)
                    emitViewEvent(AutomationConfigurationViewEvent.AutoConfigurationAndClose)
                else
                    emitViewEvent(AutomationConfigurationViewEvent.Close)
            }, { error ->
                loge("Error saving automation", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToSaveAutomation(error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }

    private fun subscribeSaveDataAndDuplicate() {
        val firstStep = _dataState?.steps?.first()
        val needsAutoConfig =  firstStep != null && (firstStep.flgShouldAutoConfig || firstStep.flgIsAutoConfigPostponed)
        val disposable = getSaveSource()
            .subscribe({
                // When auto configuration is needed, only the AutoConfigurationAndDuplicate event
                // is sent and no duplicate request is made. Otherwise the duplicate request starts
                // right after the save.
                if (needsAutoConfig) {
                    emitViewEvent(AutomationConfigurationViewEvent.AutoConfigurationAndDuplicate)
                } else
                    subscribeDuplicateAutomation()
            }, { error ->
                loge("Error saving automation", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToSaveAutomation(error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }

    /**
     * Creates a default scene on the server, reloads it and maps it to an AutomationScene. It then
     * adds the scene to the first step, records its id, saves, and opens it.
     */
    private fun subscribeCreateAndAddNewScene(resources: Resources) {
        val state = _dataState ?: return

        val firstStep = state.firstStep

        // The scene list is captured before the request, and the new scene is later appended to
        // this captured list.
        val oldSceneList = firstStep.stepData.scenes
        val newScene = SceneConfigDTO
            .new(resources)
            .toSceneUpdate(mapTargetToExecutableUpdateUseCase)
        val accountId = hpFoundation.currentSetupRepository.currentSetupInfo.accountId
        val homePilotUid = hpFoundation.currentSetupRepository.currentSetupInfo.homePilotUid

        // Checked before saving; decides whether the auto config gets postponed after the scene is opened.
        val isNewScenesAddedBeforeSave = firstStep.checkIsNewScenesAdded()

        // The created scene's id drives a refresh of that scene. The raw scene is then read back
        // and turned into a target with its default AUTOMATION_CONFIG state.
        val disposable = hpFoundation.apiGenerator.performFlowable {
            sceneRepository.updateScene(newScene, it, accountId, homePilotUid)
                .toFlowable()
                .flatMap { sceneId ->
                    sceneRepository.refreshScenes(listOf(sceneId.id), accountId, homePilotUid, it, true, true)
                        .flatMap { Flowable.just(sceneRepository.getSceneRaw(sceneId.id)) }
                }
                .map { scene ->
                    val sceneState = getSceneDefaultTargetStateUseCase.invoke(
                        scene = scene,
                        targetContext = TargetContext.AUTOMATION_CONFIG
                    )
                    TargetDTO.from(
                        scene = scene,
                        targetState = sceneState,
                        resourcesProvider = resourcesProvider.drawablesProvider
                    ).toAutomationScene()
                }
        }
            .ioMain()
            .doOnSubscribe {
                emitViewEvent(AutomationConfigurationViewEvent.Loading)
            }
            .subscribe({ newSceneData ->
                updateSceneList(oldSceneList + newSceneData,1)
                // The scene list update and this id record must both be in _dataState before
                // subscribeSaveDataAndOpenScene runs, because the save takes its data from
                // _dataState when it is built. updateSceneList returns early if the combined list
                // equals the current one.
                addNewCreatedScene(newSceneData)
                // isNewScenesAddedBeforeSave was computed before this scene was added, so it
                // reflects only the scenes that were already there.
                subscribeSaveDataAndOpenScene(newSceneData.id, isNewScenesAddedBeforeSave)
            }, { error ->
                loge("Error saving automation", error)
                emitViewEvent(
                    AutomationConfigurationViewEvent.Error(
                        AutomationConfigurationError.FailedToAddNewScene(error)
                    )
                )
            })

        lifetimeDisposables += disposable
    }
}
