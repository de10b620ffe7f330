/*
 * Builds the fragment's default state on demand from the target argument's targetState, read fresh
 * on each invocation.
 */
package de.zennetor.ui.target_select.presentation

internal class DefaultStateProvider(private val fragment: TargetConfigurationFragment) : () -> TargetConfigurationFragment.TargetConfigFragmentState {

    override fun invoke(): TargetConfigurationFragment.TargetConfigFragmentState = TargetConfigurationFragment.TargetConfigFragmentState(fragment.argTarget.targetState)
}
