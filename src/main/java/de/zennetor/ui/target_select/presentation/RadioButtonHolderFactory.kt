/*
 * Creates view holders for the radio-button rows of the target configuration list. The injected
 * createBinding inflates a binding for the parent view group. That binding is cast to the
 * radio-button binding type and passed, together with the fragment, to a new
 * RadioButtonViewHolder.
 */
package de.zennetor.ui.target_select.presentation

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import de.zennetor.databinding.LiSceneTargetRadioButtonBinding
import de.zennetor.ui.scenes.details.TargetConfigListItem
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory

class RadioButtonHolderFactory(
        private val createBinding: (ViewGroup) -> ViewBinding,
        clazz: Class<TargetConfigListItem.RadioButtonDTO>,
        private val fragment: TargetConfigurationFragment
) : TypedViewHolderFactory<TargetConfigListItem.RadioButtonDTO, LiSceneTargetRadioButtonBinding>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<TargetConfigListItem.RadioButtonDTO, LiSceneTargetRadioButtonBinding> {
        // The cast throws ClassCastException if createBinding yields another binding type.
        val itemBinding = createBinding(parent) as LiSceneTargetRadioButtonBinding
        return RadioButtonViewHolder(itemBinding, fragment)
    }
}
