/*
 * Binds the color temperature row: a brightness slider with minus and plus buttons, a selection
 * checkbox, a temperature picker and a strip of favourite temperatures. Like the RGB row, it
 * builds each listener from the current data item, the fragment and the binding, so user input
 * reaches the fragment. The checkbox listener is cleared at the start of bind and set again only
 * after isChecked reflects the fragment state. The favourites listener receives the same picker
 * view that the holder keeps in its container.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.model.hue.temperatureColor
import de.telreren.core.ui.controlview.hue.colorpicker.temperature.TemperatureColorPickerControlView
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.children
import de.telreren.core.ui.hue.toFavouriteVM
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class TemperaturePickerViewHolder(
        private val itemBinding : LiSceneTargetLampTemperatureColorBinding,
        private val fragment : TargetConfigurationFragment
) : TypedViewHolder<TargetConfigListItem.HueLampTemperaturePickerDTO, LiSceneTargetLampTemperatureColorBinding>(itemBinding) {

    override fun bind(dataItem: TargetConfigListItem.HueLampTemperaturePickerDTO, position : Int, dragListener: OnDragListener?) {
        // Without this, assigning isChecked below could fire the listener left over from a
        // previously bound item.
        itemBinding.uiTargetColorTempCheckbox.setOnCheckedChangeListener(null)
        itemBinding.uiTargetColorTempBrightnessValText.text = fragment.getString(dataItem.slider.valueText, dataItem.slider.displayValue)
        // Slider progress is offset by minVal. For example, minVal 10, maxVal 60 and value 35 give
        // max 50 and progress 25.
        itemBinding.uiTargetColorTempBrightnessValSlider.max = dataItem.slider.maxVal - dataItem.slider.minVal
        itemBinding.uiTargetColorTempBrightnessValSlider.progress = dataItem.slider.value - dataItem.slider.minVal
        itemBinding.uiTargetColorTempBrightnessValMinusBtn.setOnClickListener(TemperatureBrightnessMinusListener(itemBinding, dataItem, fragment))
        itemBinding.uiTargetColorTempBrightnessValPlusBtn.setOnClickListener(TemperatureBrightnessPlusListener(itemBinding, dataItem, fragment))
        itemBinding.uiTargetColorTempBrightnessValSlider.setOnSeekBarChangeListener(TemperatureBrightnessSeekListener(fragment, itemBinding, dataItem))
        itemBinding.uiTargetColorTempTitle.text = dataItem.title
        itemBinding.uiTargetColorTempTitle.setOnClickListener(TemperatureTitleClickListener(itemBinding))
        // The checkbox is checked when the fragment state has a temperature color selected as the
        // target.
        itemBinding.uiTargetColorTempCheckbox.isChecked = fragment.state.isTemperatureColorSelectedAsTarget()
        itemBinding.uiTargetColorTempCheckbox.setOnCheckedChangeListener(TemperatureCheckedListener(fragment, dataItem))
        val temperature = dataItem.temperatureColor
        var pickerContainerView : TemperatureColorPickerControlView
        // The temperature picker is created only on the first bind of this holder; later binds
        // reuse it and reset its temperature and listener.
        if (itemBinding.uiTargetColorTempPickerContainer.childCount == 0) {
            pickerContainerView = TemperatureColorPickerControlView(fragment.requireContext())
            pickerContainerView.colorTemperature = temperature
            pickerContainerView.temperatureColorListener = TemperatureColorPickerListener(dataItem, fragment, itemBinding)
            itemBinding.uiTargetColorTempPickerContainer.addView(pickerContainerView)
        } else {
            // Reuses the first child, taken to be the picker added on an earlier bind; another
            // view type there would fail the cast.
            pickerContainerView = itemBinding.uiTargetColorTempPickerContainer.children.first() as TemperatureColorPickerControlView
            pickerContainerView.colorTemperature = temperature
            pickerContainerView.temperatureColorListener = TemperatureColorPickerListener(dataItem, fragment, itemBinding)
        }
        //init favourites
        val favouriteVmList = fragment.state.favouriteTemperatureColors.map { it.temperatureColor().toFavouriteVM(fragment.hueLampDataProvider) }
        itemBinding.uiTargetColorTempFavouriteColors.colors = favouriteVmList
        itemBinding.uiTargetColorTempFavouriteColors.onColorSelectedListener = TemperatureFavouriteSelectedListener(pickerContainerView)
    }
}
