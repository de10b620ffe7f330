/*
 * Steps the seek bar up one position per click, capped at maxVal, the seek bar's own max as set by
 * the view holder.
 */
package de.zennetor.ui.automations.details

import android.view.View

import de.zennetor.databinding.LiAutomSliderBinding

import kotlin.math.min

internal class SliderPlusClickListener(
    private val binding: LiAutomSliderBinding,
    private val maxVal: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        binding.uiAutomSliderSeekbar.progress =
            min(a = binding.uiAutomSliderSeekbar.progress + 1, b = maxVal)
    }

}
