/*
 * Clicks ask the fragment to edit the condition property whose type the DTO carried at
 * construction.
 */
package de.zennetor.ui.automations.details

import android.view.View

class PropertyOptionClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
    private val dto: AutomationDL4EventConfigListItem.PropertyOptionDTO
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditConditionProperty(dto.type)
    }
}
