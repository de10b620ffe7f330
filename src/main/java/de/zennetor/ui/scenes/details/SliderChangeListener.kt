/*
 * Keeps a slider's value and label in step with its SeekBar while it moves, and asks the fragment
 * to store the value only when a touch ends.
 */
package de.zennetor.ui.scenes.details

import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView

internal class SliderChangeListener(
    private val sv: TargetConfigListItem.ValueSliderDTO.SliderValue,
    private val textView: TextView,
    private val fragment: SceneTargetConfigurationFragment,
    private val dto: TargetConfigListItem.ValueSliderDTO,
    private val checkView: Checkable
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // SeekBar progress starts at 0, so it is shifted by the slider minimum
        sv.value = progress + sv.minVal
        // The label is built from the valueText string resource, formatted with displayValue.
        textView.text = fragment.getString(sv.valueText, sv.displayValue)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * The value is stored here rather than on every progress change, so a drag saves the value
     * once, with its final position.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SceneTargetConfigurationFragment.updateSliderValue(fragment, dto, checkView)
    }
}
