/*
 * Holds the section inflater as a plain top-level function value rather than an object; the
 * inflated section binding comes back unattached.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncDeviceConfigSectionBinding

internal val  ConfigSectionInflater: (ViewGroup) -> IncDeviceConfigSectionBinding = {parent: ViewGroup ->
        IncDeviceConfigSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
