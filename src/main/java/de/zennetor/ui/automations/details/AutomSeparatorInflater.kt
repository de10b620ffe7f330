/*
 * Inflates the separator list-item binding for a parent view group, exposed as a plain function
 * object.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomSeparatorBinding

internal object AutomSeparatorInflater : (ViewGroup)->LiAutomSeparatorBinding {
    override fun invoke(parent: ViewGroup): LiAutomSeparatorBinding {
        // Passing false leaves attaching the view to the caller.
        return LiAutomSeparatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }
}
