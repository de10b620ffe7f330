/*
 * AutomationUpdateData sends an automation's top-level fields through a Parcel, storing each
 * Boolean as an int. The StepState extensions below either compare the edited stepData with
 * unchangedStepData or return a copy of the StepState with one part of stepData replaced. The
 * update functions only touch the field they name. For example, updateSceneList changes sceneIds
 * and scenes but leaves newCreatedSceneIdList as it is. computeHashCodes turns a list of steps
 * into one number per step that also depends on where the step sits in the list.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.telreren.core.common.extensions.addOrReplace
import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeekCondition
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO
import de.telreren.hpfoundation.modules.target_select.domain.model.copyUpdate
import de.telreren.hpfoundation.modules.target_select.domain.model.isSameTarget
import java.util.UUID

data class AutomationUpdateData(
    val id: Int,
    val name: String,
    val description: String,
    val isEnabled: Boolean,
    val activeStepIndex: Int,
    val isMultiStepAutomation: Boolean,
) : Parcelable {
    /**
     * createFromParcel reads these six values positionally, so this order must not change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if(isEnabled) 1 else 0)
        parcel.writeInt(activeStepIndex)
        parcel.writeInt(if(isMultiStepAutomation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutomationUpdateData> {
        override fun createFromParcel(parcel: Parcel): AutomationUpdateData {
            return AutomationUpdateData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutomationUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}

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
 * Example: original ids [1,2] and current ids [2,3] give true here because 1 is gone, and
 * checkIsNewScenesAdded is also true because 3 is new.
 */
fun StepState.checkScenesRemoved(): Boolean =
    unchangedStepData.sceneIds.any { it !in stepData.sceneIds }

/**
 * If both events are null, the two null groups compare equal and the result is false. If only one
 * event is null, the result is true unless the other event's group is also null.
 */
fun StepState.checkEventGroupChanged(): Boolean = stepData.event?.group != unchangedStepData.event?.group

fun StepState.hasAtLeastOneScene(): Boolean = stepData.sceneIds.isNotEmpty()

fun StepState.updateTriggerCondition(
    newCondition: AutomationV5Api.TriggerCondition
): StepState =
    copy(stepData = stepData.copy(conditions = stepData.conditions.addOrReplace(
        predicate = { it.localId == newCondition.localId },
        newItem = newCondition
    )))

fun StepState.updateTriggerEvent(
    newEvent: AutomationV5Api.TriggerEvent
): StepState =
    copy(stepData = stepData.copy(event = newEvent))

fun StepState.updateDaysOfWeek(
    days: List<ConditionWeekDay>
): StepState =
    stepData.conditions.daysOfWeekCondition?.copy(daysOfWeek = days)?.let(this::updateTriggerCondition)
        ?: AutomationV5Api.TriggerCondition.weekdays(days).let(this::updateTriggerCondition)

fun StepState.updateMessage(
    newMessage: AutomationV5Api.Message
): StepState =
    copy(stepData = stepData.copy(pushMessage = newMessage))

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
        newItem = element
    )))

fun StepState.deleteTriggerCondition(localId: UUID): StepState =
    copy(stepData = stepData.copy(conditions = stepData.conditions.filter {
        it.localId != localId
    }))

/**
 * Returns null when no condition has this localId.
 */
fun StepState.getTriggerCondition(conditionLocalId: UUID): AutomationV5Api.TriggerCondition? =
    stepData.conditions.firstOrNull { it.localId == conditionLocalId }

// Adds each step's 1-based position to its hash code, so the order of steps is reflected too.
fun List<StepState>.computeHashCodes(): List<Int> {
    // Example: step hashes [10, 20] give [11, 22]. Swapping the steps gives [21, 12], so a reorder
    // changes the result. The Int sum wraps around on overflow.
    return this.mapIndexed { index, step ->
        step.hashCode() + index + 1
    }
}
