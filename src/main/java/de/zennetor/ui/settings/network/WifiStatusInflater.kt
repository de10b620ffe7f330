/*
 * Inflates the same title, subtitle and status item as NetworkStatusInflater for the Wi-Fi status
 * row, leaving attachment to the caller.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding

object WifiStatusInflater : (ViewGroup) -> LiSettingsTitleSubtitleStatusBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTitleSubtitleStatusBinding =
            LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
