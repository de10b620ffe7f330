/*
 * Lets a tap on a slider row's title check that row's checkbox; it only ever sets the box to
 * checked.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View
import de.zennetor.databinding.LiSceneTargetSliderBinding

internal class CheckOnClickListener(private val binding: LiSceneTargetSliderBinding): View.OnClickListener {
    override fun onClick(view: View?) {
        binding.uiTargetCheckbox.isChecked = true
    }
}
