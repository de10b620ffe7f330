/*
 * Steps the RGB brightness slider up by one, stopping at the slider's maximum, and then sends the
 * DTO on through SceneTargetConfigurationFragment.updateRgbValue.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.SeekBar
import de.zennetor.R
import kotlin.math.min

internal class HueBrightnessPlusClickListener(
        private val rootView: View,
        private val dto: TargetConfigListItem.HueLampRgbPickerDTO,
        private val fragment: SceneTargetConfigurationFragment)
    : View.OnClickListener {

    override fun onClick(View: View) {
        rootView.findViewById<SeekBar>(R.id.uiTargetColorRgbBrightnessValSlider).let {
            // The value is clamped at maxVal and then shifted to a progress offset: with minVal 1,
            // maxVal 254 and value 254, min(254, 255) - 1 gives progress 253, the top step.
            it.progress = min(dto.slider.maxVal, (dto.slider.value + 1)) - dto.slider.minVal
        }

        SceneTargetConfigurationFragment.updateRgbValue(fragment, rootView, dto)
    }

}
