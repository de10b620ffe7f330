/*
 * Inflates a details item binding with the parent's layout params but without attaching it,
 * leaving attachment to the RecyclerView.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomationDetailsItemBinding

internal object DetailsItemInflater: (ViewGroup) -> LiAutomationDetailsItemBinding  {
    override fun invoke(parent: ViewGroup): LiAutomationDetailsItemBinding {
        return LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
