/*
 * Creates a new SceneTargetTemperaturePickerHolder on each build call and gives every holder the
 * same layout and fragment; clazz is passed only to the TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampTemperaturePickerDTO

class SceneTargetTemperaturePickerHolderFactory(
    val layout: Int,
    clazz: Class<HueLampTemperaturePickerDTO>,
    val fragment: SceneTargetConfigurationFragment
) : TypedViewHolderFactory<HueLampTemperaturePickerDTO>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<HueLampTemperaturePickerDTO> {
        return SceneTargetTemperaturePickerHolder(layout, parent, fragment)
    }

}
