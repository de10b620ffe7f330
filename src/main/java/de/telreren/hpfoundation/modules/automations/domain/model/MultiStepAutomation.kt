/*
 * Wraps a multi-step automation trigger as a Parcelable Automation, computing almost every
 * property on each access from trigger.steps while storing the enable, pending-config, active-step
 * and manual-execution flags beside it. Event, event group and conditions come from the first step
 * only, so the step list must not be empty. writeToParcel and CREATOR must keep the same field
 * order.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api
import de.telreren.hpfoundation.modules.automations.data.api.eventGroup
import de.telreren.hpfoundation.modules.automations.data.api.hasNotifications
import de.telreren.hpfoundation.modules.target_select.data.api.containsScene
import de.telreren.hpfoundation.modules.target_select.domain.model.ExecutableType

/**
 * activeStepIndex is zero-based; 0 means the automation is waiting for its first step.
 */
data class MultiStepAutomation(
    val trigger: AutomationV5_6Api.AutomationTriggerV5_6,
    override val hasPendingAutoConfig: Boolean,
    override val isEnabled: Boolean,
    override val activeStepIndex: Int,
    override val isManualExecutable: Boolean?
) : Parcelable, Automation {

    override val id: Int
        get() = trigger.id

    override val name
        get() = trigger.name

    override val description
        get() = trigger.description

    override val hasNotifications: Boolean
        get() = trigger.steps.any { it.pushMessage.hasNotifications }

    override val hasDeviceTargets: Boolean
        get() = trigger.steps.any { step -> step.executables.any { it.type == ExecutableType.DEVICE } }

    /**
     * Duplicates are removed within each step but not across steps: step one running scenes 4 and
     * 4 and step two running scene 4 gives [4, 4]; order within a step follows the HashSet.
     */
    override val sceneIds: List<Int>
        get() = trigger.steps.flatMap { step ->
            step.executables.filter { it.type == ExecutableType.SCENE_EXECUTE }
                .map { it.id }
                .toHashSet()
                .toList()
        }

    override val steps: List<AutomationV5_6Api.AutomationStepV5_6>
        get() = trigger.steps

    /**
     * Only the trigger's id and name change; steps and all stored flags are copied into the new
     * instance.
     */
    override fun duplicate(duplicateAutomationId: Int, name: String): MultiStepAutomation {
        return copy(trigger = trigger.copy(id = duplicateAutomationId, name = name))
    }

    override val eventGroup: EventGroup
        get() = firstStep.event.eventGroup

    override val event: AutomationV5Api.TriggerEvent?
        get() = firstStep.event

    override val conditions: List<AutomationV5Api.TriggerCondition>
        get() = firstStep.conditions

    override fun containsScene(sceneId: Int) = trigger.steps.any { it.executables.containsScene(sceneId) }

    /**
     * Branches are checked top to bottom, so an explicit false wins. With isManualExecutable null,
     * a non-manual first event and index 2, the result is STOPPABLE_FROM_NON_MANUAL_EVENT; at
     * index 0 it is NOT_EXECUTABLE. With true and index 0 it is STARTABLE.
     */
    override val manualExecutionStatus: Automation.ManualExecutionStatus
        get() = when {
            isManualExecutable == false -> Automation.ManualExecutionStatus.NOT_EXECUTABLE
            isManualExecutable != true && !canBeStartedManually -> if (isWaitingForInitialStep) Automation.ManualExecutionStatus.NOT_EXECUTABLE else Automation.ManualExecutionStatus.STOPPABLE_FROM_NON_MANUAL_EVENT
            isWaitingForInitialStep -> Automation.ManualExecutionStatus.STARTABLE
            else -> Automation.ManualExecutionStatus.STOPPABLE_FROM_MANUAL_EVENT
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        trigger.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasPendingAutoConfig) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(activeStepIndex)
        // isManualExecutable is nullable, so we need to write 0 or 1 to the parcel
        isManualExecutable?.also { parcel.writeInt(1) }
        // With the line above, null is written as a single 0, false as 1 then 0, and true as 1
        // then 1.
        parcel.writeInt(if (isManualExecutable == true) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiStepAutomation> = object : Parcelable.Creator<MultiStepAutomation> {
            // A leading 0 for the manual flag means null; otherwise a second int holds its value.
            override fun createFromParcel(parcel: Parcel) = MultiStepAutomation(
                trigger = parcelableCreator<AutomationV5_6Api.AutomationTriggerV5_6>().createFromParcel(parcel),
                hasPendingAutoConfig = parcel.readInt() != 0,
                isEnabled = parcel.readInt() != 0,
                activeStepIndex = parcel.readInt(),
                isManualExecutable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<MultiStepAutomation>(size)
        }
    }
}
