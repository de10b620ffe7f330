/*
 * Seven weekday constants in Monday-to-Sunday order, so ordinal 0 is MON and ordinal 6 is SUN.
 */
package de.telreren.core.model.automations

enum class ConditionWeekDay {
    MON, TUE, WED, THU, FRI, SAT, SUN
}
