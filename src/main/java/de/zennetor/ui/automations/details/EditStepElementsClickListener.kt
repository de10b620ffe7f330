/*
 * On click, calls the fragment's onEditElements with the captured step number, the same call
 * EditElementsClickListener makes.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class EditStepElementsClickListener(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditElements(stepNumber)
    }
}
