/*
 * Describes an automation through val properties: its trigger event and conditions, ordered steps
 * with an active step index, its event group and its manual execution state. It also offers a
 * scene lookup and a duplicate operation that takes a new id and name.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api

interface Automation {

    /**
     * The extension originsFromManualEvent counts only STARTABLE and STOPPABLE_FROM_MANUAL_EVENT
     * as manual-event states, so any constant added here counts as non-manual unless it is added
     * there too.
     */
    enum class ManualExecutionStatus {
        STARTABLE,
        STOPPABLE_FROM_MANUAL_EVENT,
        STOPPABLE_FROM_NON_MANUAL_EVENT,
        NOT_EXECUTABLE;
    }

    val id: Int

    val name: String
    val description: String?
    val isEnabled: Boolean
    val hasNotifications: Boolean
    val event: AutomationV5Api.TriggerEvent?
    val activeStepIndex: Int

    val steps: List<AutomationV5_6Api.AutomationStepV5_6>

    val eventGroup: EventGroup

    val isManualExecutable: Boolean?

    val conditions: List<AutomationV5Api.TriggerCondition>

    val manualExecutionStatus: Automation.ManualExecutionStatus

    fun containsScene(sceneId: Int): Boolean

    val hasDeviceTargets: Boolean

    val sceneIds: List<Int>

    fun duplicate(duplicateAutomationId: Int, name: String): Automation

    val hasPendingAutoConfig: Boolean

}
