/*
 * Inflates a separator row binding against the parent without attaching it; the RecyclerView adds
 * the view itself.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomSeparatorBinding

internal object SeparatorInflater: (ViewGroup) -> LiAutomSeparatorBinding {
    override fun invoke(parent: ViewGroup): LiAutomSeparatorBinding {
        return LiAutomSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
