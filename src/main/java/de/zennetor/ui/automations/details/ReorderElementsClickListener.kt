/*
 * On each click, asks the fragment to reorder elements for the step number fixed when this
 * listener was constructed.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class ReorderElementsClickListener(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onReorderElements(stepNumber)
    }
}
