/*
 * Steps the temperature slider down by one, stopping at its minimum, and then sends the DTO
 * through SceneTargetConfigurationFragment.updateTemperatureValue.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.SeekBar
import de.zennetor.R
import kotlin.math.max

internal class HueTemperatureMinusClickListener(
        private val rootView: View,
        private val dto: TargetConfigListItem.HueLampTemperaturePickerDTO,
        private val fragment: SceneTargetConfigurationFragment)
    : View.OnClickListener {

    override fun onClick(View: View) {
        rootView.findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).let {
            // Progress is an offset from minVal: with minVal 100 and value 105, max(100, 104) -
            // 100 gives progress 4, and at value 100 it stays at 0.
            it.progress = max(dto.slider.minVal, (dto.slider.value - 1)) - dto.slider.minVal
        }

        SceneTargetConfigurationFragment.updateTemperatureValue(fragment, rootView, dto)
    }

}
