package de.zennetor.ui.settings.network

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.LiAutomSeparatorBinding

/**
 * Inflater that creates the view binding for the separator view.
 */
object AutomSeparatorInflater : (ViewGroup) -> LiAutomSeparatorBinding {
    override fun invoke(parent: ViewGroup): LiAutomSeparatorBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        return LiAutomSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
