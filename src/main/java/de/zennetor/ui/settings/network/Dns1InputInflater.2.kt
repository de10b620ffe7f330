package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

/**
 * Same layout as the subnet and gateway rows; parent only supplies layout params.
 */
object Dns1InputInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTextInputWithErrorBinding =
            LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
