/*
 * Routes a click on its view to the fragment's onEditDays; the clicked view itself is unused.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class EditDaysClickListener(private val fragment: BaseAutomationDL2Fragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditDays()
    }
}
