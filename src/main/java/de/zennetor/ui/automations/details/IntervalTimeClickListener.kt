/*
 * Clicks start interval time editing in the fragment, whatever view was clicked.
 */
package de.zennetor.ui.automations.details

import android.view.View

class IntervalTimeClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditIntervalTime()
    }
}
