/*
 * Binds the color temperature row of the scene target list, which has a brightness slider with
 * minus and plus buttons, a radio button marking temperature color as the selected target, a
 * temperature picker and favourite temperature colors. Each bind rebuilds its listeners from the
 * current dataItem, the row view and the fragment. The checked state and the favourites are read
 * from the fragment's shared state. The picker is created and added to its container on the first
 * bind only and is reused when the row is recycled.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.zennetor.R
import de.zennetor.hpcommons.dragdrop.OnDragListener
import androidx.core.view.children
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.core.ui.hue.toFavouriteVM
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

class SceneTargetTemperaturePickerHolder(
    @LayoutRes val layout: Int,
    val parent: ViewGroup,
    val fragment: SceneTargetConfigurationFragment
): TypedViewHolder<HueLampTemperaturePickerDTO>(layout, parent) {

    override fun bind(dataItem: HueLampTemperaturePickerDTO, position: Int, dragListener: OnDragListener?) {
        with(itemView) {
            // Clearing the listener before isChecked is restored keeps a recycled row from
            // reporting a change to the temperature listener of the item it showed before.
            findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).setOnCheckedChangeListener(null)

            findViewById<TextView>(R.id.uiTargetColorTempBrightnessValText).text = fragment.getString(dataItem.slider.valueText, dataItem.slider.displayValue)
            // The SeekBar starts at 0, so values are stored as offsets from minVal. With minVal
            // 10, maxVal 254 and value 100, max is 244 and progress is 90.
            findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).max = dataItem.slider.maxVal - dataItem.slider.minVal
            findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).progress = dataItem.slider.value - dataItem.slider.minVal
            findViewById<ImageView>(R.id.uiTargetColorTempBrightnessValMinusBtn).setOnClickListener(
                HueTemperatureMinusClickListener(this, dataItem, fragment)
            )
            findViewById<ImageView>(R.id.uiTargetColorTempBrightnessValPlusBtn).setOnClickListener(
                HueTemperaturePlusClickListener(this, dataItem, fragment)
            )
            findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).setOnSeekBarChangeListener(
                HueTemperatureSeekBarListener(dataItem, this, fragment)
            )

            findViewById<TextView>(R.id.uiTargetColorTempTitle).setText(dataItem.title)
            // A tap on the title goes to a listener that receives only the row view, not the item
            // or the fragment.
            findViewById<TextView>(R.id.uiTargetColorTempTitle).setOnClickListener(
                HueTemperatureCheckClickListener(this)
            )
            findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).isChecked =
                fragment.state.isTemperatureColorSelectedAsTarget()
            // Attached last, after the checked state is set, so only user changes reach it.
            findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).setOnCheckedChangeListener(
                HueTemperatureCheckedChangeListener(fragment, dataItem)
            )

            val colorTemperatureDTO = dataItem.temperatureColor
            var colorTemperaturePickerView: TemperatureColorPickerControlView
            // The picker is created once per container and reused on rebind
            if (findViewById<FrameLayout>(R.id.uiTargetColorTempPickerContainer).childCount == 0) {
                colorTemperaturePickerView =
                    TemperatureColorPickerControlView(fragment.requireContext()).apply {
                        // A new picker starts at the item's temperature and reports changes for
                        // this item and row.
                        colorTemperature = colorTemperatureDTO.value
                        temperatureColorListener = TemperatureChangedCallback(dataItem, fragment, this@with)
                    }
                findViewById<FrameLayout>(R.id.uiTargetColorTempPickerContainer).addView(colorTemperaturePickerView)
            } else {
                // A recycled row keeps its picker as the only child. Its listener is rebound to
                // this dataItem and row before its temperature is reset here.
                colorTemperaturePickerView =
                    findViewById<FrameLayout>(R.id.uiTargetColorTempPickerContainer).children.first() as TemperatureColorPickerControlView
                colorTemperaturePickerView.temperatureColorListener = TemperatureChangedCallback(dataItem, fragment, this@with)
                colorTemperaturePickerView.colorTemperature = colorTemperatureDTO.value
            }

            // Favourite temperatures are read from fragment state on every bind and mapped to view
            // models with the fragment's hueLampDataProvider.
            val favouriteVMs = fragment.state.favouriteTemperatureColors
                .map { temperatureColorLocalConfigDTO ->
                    temperatureColorLocalConfigDTO.temperatureColor().toFavouriteVM(fragment.hueLampDataProvider)
                }
            findViewById<FavouriteColorsView>(R.id.uiTargetColorTempFavouriteColors).apply {
                colors = favouriteVMs
                // Uses the picker found or created above, so a selected favourite is routed to
                // this row's own picker.
                onColorSelectedListener = ColorSelectedCallback(colorTemperaturePickerView)
            }
        }
    }

}
