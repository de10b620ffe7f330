/*
 * Inflates the shared outlined-button binding with the parent's context and layout parameters,
 * passing false so the returned view stays detached until the caller adds it.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.IncDeviceConfigOutlinedBtnBinding

internal object NotificationButtonInflater :
    (ViewGroup) -> IncDeviceConfigOutlinedBtnBinding by { parent: ViewGroup ->
        IncDeviceConfigOutlinedBtnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
