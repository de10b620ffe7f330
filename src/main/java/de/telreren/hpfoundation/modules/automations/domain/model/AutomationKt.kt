/*
 * Adds derived extension properties to Automation: whether a manual execution status stems from a
 * manual event, whether the event group is UNKNOWN, whether real conditions exist, and the
 * weekdays read from the conditions.
 */
@file:JvmName("AutomationKt")

package de.telreren.hpfoundation.modules.automations.domain.model

import de.telreren.core.model.automations.ConditionWeekDay
import de.telreren.core.model.automations.EventGroup
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api
import de.telreren.hpfoundation.modules.automations.data.api.daysOfWeek

val Automation.ManualExecutionStatus.originsFromManualEvent: Boolean
    get() = this == Automation.ManualExecutionStatus.STARTABLE
            || this == Automation.ManualExecutionStatus.STOPPABLE_FROM_MANUAL_EVENT

val Automation.hasUndefinedEventGroup: Boolean
    get() = this.eventGroup == EventGroup.UNKNOWN

/**
 * Day-of-week entries do not count here: a list holding only COND_INTERNAL_DAYOFWEEK conditions
 * gives false, and one other condition gives true.
 */
val Automation.hasConditions: Boolean
    get() = this.conditions.isNotEmpty() && this.conditions.any { it.name != AutomationV5Api.EventName.COND_INTERNAL_DAYOFWEEK }

val Automation.daysOfWeek: List<ConditionWeekDay>
    get() = this.conditions.daysOfWeek
