/*
 * Keeps the RGB brightness value, its label and the lamp update in step with the seek bar. Each
 * progress change, while dragging or set in code, writes the value into dto.slider and refreshes
 * the label. Only releasing the thumb calls updateRgbValue, so a drag sends one update rather than
 * one per step.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import de.zennetor.R

class HueBrightnessSeekBarListener(private val dto: TargetConfigListItem.HueLampRgbPickerDTO,
                                   private val rootView: View,
                                   private val fragment: SceneTargetConfigurationFragment)
    : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(_seekBar: SeekBar?, progress: Int, _fromUser: Boolean) {
        // Progress starts at zero, so minVal is added back: minVal 1 plus progress 0 stores 1, and
        // progress 9 stores 10.
        dto.slider.value = dto.slider.minVal + progress

        rootView.findViewById<TextView>(R.id.uiTargetColorRgbBrightnessValText).let {
            it.text = fragment.getString(dto.slider.valueText, dto.slider.displayValue)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(_seekBar: SeekBar?) {
        SceneTargetConfigurationFragment.updateRgbValue(fragment, rootView, dto)
    }

}
