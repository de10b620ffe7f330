/*
 * On each click, calls the fragment's onEditElements with the step number fixed when the listener
 * was built.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class EditElementsClickListener(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditElements(stepNumber)
    }
}
