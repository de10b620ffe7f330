package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsBlueHeaderBinding

/**
 * Header row inflated without attaching; parent supplies only context and layout params.
 */
object BlueHeaderInflater : (ViewGroup) -> LiSettingsBlueHeaderBinding {
    override fun invoke(parent: ViewGroup): LiSettingsBlueHeaderBinding =
            LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
