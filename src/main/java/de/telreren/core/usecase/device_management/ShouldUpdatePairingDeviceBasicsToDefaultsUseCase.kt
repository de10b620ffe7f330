/*
 * Decides whether a pairing device gets its default name, description and icon: only when both
 * name and description are still placeholders, so one custom value blocks all three.
 */
package de.telreren.core.usecase.device_management

import de.telreren.core.model.devices.PairingDevice
import de.telreren.core.model.devices.hasDescriptionAsPlaceholder
import de.telreren.core.model.devices.hasNameAsPlaceholder
import javax.inject.Inject

class ShouldUpdatePairingDeviceBasicsToDefaultsUseCase @Inject constructor() {
    operator fun invoke(pairingDevice: PairingDevice): Boolean {
        return pairingDevice.hasNameAsPlaceholder &&
                pairingDevice.hasDescriptionAsPlaceholder
    }
}
