/*
 * Inflates an outlined-button binding from the parent's context and returns it unattached, leaving
 * the caller to add it to the parent.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding

internal object EventButtonInflater :
    (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding by { parent: ViewGroup ->
        IncDeviceConfigOutlinedBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
