/*
 * Holds, as a top-level function value, an inflater for the targets config section binding that
 * returns the view unattached to its parent.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncTargetsConfigSectionBinding

internal val TargetsSectionInflater: (ViewGroup) -> IncTargetsConfigSectionBinding =
    { parent: ViewGroup ->
        IncTargetsConfigSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
