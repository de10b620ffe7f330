/*
 * Inflates a slider row binding against the parent without attaching it, leaving that to the
 * RecyclerView.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomSliderBinding

internal object SliderInflater: (ViewGroup) -> LiAutomSliderBinding {
    override fun invoke(parent: ViewGroup): LiAutomSliderBinding {
        return LiAutomSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
