/*
 * Inflates the header binding using the parent's context and layout params, with attachToParent
 * false so the caller attaches the returned view.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomBlueHeaderBinding

object BlueHeaderInflater : (ViewGroup) -> LiAutomBlueHeaderBinding {
    override fun invoke(parent: ViewGroup): LiAutomBlueHeaderBinding =
        LiAutomBlueHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
