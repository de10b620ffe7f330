/*
 * Adapts the generated FragmentTargetConfigBinding.bind into a (View) -> binding function for an
 * already inflated fragment view.
 */
package de.zennetor.ui.target_select.presentation

import android.view.View

import de.zennetor.databinding.FragmentTargetConfigBinding

internal object TargetConfigurationBinder : (View) -> FragmentTargetConfigBinding {

    override fun invoke(view: View): FragmentTargetConfigBinding = FragmentTargetConfigBinding.bind(view)
}
