package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding

/**
 * Title, subtitle and switch row, returned detached; parent gives only context and layout params.
 */
object TitleSubtitleSwitchInflater : (ViewGroup) -> LiSettingsTitleSubtitleSwitchBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTitleSubtitleSwitchBinding =
            LiSettingsTitleSubtitleSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
