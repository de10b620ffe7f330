/*
 * Automation target of a scene action, carrying the name, description and optional event group
 * shown in the list.
 */
package de.zennetor.ui.scenes.list

import de.telreren.core.model.automations.EventGroup

data class AutomationActionItem(
    val automationId: Int,
    val name: String,
    val description: String,
    val eventGroup: EventGroup?,
)
