/*
 * Inflates a details item binding for the given parent but does not attach it, so the caller adds
 * the returned view.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomationDetailsItemBinding

object DetailsItemInflater7 : (ViewGroup) -> LiAutomationDetailsItemBinding {
    override fun invoke(parent: ViewGroup): LiAutomationDetailsItemBinding =
        LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
