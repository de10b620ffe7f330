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
import de.zennetor.hpcommons.extensions.getChildren
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import de.zennetor.hpuikit.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.zennetor.hpuikit.ui.hue.favourite.FavouriteColorsView
import de.zennetor.ui.devices.control.detailview.actuators.toFavouriteVM
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

class SceneTargetTemperaturePickerHolder(
    @LayoutRes val layout: Int,
    val parent: ViewGroup,
    val fragment: SceneTargetConfigurationFragment
): TypedViewHolder<HueLampTemperaturePickerDTO>(layout, parent) {

    override fun bind(dataItem: HueLampTemperaturePickerDTO, position: Int, dragListener: OnDragListener?) {
        with(itemView) {
            // Detach the old listener before isChecked is set below, so a recycled row does not
            // report the change to the previous item's listener.
            findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).setOnCheckedChangeListener(null)

            findViewById<TextView>(R.id.uiTargetColorTempBrightnessValText).text = fragment.getString(dataItem.slider.valueText, dataItem.slider.displayValue)
            // SeekBar progress starts at 0, so the slider range is shifted by minVal. For example,
            // min 10, max 100 and value 40 give max 90 and progress 30.
            findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).max = dataItem.slider.maxVal - dataItem.slider.minVal
            findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).progress = dataItem.slider.value - dataItem.slider.minVal
            findViewById<ImageView>(R.id.uiTargetColorTempBrightnessValMinusBtn).setOnClickListener(
                TempBrightnessMinusClickListener(this, dataItem, fragment)
            )
            findViewById<ImageView>(R.id.uiTargetColorTempBrightnessValPlusBtn).setOnClickListener(
                TempBrightnessPlusClickListener(this, dataItem, fragment)
            )
            findViewById<SeekBar>(R.id.uiTargetColorTempBrightnessValSlider).setOnSeekBarChangeListener(
                TempBrightnessSeekBarListener(dataItem, this, fragment)
            )

            findViewById<TextView>(R.id.uiTargetColorTempTitle).text = dataItem.title
            findViewById<TextView>(R.id.uiTargetColorTempTitle).setOnClickListener(
                TempTitleClickListener(this)
            )
            findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).isChecked =
                fragment.state.isTemperatureColorSelectedAsTarget()
            findViewById<RadioButton>(R.id.uiTargetColorTempCheckbox).setOnCheckedChangeListener(
                TempCheckedChangeListener(fragment, dataItem)
            )

            // The same temperature color is applied whether the picker is new or reused.
            val colorTemperatureDTO = dataItem.temperatureColor
            var colorTemperaturePickerView: TemperatureColorPickerControlView
            // The picker is created once per container and reused on rebind
            if (findViewById<FrameLayout>(R.id.uiTargetColorTempPickerContainer).childCount == 0) {
                colorTemperaturePickerView =
                    TemperatureColorPickerControlView(fragment.requireContext()).apply {
                        setColorTemperature(colorTemperatureDTO)
                        setTemperatureColorListener(TempColorPickerListener(dataItem, fragment, this@with))
                    }
                findViewById<FrameLayout>(R.id.uiTargetColorTempPickerContainer).addView(colorTemperaturePickerView)
            } else {
                // A recycled row keeps its picker as the only child. Only its temperature is reset
                // here, so its listener still holds the dataItem and row from the bind that
                // created it.
                colorTemperaturePickerView =
                    findViewById<FrameLayout>(R.id.uiTargetColorTempPickerContainer).getChildren().first() as TemperatureColorPickerControlView
                colorTemperaturePickerView.setColorTemperature(colorTemperatureDTO)
            }

            // Every stored temperature favourite is mapped again on each bind, so changes in
            // fragment state show up when the row is rebound.
            val favouriteVMs = fragment.state.favouriteTemperatureColors
                .map { temperatureColorLocalConfigDTO ->
                    temperatureColor(temperatureColorLocalConfigDTO).toFavouriteVM(fragment.hueLampDataProvider)
                }
            findViewById<FavouriteColorsView>(R.id.uiTargetColorTempFavouriteColors).apply {
                setColors(favouriteVMs)
                // A chosen favourite goes to the picker shown in this row, whether it was just
                // created or reused.
                setOnColorSelectedListener(TempFavouriteColorSelectedListener(colorTemperaturePickerView))
            }
        }
    }

}
