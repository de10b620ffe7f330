/*
 * Picks a pairing device's display name from a string resource derived from its device number.
 * That resource replaces the name only when the device marks the name as a placeholder and the
 * resource exists; otherwise the device's own name is returned.
 */
package de.telreren.hpfoundation.modules.devices.management.domain.usecase

import android.app.Application

import de.telreren.core.common.extensions.loge
import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.model.devices.hasNameAsPlaceholder

import javax.inject.Inject

class GetPairingDeviceNameUseCase @Inject constructor(private val context: Application) {

    operator fun invoke(pairingDevice: PairingDevice): String {
        // For example, deviceNumber 42 gives the resource name devicename_42.
        val resourceNameFromAPI = "devicename_${pairingDevice.deviceNumber}"

        val stringResId: Int? = context.resources.getIdentifier(
            resourceNameFromAPI,
            "string",
            context.packageName
        ).run {
            // 0 means no string resource with that name exists
            if (this != 0) {
                this
            } else {
                loge("Don't know how to parse to String resource of value= $resourceNameFromAPI, did you forget to add deviceNumber name in strings.xml?")
                null
            }
        }

        // The lookup runs first, so a missing resource is logged even when the name is not a
        // placeholder.
        return if (pairingDevice.hasNameAsPlaceholder && stringResId != null) {
            context.getString(stringResId)
        } else {
            pairingDevice.name
        }
    }
}
