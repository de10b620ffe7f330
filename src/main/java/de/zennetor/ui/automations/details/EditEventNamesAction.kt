/*
 * Opens the event name picker with the current selection and the list of events on offer,
 * targeting the owning fragment under the event names request code.
 */
package de.zennetor.ui.automations.details

import androidx.fragment.app.Fragment
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5Api

internal class EditEventNamesAction(
	private val selectedEvents: List<AutomationV5Api.EventName>,
	private val availableEvents: List<AutomationV5Api.EventName>,
	private val owner: AutomationDL4EventConfigFragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		return AutomationDL5EventNamesFragment.withSelection(
			selected = selectedEvents,
			available = availableEvents,
			multiChoice = when (owner.argConfigType) {
				TriggerConfigType.EVENT -> true
				TriggerConfigType.CONDITION -> false
			},
		).apply {
			setTargetFragment(owner, AutomationDL4EventConfigFragment.REQ_EVENT_NAMES)
		}
	}
}
