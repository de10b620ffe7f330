/*
 * Forwards any click on its view to the fragment's onAddCondition; the clicked view is ignored.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class AddConditionClickListener(private val fragment: BaseAutomationDL2Fragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onAddCondition()
    }
}
