/*
 * Inflates the key group row binding from the parent's context, passing false so the caller
 * attaches the view, and can be used as a (ViewGroup) -> binding function.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomKeyGroupBinding

internal object LiAutomKeyGroupInflater : (ViewGroup) -> LiAutomKeyGroupBinding {

    override fun invoke(parentView: ViewGroup): LiAutomKeyGroupBinding {
        return LiAutomKeyGroupBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }

}
