/*
 * Inflates an outlined-button binding for the given parent from its context, returning the view
 * without attaching it to that parent.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding

internal object ElementsButtonInflater :
    (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding by { parent: ViewGroup ->
        IncDeviceConfigOutlinedBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
