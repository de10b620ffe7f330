package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

/**
 * Passing false keeps the row detached; parent only supplies context and layout params.
 */
object SubnetInputInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTextInputWithErrorBinding =
            LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
