/*
 * Handles colour picker events, which give an integer colour and a selected flag. Only selected
 * colours are turned into an RGB hex string, parsed with rgbColor(), stored on the DTO and passed
 * to updateRgbValue. Unselected events leave the DTO untouched.
 */
package de.zennetor.ui.scenes.details

import android.view.View
import de.zennetor.hpcommons.color.HueColorConverter
import de.telreren.core.model.hue.rgbColor

internal class HueRgbColorPickerCallback(
        private val dto: TargetConfigListItem.HueLampRgbPickerDTO,
        private val fragment: SceneTargetConfigurationFragment,
        private val rootView: View) : (Int, Boolean) -> Unit {

    override fun invoke(colorValue: Int, isSelected: Boolean) {
        if (isSelected) {
            dto.rgbColor = HueColorConverter.getColorRgbHexString(colorValue).rgbColor()
            SceneTargetConfigurationFragment.updateRgbValue(fragment, rootView, dto)
        }
    }

}
