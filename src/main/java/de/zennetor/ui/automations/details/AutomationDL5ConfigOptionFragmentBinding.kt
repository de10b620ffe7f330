/*
 * Adapts the generated FragmentAutomDl5ConfigOptionsBinding.bind call into a plain function value
 * that maps a root View to its binding.
 */
package de.zennetor.ui.automations.details

import android.view.View

import de.zennetor.databinding.FragmentAutomDl5ConfigOptionsBinding

internal object AutomationDL5ConfigOptionFragmentBinding :
    (View) -> FragmentAutomDl5ConfigOptionsBinding {

    override fun invoke(rootView: View): FragmentAutomDl5ConfigOptionsBinding =
        FragmentAutomDl5ConfigOptionsBinding.bind(rootView)
}
