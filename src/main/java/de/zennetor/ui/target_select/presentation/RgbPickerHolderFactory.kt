/*
 * Creates view holders for the RGB color picker row. createBinding inflates a binding for the
 * parent view group. That binding is cast to the RGB color binding and wrapped, with the fragment,
 * in a new RgbPickerViewHolder.
 */
package de.zennetor.ui.target_select.presentation

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSceneTargetLampRgbColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class RgbPickerHolderFactory(
        private val createBinding: (ViewGroup) -> ViewBinding,
        clazz: Class<*>,
        private val fragment: TargetConfigurationFragment
) : TypedViewHolderFactory<TargetConfigListItem.HueLampRgbPickerDTO, LiSceneTargetLampRgbColorBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.HueLampRgbPickerDTO, LiSceneTargetLampRgbColorBinding> {
        // A binding of any other type makes this cast throw ClassCastException.
        val itemBinding = createBinding(parent) as LiSceneTargetLampRgbColorBinding
        return RgbPickerViewHolder(itemBinding, fragment)
    }
}
