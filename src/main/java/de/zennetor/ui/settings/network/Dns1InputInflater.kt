/*
 * Singleton function inflating a LiSettingsTextInputWithErrorBinding unattached, so the parent
 * only supplies context and layout params for the view.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiSettingsTextInputWithErrorBinding

object Dns1InputInflater : (ViewGroup) -> LiSettingsTextInputWithErrorBinding by { parent ->
    LiSettingsTextInputWithErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
