package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.core.common.extensions.addOrReplace
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeekCondition
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.copyUpdate
import de.telreren.hpfoundation.modules.target_select.domain.model.isSameTarget

import java.util.UUID

/**
 * Pure helper functions used by the Automations module to inspect and update a [StepState].
 *
 * Notes:
 * - All functions here are immutable-style (new instances returned).
 * - Functions are pure and side-effect free.
 */

fun StepState.checkIsNewScenesAdded(): Boolean =
    stepData.sceneIds.any { it !in unchangedStepData.sceneIds }

/**
 * True when any scene of the unchanged data is gone from the current data; added scenes alone do
 * not count.
 */
fun StepState.checkScenesRemoved(): Boolean =
    unchangedStepData.sceneIds.any { it !in stepData.sceneIds }

/**
 * A null event on both sides counts as unchanged; null on only one side counts as changed.
 */
fun StepState.checkEventGroupChanged(): Boolean = stepData.event?.group != unchangedStepData.event?.group

fun StepState.hasAtLeastOneScene(): Boolean = stepData.sceneIds.isNotEmpty()

fun StepState.updateTriggerCondition(
    newCondition: AutomationV5Api.TriggerCondition
): StepState =
    copy(stepData = stepData.copy(conditions = stepData.conditions.addOrReplace(
        predicate = { it.localId == newCondition.localId },
        objectToAdd = newCondition
    )))

fun StepState.updateTriggerEvent(
    newEvent: AutomationV5Api.TriggerEvent
): StepState =
    copy(stepData = stepData.copy(event = newEvent))

/**
 * Reuses the existing days-of-week condition so its localId is kept and matched by
 * updateTriggerCondition; otherwise a new weekday condition is built.
 */
fun StepState.updateDaysOfWeek(
    days: List<ConditionWeekDay>
): StepState =
    stepData.conditions.daysOfWeekCondition?.copy(weekDays = days)?.let(this::updateTriggerCondition)
        ?: AutomationV5Api.TriggerCondition.weekdays(days).let(this::updateTriggerCondition)

fun StepState.updateMessage(
    newMessage: AutomationV5Api.Message
): StepState =
    copy(stepData = stepData.copy(message = newMessage))

/**
 * Takes sceneIds from the new list in the same order, so sceneIds and scenes always agree.
 */
fun StepState.updateSceneList(
    newSceneList: List<AutomationV5Api.AutomationScene>
): StepState =
    copy(stepData = stepData.copy(sceneIds = newSceneList.map {
        it.id
    }, scenes = newSceneList))

fun StepState.updateElementList(
    newElements: List<TargetDTO>
): StepState =
    copy(stepData = stepData.copy(elements = stepData.elements.copyUpdate(newElements)))

fun StepState.updateElement(element: TargetDTO): StepState =
    copy(stepData = stepData.copy(elements = stepData.elements.addOrReplace(
        predicate = { it.isSameTarget(element) },
        objectToAdd = element
    )))

/**
 * An unknown localId leaves the conditions unchanged.
 */
fun StepState.deleteTriggerCondition(localId: UUID): StepState =
    copy(stepData = stepData.copy(conditions = stepData.conditions.filter {
        it.localId != localId
    }))

/**
 * Returns null when no condition has that localId.
 */
fun StepState.getTriggerCondition(conditionLocalId: UUID): AutomationV5Api.TriggerCondition? =
    stepData.conditions.firstOrNull { it.localId == conditionLocalId }

// Adds each step's 1-based position to its hash code, so the order of steps is reflected too.
fun List<StepState>.computeHashCodes(): List<Int> {
    // For example, two steps that both hash to 10 give [11, 12]; an empty list gives an empty
    // list.
    return this.mapIndexed { index, step ->
        step.hashCode() + index + 1
    }
}
