/*
 * Clicks call the fragment's onChangeEventGroup with the fragment's own argEventGroup, ignoring
 * the clicked view.
 */
package de.zennetor.ui.automations.details

import android.view.View

class ChangeEventGroupClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onChangeEventGroup(fragment.argEventGroup)
    }
}
