/*
 * Builds the included device-config-section binding from the parent's context, passing false so
 * the caller attaches the view, not the inflater.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup

import de.zennetor.databinding.IncDeviceConfigSectionBinding

object IncDeviceConfigSectionInflater : (ViewGroup) -> IncDeviceConfigSectionBinding {
    override fun invoke(parent: ViewGroup): IncDeviceConfigSectionBinding {
        return IncDeviceConfigSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
