/*
 * Builds TargetViewHolder instances for target rows tied to a single stepNumber. Unlike the other
 * factories, it has no inflate lambda. TargetViewHolder receives the parent directly, plus the
 * fragment's lamp data provider, resource provider and target-state use case.
 */
package de.zennetor.ui.automations.details

import android.view.ViewGroup
import de.zennetor.databinding.LiTargetItemBinding
import de.zennetor.ui.target_select.presentation.TargetViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolder
import de.telreren.core.ui.typedviewholder.TypedViewHolderFactory
import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO

class TargetFactory(
    getModelObjectClassOfType: Class<TargetDTO>,
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) : TypedViewHolderFactory<TargetDTO, LiTargetItemBinding>(getModelObjectClassOfType) {
    /**
     * Each call creates a new TargetSelectedHandler bound to the fragment and this factory's
     * stepNumber.
     */
    override fun build(parent: ViewGroup): TypedViewHolder<TargetDTO, LiTargetItemBinding> {
        return TargetViewHolder(
            parent,
            fragment.hueLampDataProvider,
            fragment.automationResProvider,
            fragment.getTargetStateValueUseCase,
            TargetSelectedHandler(fragment, stepNumber)
        )
    }
}
