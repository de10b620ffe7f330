/*
 * Immutable record of an automation's name, description and an event group that may be absent.
 */
package de.telreren.hpfoundation.modules.scenes.domain.model

import de.telreren.core.model.automations.EventGroup

data class AutomationActionInfo(
    val name: String,
    val description: String,
    val eventGroup: EventGroup?,
)
