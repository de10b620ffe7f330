/*
 * Binds one ValueSliderDTO row, which has two value sliders, a title and a radio button that marks
 * whether the row's capability is selected. The label, minus and plus buttons and seek bar of each
 * slider go to SceneTargetConfigurationFragment.bindSlider, together with the DTO and the shared
 * radio button. The radio button's listener is cleared first and attached again last. Its checked
 * state is set from fragment.state in between, so that on a recycled holder this restore never
 * reaches a listener from the previous row.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder

class SceneTargetSliderViewHolder(
        @LayoutRes layout: Int,
        parent: ViewGroup,
        private val fragment: SceneTargetConfigurationFragment
) : TypedViewHolder<TargetConfigListItem.ValueSliderDTO>(layout, parent) {

    override fun bind(dataItem: TargetConfigListItem.ValueSliderDTO, position: Int, dragListener: OnDragListener?) {
        val dto = dataItem

        // This comes first so that the checked-state assignment further down cannot fire a
        // listener left over from an earlier bind of this recycled view.
        itemView.findViewById<RadioButton>(R.id.uiTargetCheckbox).setOnCheckedChangeListener(null)

        // Slider 1
        itemView.findViewById<RadioButton>(R.id.uiTargetCheckbox).let {
            // Both sliders get the same radio button as it. Only the label, the buttons, the seek
            // bar and the slider data differ: dto.slider1 here and dto.slider2 below.
            itemView.findViewById<TextView>(R.id.uiTargetSliderVal1Text).let { valText1 ->
                itemView.findViewById<ImageView>(R.id.uiTargetSliderVal1MinusBtn).let { minusBtn1 ->
                    itemView.findViewById<ImageView>(R.id.uiTargetSliderVal1PlusBtn).let { plusBtn1 ->
                        itemView.findViewById<SeekBar>(R.id.uiTargetSliderVal1Slider).let { slider1 ->
                            SceneTargetConfigurationFragment.bindSlider(fragment, dto, it, valText1, minusBtn1, plusBtn1, slider1, dto.slider1)
                        }
                    }
                }
            }
        }

        // Slider 2
        itemView.findViewById<RadioButton>(R.id.uiTargetCheckbox).let {
            itemView.findViewById<TextView>(R.id.uiTargetSliderVal2Text).let { valText2 ->
                itemView.findViewById<ImageView>(R.id.uiTargetSliderVal2MinusBtn).let { minusBtn2 ->
                    itemView.findViewById<ImageView>(R.id.uiTargetSliderVal2PlusBtn).let { plusBtn2 ->
                        itemView.findViewById<SeekBar>(R.id.uiTargetSliderVal2Slider).let { slider2 ->
                            SceneTargetConfigurationFragment.bindSlider(fragment, dto, it, valText2, minusBtn2, plusBtn2, slider2, dto.slider2)
                        }
                    }
                }
            }
        }

        itemView.findViewById<TextView>(R.id.uiTargetSliderTitle).setText(dto.title)
        // Tapping the title checks the row's radio button, so the whole title works as a selection
        // target.
        itemView.findViewById<TextView>(R.id.uiTargetSliderTitle).setOnClickListener(SceneTargetSliderTitleClickListener(itemView))

        // The button is checked only when fragment.state reports this row's capabilityType as
        // selected. This is set before the listener below is attached, so restoring the state
        // during bind is not handled as a user change.
        itemView.findViewById<RadioButton>(R.id.uiTargetCheckbox).isChecked = fragment.state.isCapabilitiesSelected(listOf(dto.capabilityType))
        itemView.findViewById<RadioButton>(R.id.uiTargetCheckbox).setOnCheckedChangeListener(SceneTargetSliderCheckedChangeListener(fragment, dto))
    }

}
