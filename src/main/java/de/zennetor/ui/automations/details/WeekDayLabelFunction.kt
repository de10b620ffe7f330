/*
 * Turns a weekday into its short label by resolving abbreviationNameRes through the fragment, so
 * it fits wherever a (ConditionWeekDay) -> CharSequence function is expected.
 */
package de.zennetor.ui.automations.details

import de.zennetor.hpfoundation.modules.automations.AutomationV5Api

internal class WeekDayLabelFunction(private val fragment: AutomationDL2Fragment) : Function1<AutomationV5Api.ConditionWeekDay, CharSequence> {
    override fun invoke(weekDay: AutomationV5Api.ConditionWeekDay): CharSequence = fragment.getString(weekDay.abbreviationNameRes)
}
