/*
 * Builds the automation config-section binding from the parent's context, passing false so the
 * caller attaches the view, not the inflater.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomConfigSectionBinding

object AutomConfigSectionInflater : (ViewGroup) -> LiAutomConfigSectionBinding {
    override fun invoke(parent: ViewGroup): LiAutomConfigSectionBinding {
        return LiAutomConfigSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
