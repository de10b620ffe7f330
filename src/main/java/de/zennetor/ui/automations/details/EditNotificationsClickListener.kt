/*
 * Forwards each click to the fragment's onEditNotifications, passing the step number fixed when
 * the listener was created.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class EditNotificationsClickListener(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditNotifications(stepNumber)
    }
}
