/*
 * Inflates an outlined-button binding for the given parent and returns it without attaching, so
 * the caller controls where it is added.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding

internal object ReorderButtonInflater :
    (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding by { parent: ViewGroup ->
        IncDeviceConfigOutlinedBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
