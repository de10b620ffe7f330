/*
 * Wraps the generated binding's bind call in a function object that turns an existing view into
 * the event config screen binding.
 */
package de.zennetor.ui.automations.details

import android.view.View
import de.zennetor.databinding.FragmentAutomDl4EventConfigBinding

internal object BindEventConfigView : (View) -> FragmentAutomDl4EventConfigBinding {
	override fun invoke(view: View): FragmentAutomDl4EventConfigBinding {
		return FragmentAutomDl4EventConfigBinding.bind(view)
	}
}
