/*
 * Builds view holders for slider items. The binding comes from the supplied inflate function,
 * clazz is handed to the base factory, and the fragment is passed on so each holder can read and
 * change its selection state.
 */
package de.zennetor.ui.target_select.presentation

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.zennetor.databinding.LiSceneTargetSliderBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class SliderHolderFactory(
    private val createBinding: (ViewGroup) -> LiSceneTargetSliderBinding,
    clazz: Class<TargetConfigListItem.ValueSliderDTO>,
    private val targetFragment: TargetConfigurationFragment,
) :
    TypedViewHolderFactory<TargetConfigListItem.ValueSliderDTO, LiSceneTargetSliderBinding>(
        clazz
    ) {
    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.ValueSliderDTO, LiSceneTargetSliderBinding> {
        // Each call makes a fresh binding and holder; the parent is used only to create the
        // binding.
        return SliderViewHolder(createBinding(parent), targetFragment)
    }
}
