/*
 * Steps the RGB brightness slider down by one, stopping at the slider's minimum, and then sends
 * the DTO on through SceneTargetConfigurationFragment.updateRgbValue.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.SeekBar
import de.zennetor.R
import kotlin.math.max

internal class HueBrightnessMinusClickListener(
        private val rootView: View,
        private val dto: TargetConfigListItem.HueLampRgbPickerDTO,
        private val fragment: SceneTargetConfigurationFragment)
    : View.OnClickListener {

    override fun onClick(View: View) {
        rootView.findViewById<SeekBar>(R.id.uiTargetColorRgbBrightnessValSlider).let {
            // Progress counts from minVal, so the clamped value is shifted down by it: with minVal
            // 1 and value 1, max(1, 0) - 1 gives progress 0, the lowest step.
            it.progress = max(dto.slider.minVal, (dto.slider.value - 1)) - dto.slider.minVal
        }

        SceneTargetConfigurationFragment.updateRgbValue(fragment, rootView, dto)
    }

}
