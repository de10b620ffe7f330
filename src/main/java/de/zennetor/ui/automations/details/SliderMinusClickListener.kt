/*
 * Steps the seek bar down one position per click, never below zero; the seek bar listener then
 * records the new value.
 */
package de.zennetor.ui.automations.details

import android.view.View

import de.zennetor.databinding.LiAutomSliderBinding

import kotlin.math.max

internal class SliderMinusClickListener(
    private val binding: LiAutomSliderBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.uiAutomSliderSeekbar.progress =
            max(a = binding.uiAutomSliderSeekbar.progress - 1, b = 0)
    }

}
