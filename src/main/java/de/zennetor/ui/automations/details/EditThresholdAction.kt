/*
 * Builds the threshold picker with the current threshold id preselected from the given list and
 * targets the owning fragment under the threshold request code.
 */
package de.zennetor.ui.automations.details

import androidx.fragment.app.Fragment
import de.telreren.core.model.automations.Threshold

internal class EditThresholdAction(
	private val id: Int,
	private val thresholds: List<Threshold>,
	private val owner: AutomationDL4EventConfigFragment,
) : () -> Fragment {

	override fun invoke(): Fragment {
		return AutomationDL5ThresholdsFragment.withSelection(
			thresholdId = id,
			availableThresholds = thresholds,
		).apply {
			setTargetFragment(owner, AutomationDL4EventConfigFragment.REQ_THRESHOLD)
		}
	}
}
