/*
 * Creates a new SceneTargetRadioButtonHolder on each build call and gives every holder the same
 * layout and fragment; clazz is passed only to the TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.scenes.details.TargetConfigListItem.RadioButtonDTO

class SceneTargetRadioButtonHolderFactory(
    val layout: Int,
    clazz: Class<RadioButtonDTO>,
    val fragment: SceneTargetConfigurationFragment
) : TypedViewHolderFactory<RadioButtonDTO>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<RadioButtonDTO> {
        return SceneTargetRadioButtonHolder(layout, parent, fragment)
    }
}
