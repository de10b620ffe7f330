/*
 * Makes a tap on the row toggle the row's radio button, so the whole row acts as the button.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetRadioButtonBinding

internal class ToggleRadioOnClickListener(private val binding: LiSceneTargetRadioButtonBinding) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        binding.uiSceneTargetRadioBtn.toggle()
    }
}
