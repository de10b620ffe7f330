/*
 * Singleton function inflating LiSettingsBlueHeaderBinding from the parent's context; attachToRoot
 * is false, so the caller must add the view.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSettingsBlueHeaderBinding

object BlueHeaderInflater :
    (ViewGroup) -> LiSettingsBlueHeaderBinding by { parent ->
        LiSettingsBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
