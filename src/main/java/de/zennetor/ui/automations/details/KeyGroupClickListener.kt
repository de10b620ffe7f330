/*
 * Makes this row's group the fragment's one chosen key group, then rebinds every row so all of
 * them can reflect the new choice.
 */
package de.zennetor.ui.automations.details

import android.view.View

internal class KeyGroupClickListener(
    private val fragment: AutomationDL5ConfigOptionFragment,
    private val dto: AutomationDL5ConfigOptionListItem.KeyGroupDTO
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.state.keyGroup = dto.groupId
        fragment.adapter.notifyDataSetChanged()
    }
}
