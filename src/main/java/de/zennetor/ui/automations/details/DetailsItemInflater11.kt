/*
 * Inflates a details item binding with the parent's layout params but unattached, leaving it to
 * the caller to add the returned view.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomationDetailsItemBinding

object DetailsItemInflater11 : (ViewGroup) -> LiAutomationDetailsItemBinding {
    override fun invoke(parent: ViewGroup): LiAutomationDetailsItemBinding =
        LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
