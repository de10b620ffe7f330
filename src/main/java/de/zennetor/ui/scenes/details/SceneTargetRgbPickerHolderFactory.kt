/*
 * Creates a new SceneTargetRgbPickerHolder on each build call and passes the same layout and
 * fragment to every holder; clazz goes only to the TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.scenes.details.TargetConfigListItem.HueLampRgbPickerDTO

class SceneTargetRgbPickerHolderFactory(
    val layout: Int,
    clazz: Class<HueLampRgbPickerDTO>,
    val fragment: SceneTargetConfigurationFragment
) : TypedViewHolderFactory<HueLampRgbPickerDTO>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<HueLampRgbPickerDTO> {
        return SceneTargetRgbPickerHolder(layout, parent, fragment)
    }

}
