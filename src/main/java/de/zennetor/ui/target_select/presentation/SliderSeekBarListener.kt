/*
 * Keeps a slider's value and label in step while it moves. The new value is applied through the
 * fragment only once the drag ends.
 */
package de.zennetor.ui.target_select.presentation

import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView
import de.zennetor.ui.scenes.details.TargetConfigListItem

class SliderSeekBarListener(
    private val targetFragment: TargetConfigurationFragment,
    private val dto: TargetConfigListItem.ValueSliderDTO,
    private val checkView: Checkable,
    private val sliderValue: TargetConfigListItem.ValueSliderDTO.SliderValue,
    private val textView: TextView,
    private val getTextValue: (() -> String),
) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * Applying on release sends one update per drag rather than one for every intermediate
     * progress step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        targetFragment.updateSliderValue(dto, checkView)
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        // Progress counts from 0, so minVal is added back: minVal 10 and progress 5 give value 15,
        // and the label is then recomputed from it.
        sliderValue.value = progress + sliderValue.minVal
        textView.text = getTextValue()
    }

    /**
     * Nothing needs to happen when a drag begins.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }
}
