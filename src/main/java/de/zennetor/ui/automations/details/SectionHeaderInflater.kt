/*
 * Inflates a section binding for the given parent from its context, leaving the returned view
 * unattached so the caller can add it.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomConfigSectionBinding

internal object SectionHeaderInflater :
    (ViewGroup) -> LiAutomConfigSectionBinding by { parent: ViewGroup ->
        LiAutomConfigSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
