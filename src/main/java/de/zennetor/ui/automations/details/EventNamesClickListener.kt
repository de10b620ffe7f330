/*
 * Clicks hand the DTO's selected and available events to the fragment's event name editor. The
 * clicked view is ignored.
 */
package de.zennetor.ui.automations.details

import android.view.View

class EventNamesClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
    private val dto: AutomationDL4EventConfigListItem.EventNamesDTO
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditEventNames(dto.selectedEvents, dto.availableEvents)
    }
}
