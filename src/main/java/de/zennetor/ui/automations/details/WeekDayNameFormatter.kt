/*
 * Turns a ConditionWeekDay into its short display name by asking the fragment's
 * stringsResourceProvider for the abbreviation on each call.
 */
package de.zennetor.ui.automations.details

import de.telreren.core.model.automations.ConditionWeekDay

internal class WeekDayNameFormatter(private val fragment: BaseAutomationDL2Fragment) :
    (ConditionWeekDay) -> CharSequence {
    override fun invoke(dayOfWeek: ConditionWeekDay): CharSequence {
        return fragment.stringsResourceProvider.getWeekDayAbbreviationName(dayOfWeek)
    }
}
