package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

/**
 * Gateway row shares the error-capable text input layout and is returned unattached to parent.
 */
object GatewayInputInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTextInputWithErrorBinding =
            LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
