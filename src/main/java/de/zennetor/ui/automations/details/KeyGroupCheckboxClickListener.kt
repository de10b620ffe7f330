/*
 * Forwards a row click to the key group checkbox via callOnClick, running its click listener
 * without toggling its checked state directly.
 */
package de.zennetor.ui.automations.details

import android.view.View

import de.zennetor.databinding.LiAutomKeyGroupBinding

internal class KeyGroupCheckboxClickListener(
    private val binding: LiAutomKeyGroupBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.uiAutomKeyGroupCheckbox.callOnClick()
    }
}
