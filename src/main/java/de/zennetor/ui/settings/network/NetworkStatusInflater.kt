/*
 * Inflates the title, subtitle and status list item for the network status row, taking the layout
 * inflater from the parent's context.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding

object NetworkStatusInflater : (ViewGroup) -> LiSettingsTitleSubtitleStatusBinding {
    override fun invoke(parent: ViewGroup): LiSettingsTitleSubtitleStatusBinding =
            LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
