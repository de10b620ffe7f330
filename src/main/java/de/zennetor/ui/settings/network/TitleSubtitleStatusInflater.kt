/*
 * Singleton function inflating LiSettingsTitleSubtitleStatusBinding from the parent's context; the
 * view is not attached, so the caller must add it.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSettingsTitleSubtitleStatusBinding

object TitleSubtitleStatusInflater :
    (ViewGroup) -> LiSettingsTitleSubtitleStatusBinding by { parent ->
        LiSettingsTitleSubtitleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
