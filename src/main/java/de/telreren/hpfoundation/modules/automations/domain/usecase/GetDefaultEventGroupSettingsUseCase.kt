/*
 * Maps an EventGroup to its default EventGroupSetting, which holds a list of event names plus a
 * second value. Only WAIT sets that second value, and any group not listed gets null. The file has
 * no dependencies or state, so each call just builds a fresh object.
 */
package de.telreren.hpfoundation.modules.automations.domain.usecase

import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.domain.model.EventGroupSetting

import javax.inject.Inject

/**
 * Returns a [EventGroupSetting] for given [EventGroup], or null if there is no default.
 */
class GetDefaultEventGroupSettingsUseCase @Inject constructor(
) {

    /**
     * Most sensor groups share one pattern: a START and a STOP event, in that order, with null as
     * the second argument. The else branch means that any EventGroup value added later returns
     * null until it is listed here.
     */
    operator fun invoke(event: EventGroup): EventGroupSetting? = when (event) {
        EventGroup.WIND -> EventGroupSetting(listOf(AutomationV5Api.EventName.WIND_START_EVT, AutomationV5Api.EventName.WIND_STOP_EVT), null)
        EventGroup.SUN -> EventGroupSetting(listOf(AutomationV5Api.EventName.SUN_START_EVT, AutomationV5Api.EventName.SUN_STOP_EVT), null)
        EventGroup.VIBRATION -> EventGroupSetting(listOf(AutomationV5Api.EventName.VIBRATION_START_EVT, AutomationV5Api.EventName.VIBRATION_STOP_EVT), null)
        EventGroup.TEMPERATURE -> EventGroupSetting(listOf(AutomationV5Api.EventName.TEMPERATURE_START_EVT, AutomationV5Api.EventName.TEMPERATURE_STOP_EVT), null)
        EventGroup.RAIN -> EventGroupSetting(listOf(AutomationV5Api.EventName.RAIN_START_EVT, AutomationV5Api.EventName.RAIN_STOP_EVT), null)
        EventGroup.MOVE -> EventGroupSetting(listOf(AutomationV5Api.EventName.MOVE_START_EVT, AutomationV5Api.EventName.MOVE_STOP_EVT), null)
        EventGroup.SMOKE -> EventGroupSetting(listOf(AutomationV5Api.EventName.SMOKE_START_EVT, AutomationV5Api.EventName.SMOKE_STOP_EVT), null)
        EventGroup.CONTACT -> EventGroupSetting(listOf(
                AutomationV5Api.EventName.CONTACT_OPENED_EVT,
                AutomationV5Api.EventName.CONTACT_CLOSED_EVT
        ), null)
        // The same opened and closed pair as CONTACT, with the tilted event appended, so this list
        // is a superset of CONTACT's.
        EventGroup.CONTACT_TILTED -> EventGroupSetting(listOf(
                AutomationV5Api.EventName.CONTACT_OPENED_EVT,
                AutomationV5Api.EventName.CONTACT_CLOSED_EVT,
                AutomationV5Api.EventName.CONTACT_TILTED_EVT
        ), null)
        EventGroup.PRESENCE -> EventGroupSetting(listOf(
                AutomationV5Api.EventName.AT_HOME_EVT,
                AutomationV5Api.EventName.LEFT_HOME_EVT
        ), null)
        // The only entry with a non-null second argument: 5 * 60 evaluates to 300.
        EventGroup.WAIT -> EventGroupSetting(listOf(
                AutomationV5Api.EventName.INTERNAL_WAIT_EVT
        ), 5 * 60)
        else -> null
    }
}
