/*
 * Creates view holders for the color temperature picker row. createBinding inflates a binding for
 * the parent view group. That binding is cast to the temperature color binding and wrapped, with
 * the fragment, in a new TemperaturePickerViewHolder.
 */
package de.zennetor.ui.target_select.presentation

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class TemperaturePickerHolderFactory(
        private val createBinding: (ViewGroup) -> ViewBinding,
        clazz: Class<*>,
        private val fragment: TargetConfigurationFragment
) : TypedViewHolderFactory<TargetConfigListItem.HueLampTemperaturePickerDTO, LiSceneTargetLampTemperatureColorBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.HueLampTemperaturePickerDTO, LiSceneTargetLampTemperatureColorBinding> {
        // If createBinding returns any other binding type, this cast throws ClassCastException.
        val itemBinding = createBinding(parent) as LiSceneTargetLampTemperatureColorBinding
        return TemperaturePickerViewHolder(itemBinding, fragment)
    }
}
