/*
 * Binds the RGB color row: a brightness slider with minus and plus buttons, a selection checkbox,
 * an HSV color picker and a strip of favourite colors. Each listener is built from the current
 * data item, the fragment and the binding, so user input reaches the fragment. The checkbox
 * listener is cleared first and reattached only after isChecked is set. The favourites listener
 * receives the same picker view that the holder keeps in its container.
 */
package de.zennetor.ui.target_select.presentation

import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.model.hue.HueColorConverter
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.telreren.core.ui.dragdrop.OnDragListener
import de.telreren.core.ui.extensions.children
import de.telreren.core.ui.hue.toFavouriteVM
import de.telreren.core.ui.typedviewholder.TypedViewHolder

class RgbPickerViewHolder(
        private val itemBinding : LiSceneTargetLampRgbColorBinding,
        private val fragment : TargetConfigurationFragment
) : TypedViewHolder<TargetConfigListItem.HueLampRgbPickerDTO, LiSceneTargetLampRgbColorBinding>(itemBinding) {

    override fun bind(dataItem: TargetConfigListItem.HueLampRgbPickerDTO, position : Int, dragListener: OnDragListener?) {
        // Cleared so that setting isChecked later in this bind does not trigger the previous
        // item's listener.
        itemBinding.uiTargetColorRgbCheckbox.setOnCheckedChangeListener(null)
        itemBinding.uiTargetColorRgbBrightnessValText.text = fragment.getString(dataItem.slider.valueText, dataItem.slider.displayValue)
        // The slider starts at zero, so its range is shifted by minVal. For example, minVal 1,
        // maxVal 100 and value 50 give max 99 and progress 49.
        itemBinding.uiTargetColorRgbBrightnessValSlider.max = dataItem.slider.maxVal - dataItem.slider.minVal
        itemBinding.uiTargetColorRgbBrightnessValSlider.progress = dataItem.slider.value - dataItem.slider.minVal
        itemBinding.uiTargetColorRgbBrightnessValMinusBtn.setOnClickListener(RgbBrightnessMinusListener(itemBinding, dataItem, fragment))
        itemBinding.uiTargetColorRgbBrightnessValPlusBtn.setOnClickListener(RgbBrightnessPlusListener(itemBinding, dataItem, fragment))
        itemBinding.uiTargetColorRgbBrightnessValSlider.setOnSeekBarChangeListener(RgbBrightnessSeekListener(fragment, itemBinding, dataItem))
        itemBinding.uiTargetColorRgbTitle.text = dataItem.title
        itemBinding.uiTargetColorRgbTitle.setOnClickListener(RgbTitleClickListener(itemBinding))
        itemBinding.uiTargetColorRgbCheckbox.isChecked = fragment.state.isRgbColorSelectedAsTarget()
        itemBinding.uiTargetColorRgbCheckbox.setOnCheckedChangeListener(RgbCheckedListener(fragment, dataItem))
        // HSV value derived from the item's rgbColor, applied to the picker whether it is new or
        // reused.
        val colorHsvValue = HueColorConverter.getColorHsvValue(dataItem.rgbColor)
        var pickerContainerView : HsvColorPickerControlView
        // The picker view is created only on the first bind of this holder; later binds reuse it
        // and update its color and listener.
        if (itemBinding.uiTargetColorRgbPickerContainer.childCount == 0) {
            pickerContainerView = HsvColorPickerControlView(fragment.requireContext())
            pickerContainerView.colorHsv = colorHsvValue
            pickerContainerView.intColorListener = RgbColorPickerListener(dataItem, fragment, itemBinding)
            itemBinding.uiTargetColorRgbPickerContainer.addView(pickerContainerView)
        } else {
            // Takes the first child to be the picker added on an earlier bind; any other view type
            // there would make the cast throw.
            pickerContainerView = itemBinding.uiTargetColorRgbPickerContainer.children.first() as HsvColorPickerControlView
            pickerContainerView.colorHsv = colorHsvValue
            pickerContainerView.intColorListener = RgbColorPickerListener(dataItem, fragment, itemBinding)
        }
        //init favourites
        val favouriteVmList = fragment.state.favouriteRgbColors.map { it.rgbColor().toFavouriteVM(fragment.hueLampDataProvider) }
        itemBinding.uiTargetColorRgbFavouriteColors.colors = favouriteVmList
        itemBinding.uiTargetColorRgbFavouriteColors.onColorSelectedListener = RgbFavouriteSelectedListener(pickerContainerView)
    }
}
