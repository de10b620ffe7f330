/*
 * On each click, deletes the step captured at construction through the fragment's
 * configurationViewModel, so one listener always targets the same step.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class DeleteStepClickListener(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.configurationViewModel.deleteStep(stepNumber)
    }
}
