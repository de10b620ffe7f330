/*
 * Inflates a key event row binding against the parent without attaching it, so the RecyclerView
 * can add the view itself.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomKeyEventBinding

internal object KeyEventInflater: (ViewGroup) -> LiAutomKeyEventBinding {
    override fun invoke(parent: ViewGroup): LiAutomKeyEventBinding {
        return LiAutomKeyEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
