/*
 * Click handler for the time row that opens the fragment's time selection with the current state
 * value, but only while the state is enabled.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class TimeSelectClickListener(private val fragment: AutomationDL5ConfigOptionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.state.enabled) {
            fragment.onShowSelectTime(fragment.state.value)
        }
    }
}
