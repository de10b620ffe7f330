/*
 * Inflates the title, subtitle and switch list item binding for a given parent.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTitleSubtitleSwitchBinding

internal object SwitchItemInflater : (ViewGroup) -> LiSettingsTitleSubtitleSwitchBinding {
    /**
     * Passing false leaves attaching to the caller, while the parent still supplies layout params
     * and the context.
     */
    override fun invoke(it: ViewGroup): LiSettingsTitleSubtitleSwitchBinding =
        LiSettingsTitleSubtitleSwitchBinding.inflate(LayoutInflater.from(it.context), it, false)
}
