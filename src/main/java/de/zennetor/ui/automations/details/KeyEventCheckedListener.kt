/*
 * Keeps the fragment's selected key event ids in step with one row's checkbox; when that
 * collection is null, the toggle is silently ignored.
 */
package de.zennetor.ui.automations.details

import android.widget.CompoundButton

internal class KeyEventCheckedListener(
    private val fragment: AutomationDL5ConfigOptionFragment,
    private val dto: AutomationDL5ConfigOptionListItem.KeyEventDTO
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        if (checked) {
            fragment.state.keyEvents?.add(dto.eventId)
        } else {
            fragment.state.keyEvents?.remove((dto.eventId))
        }
    }
}
