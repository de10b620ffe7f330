/*
 * Clicks open config option editing in the fragment for the type held by the DTO given at
 * construction.
 */
package de.zennetor.ui.automations.details

import android.view.View

class ConfigOptionClickListener(
    private val fragment: AutomationDL4EventConfigFragment,
    private val dto: AutomationDL4EventConfigListItem.ConfigOptionDTO
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onEditConfigOptions(dto.type)
    }
}
