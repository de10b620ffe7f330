/*
 * Represents an automation as a selectable target. It is built from an AutomationActionInfo plus
 * an id passed in separately.
 */
package de.telreren.hpfoundation.modules.target_select.domain.model

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.scenes.domain.model.AutomationActionInfo

data class AutomationTargetInfo(val id: Int, val name: String, val description: String, val eventGroup: EventGroup) {
    companion object {
        fun from(id: Int, actionInfo: AutomationActionInfo): AutomationTargetInfo {
            // A null event group becomes EventGroup.UNKNOWN, so eventGroup on the result is never
            // null.
            val eventGroup = actionInfo.eventGroup ?: EventGroup.UNKNOWN
            return AutomationTargetInfo(id, actionInfo.name, actionInfo.description, eventGroup)
        }
    }
}
