/*
 * Acts as a callback that takes a selected target and has the fragment open its configuration for
 * the step number captured at construction.
 */
package de.zennetor.ui.automations.details

import de.telreren.hpfoundation.modules.target_select.domain.model.TargetDTO

internal class TargetSelectedHandler(
    private val fragment: BaseAutomationDL2Fragment,
    private val stepNumber: Int
) :
    (TargetDTO) -> Unit {
    override fun invoke(target: TargetDTO) {
        fragment.onOpenTargetConfiguration(target, stepNumber)
    }
}
