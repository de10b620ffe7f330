package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

/**
 * Inflater that creates the view binding for a text input with an error field.
 */
object InputWithErrorInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTextInputWithErrorBinding {
        // The parent supplies context and layout params only; attachToRoot stays false because the
        // RecyclerView attaches the row itself.
        return LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
