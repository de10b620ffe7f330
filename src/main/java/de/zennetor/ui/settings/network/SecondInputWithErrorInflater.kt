package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

/**
 * Inflater that creates the view binding for a text input with an error field.
 */
object SecondInputWithErrorInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTextInputWithErrorBinding {
        // This inflates the same layout as InputWithErrorInflater, and the parent likewise only
        // supplies context and layout params without attaching.
        return LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
