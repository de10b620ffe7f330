/*
 * Creates a SceneTargetSliderViewHolder for ValueSliderDTO items, giving each one the stored
 * layout resource and fragment. The DTO class goes to the TypedViewHolderFactory constructor.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory

class SceneTargetSliderViewHolderFactory(
        @LayoutRes private val layout: Int,
        c: Class<TargetConfigListItem.ValueSliderDTO>,
        private val fragment: SceneTargetConfigurationFragment) :
     TypedViewHolderFactory<TargetConfigListItem.ValueSliderDTO>(c) {

    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.ValueSliderDTO> = SceneTargetSliderViewHolder(layout, parent, fragment)

}
