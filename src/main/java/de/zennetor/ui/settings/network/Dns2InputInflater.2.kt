package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

/**
 * Returns a new detached row on each call; parent gives only context and layout params.
 */
object Dns2InputInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTextInputWithErrorBinding =
            LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
