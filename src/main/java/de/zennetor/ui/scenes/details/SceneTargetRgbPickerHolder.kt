/*
 * Binds the RGB color row of the scene target list, which has a brightness slider with minus and
 * plus buttons, a radio button marking RGB color as the selected target, an HSV color picker and a
 * strip of favourite colors. Each bind reads the current values from the dataItem and the
 * fragment's state. It then hands the row view, dataItem and fragment to new listener objects, so
 * a recycled row reports to the item it now shows. The picker view is added to its container on
 * the first bind only and is reused afterwards.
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
import de.zennetor.hpcommons.color.HueColorConverter
import de.zennetor.hpcommons.dragdrop.OnDragListener
import androidx.core.view.children
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.ui.controlview.hue.colorpicker.hsv.HsvColorPickerControlView
import de.telreren.core.ui.hue.favourite.FavouriteColorsView
import de.telreren.core.ui.hue.toFavouriteVM
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampRgbPickerDTO

class SceneTargetRgbPickerHolder(
    @LayoutRes val layout: Int,
    val parent: ViewGroup,
    val fragment: SceneTargetConfigurationFragment
): TypedViewHolder<HueLampRgbPickerDTO>(layout, parent) {

    override fun bind(dataItem: HueLampRgbPickerDTO, position: Int, dragListener: OnDragListener?) {
        with(itemView) {
            // Cleared first so that restoring isChecked below does not trigger a listener left
            // over from the item the row showed before.
            findViewById<RadioButton>(R.id.uiTargetColorRgbCheckbox).setOnCheckedChangeListener(null)

            findViewById<TextView>(R.id.uiTargetColorRgbBrightnessValText).text = fragment.getString(dataItem.slider.valueText, dataItem.slider.displayValue)
            // The SeekBar counts from 0, so the slider range is shifted by minVal. With minVal 1,
            // maxVal 100 and value 50, max becomes 99 and progress becomes 49.
            findViewById<SeekBar>(R.id.uiTargetColorRgbBrightnessValSlider).max = dataItem.slider.maxVal - dataItem.slider.minVal
            findViewById<SeekBar>(R.id.uiTargetColorRgbBrightnessValSlider).progress = dataItem.slider.value - dataItem.slider.minVal
            findViewById<ImageView>(R.id.uiTargetColorRgbBrightnessValMinusBtn).setOnClickListener(
                HueBrightnessMinusClickListener(this, dataItem, fragment)
            )
            findViewById<ImageView>(R.id.uiTargetColorRgbBrightnessValPlusBtn).setOnClickListener(
                HueBrightnessPlusClickListener(this, dataItem, fragment)
            )
            findViewById<SeekBar>(R.id.uiTargetColorRgbBrightnessValSlider).setOnSeekBarChangeListener(
                HueBrightnessSeekBarListener(dataItem, this, fragment)
            )

            findViewById<TextView>(R.id.uiTargetColorRgbTitle).setText(dataItem.title)
            findViewById<TextView>(R.id.uiTargetColorRgbTitle).setOnClickListener(
                HueRgbCheckClickListener(this)
            )
            findViewById<RadioButton>(R.id.uiTargetColorRgbCheckbox).isChecked =
                fragment.state.isRgbColorSelectedAsTarget()
            // Attached only after isChecked has been set, so the listener sees user changes and
            // not the restored state.
            findViewById<RadioButton>(R.id.uiTargetColorRgbCheckbox).setOnCheckedChangeListener(
                HueRgbCheckedChangeListener(fragment, dataItem)
            )

            val colorHsvValue = HueColorConverter.getColorHsvValue(dataItem.rgbColor.value)
            var colorPickerView: HsvColorPickerControlView
            // The picker is created once per container and reused on rebind
            if (findViewById<FrameLayout>(R.id.uiTargetColorRgbPickerContainer).childCount == 0) {
                colorPickerView = HsvColorPickerControlView(fragment.requireContext()).apply {
                    colorHsv = colorHsvValue
                    intColorListener = HueRgbColorPickerCallback(dataItem, fragment, this@with)
                }
                findViewById<FrameLayout>(R.id.uiTargetColorRgbPickerContainer).addView(colorPickerView)
            } else {
                // A recycled row keeps its picker as the only child. Its listener is rebound to
                // this dataItem and row before its color is reset here.
                colorPickerView =
                    findViewById<FrameLayout>(R.id.uiTargetColorRgbPickerContainer).children.first() as HsvColorPickerControlView
                colorPickerView.intColorListener = HueRgbColorPickerCallback(dataItem, fragment, this@with)
                colorPickerView.colorHsv = colorHsvValue
            }

            // Favourites are rebuilt from fragment state on every bind, and each stored RGB color
            // is turned into a view model with the fragment's hueLampDataProvider.
            val favouriteVMs = fragment.state.favouriteRgbColors
                .map { rgbColorDTO -> rgbColorDTO.rgbColor().toFavouriteVM(fragment.hueLampDataProvider) }
            findViewById<FavouriteColorsView>(R.id.uiTargetColorRgbFavouriteColors).apply {
                colors = favouriteVMs
                // Gets the picker resolved above, whether it is new or reused, so a chosen
                // favourite is tied to this row's own picker.
                onColorSelectedListener = HueRgbFavouriteColorCallback(colorPickerView)
            }
        }
    }

}
