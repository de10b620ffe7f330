/*
 * Inflates the automation details item binding from the parent's context, giving it the parent's
 * layout parameters but leaving it unattached for the caller.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomationDetailsItemBinding

internal object AutomationDetailsItemInflater :
    (ViewGroup) -> LiAutomationDetailsItemBinding by { parent: ViewGroup ->
        LiAutomationDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
