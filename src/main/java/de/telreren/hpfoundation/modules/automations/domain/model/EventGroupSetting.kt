/*
 * Holds a list of event names together with an optional wait time in seconds.
 */
package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

data class EventGroupSetting(
    val eventNames: List<AutomationV5Api.EventName>,
    val waitTimeSec: Int?
)
