/*
 * Inflates the time picker row binding from the parent's context, passing false so the caller
 * attaches the view, and can be used as a (ViewGroup) -> binding function.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomTimepickerBinding

internal object LiAutomTimepickerInflater : (ViewGroup) -> LiAutomTimepickerBinding {

    override fun invoke(parentView: ViewGroup): LiAutomTimepickerBinding {
        return LiAutomTimepickerBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }

}
