/*
 * Steps the temperature slider up by one, stopping at its maximum, and then sends the DTO through
 * SceneTargetConfigurationFragment.updateTemperatureValue.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.SeekBar
import de.zennetor.R
import kotlin.math.min

internal class HueTemperaturePlusClickListener(
        private val rootView: View,
        private val dto: TargetConfigListItem.HueLampTemperaturePickerDTO,
        private val fragment: SceneTargetConfigurationFragment)
    : View.OnClickListener {

    override fun onClick(View: View) {
        rootView.findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).let {
            // With minVal 100, maxVal 500 and value 500, min(500, 501) - 100 gives progress 400,
            // so the slider stays on its top step.
            it.progress = min(dto.slider.maxVal, (dto.slider.value + 1)) - dto.slider.minVal
        }

        SceneTargetConfigurationFragment.updateTemperatureValue(fragment, rootView, dto)
    }

}
