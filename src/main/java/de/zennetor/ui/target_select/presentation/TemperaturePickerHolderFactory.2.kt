package de.zennetor.ui.target_select.presentation

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSceneTargetLampTemperatureColorBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

/**
 * Builds holders for the lamp colour-temperature rows. createBinding is typed as plain
 * ViewBinding, so it must inflate a LiSceneTargetLampTemperatureColorBinding; a mismatch is not
 * caught at compile time.
 */
class TemperaturePickerHolderFactory(
    private val createBinding: (ViewGroup) -> ViewBinding,
    clazz: Class<TargetConfigListItem.HueLampTemperaturePickerDTO>,
    private val targetFragment: TargetConfigurationFragment,
) :
    TypedViewHolderFactory<TargetConfigListItem.HueLampTemperaturePickerDTO, LiSceneTargetLampTemperatureColorBinding>(
        clazz
    ) {
    /**
     * Each call makes a new holder, and all of them share the one fragment.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.HueLampTemperaturePickerDTO, LiSceneTargetLampTemperatureColorBinding> {
        return TemperaturePickerViewHolder(createBinding(parent), targetFragment)
    }
}
