/*
 * Inflates one days-entry list item binding for the given parent, using the parent's context and
 * leaving attachment to the caller.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomConfigDaysEntryBinding

internal object DaysEntryInflater : (ViewGroup) -> LiAutomConfigDaysEntryBinding by { parent: ViewGroup ->
    LiAutomConfigDaysEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
