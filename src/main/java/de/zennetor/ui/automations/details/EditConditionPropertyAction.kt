/*
 * Builds the weekday picker fragment preselected with the given days and registers the owning
 * config fragment as its target under the weekday request code, so the picked days return to that
 * owner.
 */
package de.zennetor.ui.automations.details

import androidx.fragment.app.Fragment
import de.telreren.core.model.automations.ConditionWeekDay

internal class EditConditionPropertyAction(
	private val selection: List<ConditionWeekDay>,
	private val owner: AutomationDL4EventConfigFragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		return AutomationDL5WeekdaysFragment.withSelection(
			daysList = selection,
		).apply {
			setTargetFragment(owner, AutomationDL4EventConfigFragment.REQ_WEEKDAYS)
		}
	}
}
