/*
 * Calls the fragment's onEditEvent with the step number captured at construction whenever its view
 * is clicked.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class EditEventClickListener(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditEvent(stepNumber)
    }
}
