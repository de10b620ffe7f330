/*
 * Adapts an old-style automation, made of one V5 trigger, a push message and a scene list, to the
 * Automation interface, taking its id, name, description, conditions and event straight from the
 * trigger. Step members report a fixed shape: an empty steps list, index 0, no device targets, no
 * pending auto config, and no manual execution. New instances come from newAutomation, and
 * duplicate derives a copy under a new id and name.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api
import de.telreren.hpfoundation.modules.automations.data.api.hasNotifications

/**
 * A version of the automation that represents all the old automations (not 5.6 version) which are
 * only having one step: the action that runs upon completion of the trigger.
 */
@Parcelize
data class SingleStepAutomation(
    val trigger: AutomationV5Api.AutomationTrigger,
    override val isEnabled: Boolean,
    val pushMessage: AutomationV5Api.Message,
    override val sceneIds: List<Int>,
    val scenes: List<AutomationV5Api.AutomationScene>,
) : Parcelable, Automation {

    override val id
        get() = trigger.id

    override val name
        get() = trigger.name

    override val description
        get() = trigger.description

    override val conditions
        get() = trigger.conditions

    override val event
        get() = trigger.event

    /**
     * Falls back to EventGroup.UNKNOWN when the trigger has no event, as with instances built by
     * newAutomation.
     */
    override val eventGroup
        get() = trigger.event?.group ?: EventGroup.UNKNOWN

    override val hasNotifications: Boolean
        get() = pushMessage.hasNotifications

    /**
     * Checks sceneIds only, not the scenes list.
     */
    override fun containsScene(sceneId: Int) = sceneId in sceneIds

    override val hasDeviceTargets: Boolean
        get() = false

    /**
     * Being outside the constructor, this is skipped by Parcelize and set again by its initializer
     * when unparcelled.
     */
    @IgnoredOnParcel
    override val manualExecutionStatus = Automation.ManualExecutionStatus.NOT_EXECUTABLE

    /**
     * The steps list is empty, so this index does not point into it.
     */
    override val activeStepIndex: Int
        get() = 0

    override val steps: List<AutomationV5_6Api.AutomationStepV5_6>
        get() = listOf()

    override fun duplicate(duplicateAutomationId: Int, name: String): SingleStepAutomation {
        // Only the trigger's id and name change; the enabled flag, conditions, push message and
        // scenes carry over.
        return copy(
            trigger = trigger.copy(
                id = duplicateAutomationId,
                name = name
            )
        )
    }

    override val hasPendingAutoConfig: Boolean
        get() = false

    @IgnoredOnParcel
    override val isManualExecutable: Boolean? = null

    companion object {

        /**
         * Builds an enabled automation with no event, conditions or scenes and an empty push
         * message.
         */
        fun newAutomation(id: Int, name: String, description: String) =
            SingleStepAutomation(
                trigger = AutomationV5Api.AutomationTrigger(
                    id = id,
                    name = name,
                    description = description,
                    event = null,
                    conditions = listOf()
                ),
                isEnabled = true,
                pushMessage = AutomationV5Api.Message.empty(),
                sceneIds = listOf(),
                scenes = listOf()
            )
    }
}
