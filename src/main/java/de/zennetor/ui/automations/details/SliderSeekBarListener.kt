/*
 * Writes every seek bar change, whether dragged or set by the plus and minus buttons, into the
 * title text and into the fragment's shared state as a string.
 */
package de.zennetor.ui.automations.details

import android.widget.SeekBar

import de.zennetor.databinding.LiAutomSliderBinding

class SliderSeekBarListener(
    private val offset: Int,
    private val binding: LiAutomSliderBinding,
    private val fragment: AutomationDL5ConfigOptionFragment,
    private val dto: AutomationDL5ConfigOptionListItem.SliderDTO
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // Undo the holder's shift: with a minimum of -5 the offset is 5, so progress 0 gives -5.
        val prog = progress - offset
        binding.uiAutomSliderTitle.text = fragment.getString(dto.titleRes, prog)
        fragment.state.value = prog.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
