package de.telreren.hpfoundation.modules.automations.data.api

import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.EventGroup

/**
 * False when types is null or empty.
 */
val AutomationV5Api.Message.hasNotifications: Boolean
    get() = !types.isNullOrEmpty()

/**
 * Takes the first day-of-week condition; later ones are ignored.
 */
val List<AutomationV5Api.TriggerCondition>.daysOfWeekCondition: AutomationV5Api.TriggerCondition?
    get() = firstOrNull { it.name == AutomationV5Api.EventName.COND_INTERNAL_DAYOFWEEK }

val List<AutomationV5Api.TriggerCondition>.daysOfWeek: List<ConditionWeekDay>
    get() = daysOfWeekCondition?.daysOfWeek ?: emptyList()

/**
 * A null event or a null group maps to UNKNOWN.
 */
val AutomationV5Api.TriggerEvent?.eventGroup: EventGroup
    get() = this?.group ?: EventGroup.UNKNOWN
