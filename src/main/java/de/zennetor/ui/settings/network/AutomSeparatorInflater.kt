/*
 * Singleton function that inflates the LiAutomSeparatorBinding layout using the parent's context,
 * without attaching it to parent.
 */
package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomSeparatorBinding

object AutomSeparatorInflater :
    (ViewGroup) -> LiAutomSeparatorBinding by { parent ->
        LiAutomSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
