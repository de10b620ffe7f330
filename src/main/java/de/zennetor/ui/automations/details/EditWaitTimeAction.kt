/*
 * Opens the wait time editor for the owning fragment under the wait time request code.
 */
package de.zennetor.ui.automations.details

import androidx.fragment.app.Fragment

internal class EditWaitTimeAction(
	private val waitTimeSec: Int?,
	private val owner: AutomationDL4EventConfigFragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		// A null wait time is passed on as 0 seconds.
		return AutomationDL5WaitTimeConfigFragment.withSelection(
			waitTimeSec = waitTimeSec ?: 0,
		).apply {
			setTargetFragment(owner, AutomationDL4EventConfigFragment.REQ_WAIT_TIME)
		}
	}
}
