/*
 * Supplies a reusable function that inflates the outlined-button binding from the parent's
 * context, passing false so the caller must attach the returned view itself.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding

internal object AddConditionButtonInflater :
    (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding by { parent: ViewGroup ->
        IncDeviceConfigOutlinedBtnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
