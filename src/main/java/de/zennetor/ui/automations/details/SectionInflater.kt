/*
 * Inflates the same section binding as SectionHeaderInflater, with the parent's context, and
 * returns it detached from the parent.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomConfigSectionBinding

internal object SectionInflater : (ViewGroup) -> LiAutomConfigSectionBinding by { parent: ViewGroup ->
    LiAutomConfigSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
