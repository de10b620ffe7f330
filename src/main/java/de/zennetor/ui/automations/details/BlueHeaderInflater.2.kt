package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomBlueHeaderBinding

/**
 * The parent only supplies layout params; the header is not attached here.
 */
internal object BlueHeaderInflater: (ViewGroup) -> LiAutomBlueHeaderBinding {
    override fun invoke(parent: ViewGroup): LiAutomBlueHeaderBinding {
        return LiAutomBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
