/*
 * Flips a key event row's checkbox on click, which in turn fires any checked-change listener set
 * on it.
 */
package de.zennetor.ui.automations.details

import android.view.View

import de.zennetor.databinding.LiAutomKeyEventBinding

internal class KeyEventToggleClickListener(
    private val binding: LiAutomKeyEventBinding,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binding.uiAutomKeyEventCheckbox.toggle()
    }
}
